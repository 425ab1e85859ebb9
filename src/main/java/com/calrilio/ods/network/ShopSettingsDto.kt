package com.calrilio.ods.network

import c5.b_2

/**
 * baseInfo defaults to null, so store details may be absent.
 */
data class ShopSettingsDto(
    @field:b_2("base_info") var baseInfo: StoreBaseInfoDto? = null,
)
