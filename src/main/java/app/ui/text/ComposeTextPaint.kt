/*
 * Extends Android's TextPaint with the text style values last applied to it. Each setter compares
 * its input with the stored value and skips repeated work. setDrawStyle, setShadow and
 * setTextDecoration ignore null instead of clearing state. Some settings go straight to this paint
 * and others through a PaintWrapper that getAndroidPaint creates on first use. A shader brush
 * keeps its shader in derived state, which is rebuilt only when the brush or the size changes.
 */
package app.ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

import colors.ColorMath

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

import geometry.SizeValue

import androidx.compose.ui.graphics.Brush
import graphics.ColorKt
import graphics.PaintWrapper
import androidx.compose.ui.graphics.ShaderBrush
import graphics.Shadow
import androidx.compose.ui.graphics.SolidColor

import app.ui.ShaderProducer

import runtime.ComposeRuntimeKt
import androidx.compose.runtime.State

import androidx.compose.ui.text.style.TextDecoration

class ComposeTextPaint(flags: Int) : TextPaint(flags) {
    /**
     * This is null until getAndroidPaint first runs, so code that needs the wrapper goes through
     * that method.
     */
    @JvmField
    var androidPaint: PaintWrapper? = null

    @JvmField
    var textDecoration: TextDecoration? = null

    @JvmField
    var blendMode: Int = 3

    @JvmField
    var shadow: Shadow? = null

    @JvmField
    var brush: Brush? = null

    /**
     * Set together with brush and shaderSize, and cleared together with them.
     */
    @JvmField
    var shader: State<Shader?>? = null

    @JvmField
    var shaderSize: SizeValue? = null

    @JvmField
    var drawStyle: DrawStyle? = null

    /**
     * Creates the wrapper around this paint on the first call and returns that same instance on
     * every later call.
     */
    fun getAndroidPaint(): PaintWrapper {
        val paint = androidPaint

        @Suppress("IfThenToElvis")
        var newPaint = if (paint == null) {
            PaintWrapper(this)
        } else {
            paint
        }

        androidPaint = newPaint
        return newPaint
    }

    fun setBlendMode(mode: Int) {
        // An unchanged mode skips the wrapper call. blendMode starts at the paint's own SrcOver (3),
        // so a first call with 3 does nothing.
        if (mode == blendMode) return
        getAndroidPaint().setBlendMode(mode)
        blendMode = mode
    }

    /**
     * null clears the cached brush, size and shader state and removes the paint's shader. A Brush
     * that is neither SolidColor nor ShaderBrush changes nothing.
     */
    fun setBrush(brush: Brush?, size: Long, alpha: Float) {
        if (brush == null) {
            shader = null
            this.brush = null
            shaderSize = null
            setShader(null)
            return
        }

        when (brush) {
            is SolidColor -> {
                // Alpha is folded into the color. applyColor then drops any cached shader state.
                applyColor(ColorMath.applyAlpha(alpha, brush.value))
            }
            is ShaderBrush -> {
                val currentSize = shaderSize
                // Rebuild the shader only when the brush or the size changed
                if (this.brush != brush || currentSize == null || !SizeValue.areEqual(currentSize.packedValue, size)) {
                    // When size equals this constant nothing is rebuilt, so any shader cached from
                    // an earlier call stays in use.
                    if (size != 9205357640488583168L) {
                        this.brush = brush
                        shaderSize = SizeValue(size)
                        // derivedStateOf computes the shader when it is first read and caches it
                        // until a state it reads changes.
                        shader = ComposeRuntimeKt.derivedStateOf(ShaderProducer(brush, size))
                    }
                }

                getAndroidPaint().setShader(
                    shader?.value
                )
                TextPaintAlpha.applyAlpha(this, alpha)
            }
        }
    }

    fun applyColor(color: Long) {
        // A color equal to 16L is ignored, leaving color and shader untouched. Any other color
        // also clears shaderSize, so the next ShaderBrush call builds its shader again.
        if (color != 16L) {
            setColor(ColorKt.toArgb(color))
            shader = null
            brush = null
            shaderSize = null
            setShader(null)
        }
    }

    fun setDrawStyle(style: DrawStyle?) {
        val current = drawStyle
        if (style == null || current == style) return
        drawStyle = style

        // Fill is set directly on this paint, and Stroke goes through the wrapper. Any other
        // DrawStyle is recorded but changes no paint setting.
        if (style == Fill) {
            setStyle(Paint.Style.FILL)
        } else if (style is Stroke) {
            getAndroidPaint().setStyle(1)

            getAndroidPaint().setStrokeWidth(style.width)
            (getAndroidPaint().internalPaint as Paint).setStrokeMiter(style.miter)
            getAndroidPaint().setStrokeJoin(style.join)
            getAndroidPaint().setStrokeCap(style.cap)
            (getAndroidPaint().internalPaint as Paint).setPathEffect(null)
        }
    }

    fun setShadow(shadow: Shadow?) {
        if (shadow == null || this.shadow == shadow) return
        this.shadow = shadow

        if (shadow == Shadow.NONE) {
            clearShadowLayer()
        } else {
            // Paint.setShadowLayer removes the shadow when the radius is 0. A zero blur is
            // therefore replaced by Float.MIN_VALUE, which keeps a sharp shadow.
            setShadowLayer(
                if (shadow.blurRadius == 0f) Float.MIN_VALUE else shadow.blurRadius,
                shadow.offset.x,
                shadow.offset.y,
                ColorKt.toArgb(shadow.color)
            )
        }
    }

    fun setTextDecoration(decoration: TextDecoration?) {
        val current = textDecoration
        if (decoration == null || current == decoration) return
        textDecoration = decoration
        val mask = decoration.mask
        // Each flag is set when its bit is in the mask. Mask 3 turns on both, mask 2 only
        // strike-through, and mask 0 neither.
        isUnderlineText = (mask or 1) == mask
        isStrikeThruText = (mask or 2) == mask
    }

}
