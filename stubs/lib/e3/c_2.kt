// Stands for AndroidX HandlerCompat's API 28 call: a is Handler.createAsync(looper).
package e3

import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi

@RequiresApi(28)
object c_2 {
    @JvmStatic
    fun a(looper: Looper): Handler = Handler.createAsync(looper)
}
