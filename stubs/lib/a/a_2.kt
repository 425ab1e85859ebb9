// Stand-in for EmojiCompat's MetadataRepoLoaderCallback under its obfuscated name.
package a

typealias a_2 = androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
