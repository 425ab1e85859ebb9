// Stand-in for a Compose ripple or indication node under an obfuscated name; c is its animatable.
package c7

interface e_2 {
    val c: Any?
}
