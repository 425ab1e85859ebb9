/*
 * Settings response wrapper; base_info maps to baseInfo and is null when absent.
 */
package com.calrilio.ods.network

import com.google.gson.annotations.SerializedName

data class ShopSettingsDto(
    @field:SerializedName("base_info") var baseInfo: StoreBaseInfoDto? = null,
)
