/*
 * Store base info: name and store_code, each null when missing from JSON.
 */
package com.calrilio.ods.network

import com.google.gson.annotations.SerializedName

data class StoreBaseInfoDto(
    var name: String? = null,
    @field:SerializedName("store_code") var storeCode: String? = null,
)
