// Stand-in for Compose's EmojiCompat init callback (internal to Compose): sets the load state once EmojiCompat has
// loaded; a failure leaves it false.
package o2

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

class g_2(private val loaded: MutableState<Boolean>, @JvmField val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        loaded.value = true
    }
}
