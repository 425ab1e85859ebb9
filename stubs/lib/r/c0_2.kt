// Stand-in for Compose foundation's platform fling friction under its obfuscated name; a is the view scroll friction.
package r

import android.view.ViewConfiguration

object c0_2 {
    @JvmField
    val a: Float = ViewConfiguration.getScrollFriction()
}
