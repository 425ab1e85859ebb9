// Stands for activity-compose's LocalOnBackPressedDispatcherOwner composition local (a); that one is private to the
// library, so this one is unprovided and reads null, leaving the lookup to the view tree and the context.
package c

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object e_2 {
    @JvmField
    val a: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> = compositionLocalOf { null }
}
