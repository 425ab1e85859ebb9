// Stand-in for Compose's cursor-blink state under an obfuscated name; b is the cursor alpha, g sets it.
package d0

interface k_2 {
    val b: Alpha

    interface Alpha {
        fun g(value: Float)
    }
}
