// Stands for AndroidX EdgeEffectCompat's older-API call: a is EdgeEffect.onPull(deltaDistance, displacement).
package n3

import android.widget.EdgeEffect

object d_2 {
    @JvmStatic
    fun a(effect: EdgeEffect, deltaDistance: Float, displacement: Float) = effect.onPull(deltaDistance, displacement)
}
