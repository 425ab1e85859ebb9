/*
 * Builds the app's shared services once from the application context: session storage,
 * preferences, and Retrofit-backed auth and order services whose HTTP client signs every request.
 * The signing interceptor calls requestContext for each request, so device, locale, time and user
 * id are read when the request is made. Property initializers and the init block run in
 * declaration order, so authService and orderService must be created before loginRepository and
 * orderRepository read them.
 */
package app.main

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import app.data.OrderRepository
import app.data.PreferencesRepository
import app.data.SessionStore
import app.data.dataStore
import app.login.BoardViewModel
import app.login.LoginRepository
import com.calrilio.ods.network.AuthService
import com.calrilio.ods.network.CommonRequestContext
import com.calrilio.ods.network.OrderService
import com.calrilio.ods.network.RequestSigningInterceptor
import com.calrilio.ods.realtime.RealtimeClient
import net.dortavo.NetworkTracker
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.Locale
import java.util.TimeZone

/**
 * Hand-rolled dependency container.
 */
class AppContainer(context: Context) {
    /**
     * Keeps only the application context, so the container does not hold on to an activity passed
     * in.
     */
    private val context = context.applicationContext

    val sessionStore = SessionStore(this.context)
    val preferences = PreferencesRepository(this.context.dataStore)

    private val authService: AuthService

    private val orderService: OrderService

    init {
        // Every request is signed with the current request context and session.
        val interceptor = RequestSigningInterceptor(this::requestContext, sessionStore)
        // The base URL can be overridden with the "ods.api.url" system property.
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
            .baseUrl(System.getProperty("ods.api.url", "https://api.us.example/"))
            .addConverterFactory(p7.a_2(b5.m_2()))
            .build()
        authService = retrofit.create(AuthService::class.java)
        orderService = retrofit.create(OrderService::class.java)
    }

    /**
     * deviceModel is passed as a function reference, so the model is read only when the repository
     * calls it.
     */
    val loginRepository = LoginRepository(authService, sessionStore, this::deviceModel)

    val orderRepository = OrderRepository(orderService)

    val realtimeClient = RealtimeClient()

    /** The board shown now, set by the app root while it is on screen. */
    var boardViewModel: BoardViewModel? = null

    /** The activity's live networks once start-up has seeded them; a new board starts offline when none is left. */
    var networks: NetworkTracker? = null

    /**
     * Builds a new context for each request; the user id is empty when no session is saved, and a
     * null ANDROID_ID or versionName becomes an empty string.
     */
    private fun requestContext(): CommonRequestContext {
        // Gives the resolution as width x height in pixels, for example "1080x2400".
        val metrics = context.resources.displayMetrics
        // The language is the first locale the app has chosen, or the system default when the app
        // has chosen none.
        val locales = AppCompatDelegate.getApplicationLocales()
        return CommonRequestContext(
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
            packageName = context.packageName,
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
            userId = sessionStore.currentSession()?.userId.orEmpty(),
            timestamp = System.currentTimeMillis().toString(),
            timezone = TimeZone.getDefault().id,
            language = (if (locales.isEmpty) Locale.getDefault() else locales[0]!!).toLanguageTag(),
            resolution = "${metrics.widthPixels}x${metrics.heightPixels}",
            deviceModel = deviceModel(),
        )
    }

    private fun deviceModel(): String = Build.MODEL
}
