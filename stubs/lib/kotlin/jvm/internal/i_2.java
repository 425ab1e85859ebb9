// Stand-in for Kotlin's FunctionReferenceImpl (kotlin.jvm.internal.i_2) with the merge kind R8 appended to its constructor: a bound function reference compared by owner, name, signature and receiver.
package kotlin.jvm.internal;

public class i_2 extends FunctionReferenceImpl {
    /** Only the function-reference kind reaches this class, so {@code kind} selects nothing more. */
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
