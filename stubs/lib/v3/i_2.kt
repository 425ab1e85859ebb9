// Stand-in for EmojiCompat's MetadataRepoLoader under its obfuscated name; h is load.
package v3

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
import androidx.emoji2.text.EmojiCompat

interface i_2 : EmojiCompat.MetadataRepoLoader {
    fun h(loaderCallback: MetadataRepoLoaderCallback)

    override fun load(loaderCallback: MetadataRepoLoaderCallback) = h(loaderCallback)
}
