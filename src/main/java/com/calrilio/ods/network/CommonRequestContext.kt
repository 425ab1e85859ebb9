/*
 * Holds the device, app, user and locale strings sent with requests. equals, hashCode and toString
 * are written by hand and include sdk, which a data class would leave out because it is not a
 * constructor parameter.
 */
package com.calrilio.ods.network

import android.os.Build
import androidx.datastore.preferences.protobuf.m0_2

class CommonRequestContext(
    val deviceId: String,
    val packageName: String,
    val versionName: String,
    val userId: String,
    val timestamp: String,
    val timezone: String,
    val language: String,
    val resolution: String,
    val deviceModel: String,
) {
    /**
     * Read from the running device at construction, so within one process every instance holds the
     * same value and it never makes two instances unequal.
     */
    val sdk: String = Build.VERSION.RELEASE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonRequestContext) return false
        if (deviceId != other.deviceId) return false
        if (packageName != other.packageName) return false
        if (versionName != other.versionName) return false
        if (sdk != other.sdk) return false
        if (userId != other.userId) return false
        if (timestamp != other.timestamp) return false
        if (timezone != other.timezone) return false
        if (language != other.language) return false
        if (resolution != other.resolution) return false
        if (deviceModel != other.deviceModel) return false
        return true
    }

    /**
     * Folds the fields in the order equals compares them, starting from deviceId's hash times 31,
     * so instances that are equal under equals get the same result.
     */
    override fun hashCode(): Int {
        val result = m0_2.c(
            m0_2.c(
                m0_2.c(
                    m0_2.c(
                        m0_2.c(
                            m0_2.c(
                                m0_2.c(m0_2.c(deviceId.hashCode() * 31, 31, packageName), 31, versionName),
                                31, sdk,
                            ),
                            31, userId,
                        ),
                        31, timestamp,
                    ),
                    31, timezone,
                ),
                31, language,
            ),
            31, resolution,
        )
        // deviceModel's hash is added last, with no further multiplier.
        return deviceModel.hashCode() + result
    }

    override fun toString(): String {
        return "CommonRequestContext(deviceId=$deviceId, packageName=$packageName, versionName=$versionName, " +
            "sdk=$sdk, userId=$userId, timestamp=$timestamp, timezone=$timezone, language=$language, " +
            "resolution=$resolution, deviceModel=$deviceModel)"
    }
}
