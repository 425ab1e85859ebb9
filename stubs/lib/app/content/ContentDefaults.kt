// Stands for ComponentActivity.setContent's default layout params (WRAP_CONTENT both ways).
package app.content

import android.view.ViewGroup

object ContentDefaults {
    @JvmField
    val LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
