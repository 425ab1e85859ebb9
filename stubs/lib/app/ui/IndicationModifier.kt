@file:Suppress("DEPRECATION_ERROR")
// Stands for Compose's IndicationModifier (private to foundation), handing on to the served one, reached reflectively:
// it draws the content, then the indication instance over it.
package app.ui

import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.draw.DrawModifier

class IndicationModifier(instance: IndicationInstance) : DrawModifier by
    (Class.forName("androidx.compose.foundation.IndicationModifier").getConstructor(IndicationInstance::class.java)
        .apply { isAccessible = true }.newInstance(instance) as DrawModifier)
