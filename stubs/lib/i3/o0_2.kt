// Stand-in for AndroidX ViewCompat under another obfuscated name: a is its weak map of views, g is
// saveAttributeDataForStyleable.
package i3

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

object o0_2 {
    @JvmField
    val a = WeakHashMap<View, Any>()

    @JvmStatic
    fun g(view: View, context: Context, styleable: IntArray, attrs: AttributeSet?, array: TypedArray, defStyleAttr: Int) =
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, array, defStyleAttr, 0)
}
