// Stand-in for Compose's frame helpers under an obfuscated name; e is the frame action that only waits for the next
// frame (it takes the frame time and does nothing with it).
package d0

object a_2 {
    @JvmField
    val e: (Long) -> Unit = { _ -> }
}
