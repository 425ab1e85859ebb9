package app.login

import app.auth.Session
import app.data.SessionStore
import com.calrilio.ods.network.AuthService
import com.calrilio.ods.network.LoginRequest
import com.calrilio.ods.network.unwrap

/** Signs in against [service] and saves the session; a failure leaves the saved session as it was. */
class LoginRepository(
    private val service: AuthService,
    private val store: SessionStore,
    private val deviceModel: () -> String,
) {
    suspend fun login(username: String, password: String): Result<Session> = runCatching {
        val data = unwrap(service.login(LoginRequest(username, password, deviceModel())))
        val user = data.user
        val info = unwrap(service.shopSettings("Bearer " + data.token, user.shopId)).baseInfo
        Session(data.token, user.userId, user.shopId, info?.name ?: user.shopName, info?.storeCode.orEmpty())
    }.onSuccess(store::save)
}
