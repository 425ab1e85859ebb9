package com.calrilio.ods.network

import c5.b_2

/**
 * Both fields default to null, allowing construction with no arguments.
 */
data class StoreBaseInfoDto(
    var name: String? = null,
    @field:b_2("store_code") var storeCode: String? = null,
)
