package com.pelnonix.somking.data

/**
 * Every field is nullable, so a missing count, list or VIP flag arrives as null.
 */
data class AiData(
    val aiLeftCount: Int?,
    val list: List<AiConfigBean>?,
    val isVip:String?,
    val vipExpireDate:String?

)
