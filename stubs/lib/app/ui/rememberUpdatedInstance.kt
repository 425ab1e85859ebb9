@file:Suppress("DEPRECATION_ERROR")
// Stands for Compose's Indication.rememberUpdatedInstance in its compiled form, run with the given composer.
package app.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Unlike the compiled method, this takes no changed bits and passes 0 instead.
 */
@Suppress("UNCHECKED_CAST")
fun Indication.rememberUpdatedInstance(interactionSource: InteractionSource, composer: Composer): IndicationInstance {
    val block: @Composable () -> IndicationInstance = { rememberUpdatedInstance(interactionSource) }
    return (block as Function2<Composer, Int, IndicationInstance>).invoke(composer, 0)
}
