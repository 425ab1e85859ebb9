// Stand-in for Compose's InfiniteAnimationPolicy context key under an obfuscated name (d is the key).
package y1

import androidx.compose.ui.platform.InfiniteAnimationPolicy

object i1_2 {
    @JvmField
    val d = InfiniteAnimationPolicy.Key
}
