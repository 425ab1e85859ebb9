package com.calrilio.ods.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** Sign-in endpoints; both are signed with the merchant secret. */
interface AuthService {
    @Headers("X-ODS-Secret: merchant")
    @POST("api/v1/auth/login")
    suspend fun login(@Body request: LoginRequest): ApiEnvelope<LoginData>

    /** Called before the session is saved, so the token goes in by hand. */
    @Headers("X-ODS-Secret: merchant")
    @GET("api/v1/shop/settings")
    suspend fun shopSettings(
        @Header("Authorization") authorization: String,
        @Query("shop_id") shopId: String,
    ): ApiEnvelope<ShopSettingsDto>
}
