@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's derived-state lambda that builds a ShaderBrush's shader for a packed size.
package app.ui

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

class ShaderProducer(private val brush: ShaderBrush, private val size: Long) : () -> Shader? {
    override fun invoke(): Shader? = brush.createShader(Size(size))
}
