// Stands for AndroidX EdgeEffectCompat's API 31 calls: b getDistance, c onPullDistance.
package n3

import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

@RequiresApi(31)
object e_2 {
    @JvmStatic
    fun b(effect: EdgeEffect): Float = effect.distance

    @JvmStatic
    fun c(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float = effect.onPullDistance(deltaDistance, displacement)
}
