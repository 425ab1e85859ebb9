// Stand-in for EmojiCompat's EmojiTextViewHelper under its obfuscated name.
package x3

typealias g_2 = androidx.emoji2.viewsintegration.EmojiTextViewHelper
