// Stand-in for streamsupport's Function<Throwable, Void> (an exceptionally handler); a is apply.
package r5;

public interface b_2 extends java8.util.function.Function<Throwable, Void> {
    Void a(Throwable throwable);

    @Override
    default Void apply(Throwable throwable) {
        return a(throwable);
    }
}
