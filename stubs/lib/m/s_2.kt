// Stand-in for AppCompat's AppCompatDrawableManager under its obfuscated name: a() holds the served get() (which sets up
// AppCompat's tint hooks), d is tintDrawable, and a.f is its getTintList. AppCompat keeps the last two package-private,
// so they are called reflectively.
package m

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.TintInfo

class s_2 private constructor() {
    @JvmField
    val a = TintLists(AppCompatDrawableManager.get())

    class TintLists(private val manager: AppCompatDrawableManager) {
        fun f(context: Context, resId: Int): ColorStateList? = getTintList.invoke(manager, context, resId) as ColorStateList?
    }

    companion object {
        private val instance by lazy { s_2() }
        private val getTintList = AppCompatDrawableManager::class.java
            .getDeclaredMethod("getTintList", Context::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
        private val tintDrawable = AppCompatDrawableManager::class.java
            .getDeclaredMethod("tintDrawable", Drawable::class.java, TintInfo::class.java, IntArray::class.java)
            .apply { isAccessible = true }

        @JvmStatic
        fun a(): s_2 = instance

        @JvmStatic
        fun d(drawable: Drawable, tint: q2_2, state: IntArray) {
            tintDrawable.invoke(null, drawable, tint.toTintInfo(), state)
        }
    }
}
