// Stand-in for c4.d_2, classes R8 merged; here AppCompat's TintTypedArray: F obtains styled attributes, c is the
// wrapped TypedArray, t is getColorStateList and N recycle.
package c4

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.TintTypedArray

class d_2 private constructor(private val tint: TintTypedArray) {
    @JvmField
    val c: Any? = tint.wrappedTypeArray

    fun t(index: Int): ColorStateList? = tint.getColorStateList(index)

    fun N() = tint.recycle()

    companion object {
        @JvmStatic
        fun F(context: Context, attrs: AttributeSet?, styleable: IntArray, defStyleAttr: Int) =
            d_2(TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, 0))
    }
}
