// Stand-in for a library holder under an obfuscated name that a TaggedDelegate of kind 28 keeps; it holds the value
// it was built with.
package c7

class o_2(@JvmField val value: Any?)
