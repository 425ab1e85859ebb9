// Stands for Compose's Android composition locals (androidx.compose.ui.platform, class AndroidCompositionLocals_androidKt).
package platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

object AndroidCompositionLocals_androidKt {
    /** LocalContext */
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    /** LocalView */
    @JvmField
    val f: ProvidableCompositionLocal<View> = LocalView

    fun getLocalLifecycleOwner(): ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
