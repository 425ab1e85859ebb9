/*
 * Two one-argument bodies, chosen by kind, that both read the packed Long field: kind 0 draws a
 * selection-handle image tinted with it as a Color, and any other kind writes cursor-handle
 * semantics using it as a packed Offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

class ColorFilterLambda(private val color: Long, private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as CacheDrawScope
                // The handle radius is half the cached drawing width, so a 48 px wide area gives a
                // 24 px radius.
                val radius = scope.size.width / 2f
                val tint = Color(color.toULong())
                // SrcIn keeps the handle image's shape and paints it in the tint. API 29 and later
                // use the platform BlendModeColorFilter, and older versions a PorterDuff filter
                // with the matching mode.
                return scope.onDrawWithContent(RadialStroke(radius, scope.createHandleImage(radius), BlendModeColorFilter(tint, BlendMode.SrcIn, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    android.graphics.BlendModeColorFilter(tint.toArgb(), android.graphics.BlendMode.SRC_IN)
                } else {
                    PorterDuffColorFilter(
                        tint.toArgb(), BlendMode.SrcIn.toPorterDuffMode()
                    )
                })))
            }
            else -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // The packed value holds the cursor handle position here
                semantics[SelectionHandleInfoKey] = SelectionHandleInfo(Handle.Cursor, Offset(color), SelectionHandleAnchor.Middle, true)
                return Unit
            }

        }
    }
}
