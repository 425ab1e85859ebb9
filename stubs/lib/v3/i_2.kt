// Stand-in for EmojiCompat's MetadataRepoLoader under its obfuscated name; h is load.
package v3

import a.a_2
import androidx.emoji2.text.EmojiCompat

interface i_2 : EmojiCompat.MetadataRepoLoader {
    fun h(loaderCallback: a_2)

    override fun load(loaderCallback: a_2) = h(loaderCallback)
}
