// Stand-in for EmojiCompat under its obfuscated name, over the served one: a() is get(), b() getLoadState, g
// registerInitCallback.
package v3

import androidx.emoji2.text.EmojiCompat

class j(private val compat: EmojiCompat) {
    fun b(): Int = compat.loadState

    fun g(callback: EmojiCompat.InitCallback) = compat.registerInitCallback(callback)

    companion object {
        @JvmStatic
        fun a() = j(EmojiCompat.get())
    }
}
