// Stand-in for Compose's Transition state under an obfuscated name; a advances it to a frame time at a duration
// scale.
package s

interface f0_2 {
    fun a(frameTimeNanos: Long, durationScale: Float)
}
