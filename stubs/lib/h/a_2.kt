// Stand-in for AppCompat's R.styleable under its obfuscated name; y is ViewBackgroundHelper.
package h

import androidx.appcompat.R

object a_2 {
    @JvmField
    val y: IntArray = R.styleable.ViewBackgroundHelper
}
