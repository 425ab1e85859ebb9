// Stand-in for streamsupport's Consumer (java8.util.function.Consumer) under its obfuscated name.
package r5;

public interface a_2 extends java8.util.function.Consumer<Object> {
}
