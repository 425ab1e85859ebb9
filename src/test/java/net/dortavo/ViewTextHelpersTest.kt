/*
 * Tests three helpers under Robolectric: BackgroundTintHelper's choice between the view's own
 * tint, the support tint and the internal tint, and MainActivity's AppCompat setup in onCreate. It
 * also tests how ComposeTextPaint maps Compose styles onto Android Paint settings. The tint test
 * reads the color filter on the background drawable to see which tint was applied. The paint test
 * writes through ComposeTextPaint and reads back through the plain Paint and its Robolectric
 * shadow.
 */
package net.dortavo

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import app.ui.text.ComposeTextPaint
import com.calrilio.ods.MainActivity
import graphics.Shadow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// BackgroundTintHelper's background tint, ComposeTextPaint and MainActivity's AppCompat init block.
@RunWith(RobolectricTestRunner::class)
class ViewTextHelpersTest {
    @Test
    fun backgroundTintPrefersViewThenSupportThenInternal() {
        val context = RuntimeEnvironment.getApplication()
        // A plain color background, so that the tint's color filter can be read back.
        val view = View(context).apply { background = ColorDrawable(0) }
        val helper = BackgroundTintHelper(view)
        val attrs = Robolectric.buildAttributeSet().addAttribute(androidx.appcompat.R.attr.backgroundTint, "#ff0000ff")
            .addAttribute(androidx.appcompat.R.attr.backgroundTintMode, "src_atop").build()
        // These attributes set the tint on the view itself through ViewCompat, and the checks
        // below read it from there.
        helper.loadFromAttributes(attrs, 0)
        assertEquals(Color.Blue.value.toLong(), Color(ViewCompat.getBackgroundTintList(view)!!.defaultColor).value.toLong())
        assertEquals(PorterDuff.Mode.SRC_ATOP, ViewCompat.getBackgroundTintMode(view))
        val filter = { view.background.colorFilter }
        // Setting the support tint list and mode applies them to the background at once as a red
        // SRC_IN filter.
        helper.setSupportBackgroundTintList(ColorStateList.valueOf(android.graphics.Color.RED))
        helper.setSupportBackgroundTintMode(PorterDuff.Mode.SRC_IN)
        assertEquals(PorterDuffColorFilter(android.graphics.Color.RED, PorterDuff.Mode.SRC_IN), filter())
        // Setting an internal tint applies the tints again, and the view's own blue SRC_ATOP tint
        // then wins over both.
        helper.setInternalBackgroundTint(ColorStateList.valueOf(android.graphics.Color.GREEN))
        assertEquals(PorterDuffColorFilter(android.graphics.Color.BLUE, PorterDuff.Mode.SRC_ATOP), filter())
        // With the view's own tint cleared, applying again falls back to the stored support tint.
        ViewCompat.setBackgroundTintList(view, null)
        ViewCompat.setBackgroundTintMode(view, null)
        helper.applySupportBackgroundTint()
        assertEquals(PorterDuffColorFilter(android.graphics.Color.RED, PorterDuff.Mode.SRC_IN), filter())
        // The getters return the stored support list and mode.
        assertEquals(android.graphics.Color.RED to PorterDuff.Mode.SRC_IN,
            helper.getSupportBackgroundTintList()!!.defaultColor to helper.getSupportBackgroundTintMode())
        val edit = View(context).apply { background = ColorDrawable(0) }
        // Loading this AppCompat drawable is expected to give the background a color filter.
        BackgroundTintHelper(edit).applyBackgroundResource(androidx.appcompat.R.drawable.abc_edit_text_material)
        assertEquals(true, edit.background.colorFilter != null)
    }

    @Test
    fun activityInitRegistersStateProviderAndViewFactory() {
        // Creating the activity is expected to register a saved-state provider under
        // androidx:appcompat and to install the AppCompat delegate as the inflater's Factory2.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertEquals(true to true, (activity.savedStateRegistry.getSavedStateProvider("androidx:appcompat") is g4.a_2) to
            (LayoutInflater.from(activity).factory2 === activity.delegate))
    }

    @Test
    fun textPaintTakesComposeStyles() {
        val paint = ComposeTextPaint(0)
        val plain: Paint = paint
        // Blend mode 0 maps to BlendMode.CLEAR.
        paint.setBlendMode(0)
        // A combined decoration sets both underline and strike-through.
        paint.setTextDecoration(TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough)))
        // A zero blur radius is stored as Float.MIN_VALUE, because Paint treats a radius of 0 as
        // removing the shadow.
        paint.setShadow(Shadow(androidx.compose.ui.graphics.Shadow(Color.Red, Offset(1f, 2f), 0f)))
        // The Stroke draw style switches the paint to STROKE with width 3.
        paint.setDrawStyle(Stroke(width = 3f))
        assertEquals(listOf(BlendMode.CLEAR, true, true, Float.MIN_VALUE, 2f, Paint.Style.STROKE, 3f),
            listOf(plain.blendMode, paint.isUnderlineText, paint.isStrikeThruText, shadowOf(plain).shadowRadius, shadowOf(plain).shadowDy, paint.style, paint.strokeWidth))
        // A solid brush with alpha 0.5 scales the color's alpha, so red becomes 0x80ff0000.
        paint.setBrush(SolidColor(Color.Red), Size.Unspecified.packedValue, 0.5f)
        assertEquals(0x80ff0000.toInt(), paint.color)
        // An unspecified color leaves the earlier color as it was.
        paint.applyColor(Color.Unspecified.value.toLong())
        // None clears both decoration flags.
        paint.setTextDecoration(TextDecoration.None)
        assertEquals(listOf(0x80ff0000.toInt(), false, false), listOf(paint.color, paint.isUnderlineText, paint.isStrikeThruText))
        val gradient = Brush.linearGradient(listOf(Color.Red, Color.Blue)) as androidx.compose.ui.graphics.ShaderBrush
        // A gradient needs a size, so with an unspecified size no shader is set.
        paint.setBrush(gradient, Size.Unspecified.packedValue, 1f)
        assertEquals(null, plain.shader)
        // With a real size the shader is created, and alpha 1 gives 255.
        paint.setBrush(gradient, Size(4f, 4f).packedValue, 1f)
        assertEquals(true to 255, (plain.shader != null) to paint.alpha)
    }
}
