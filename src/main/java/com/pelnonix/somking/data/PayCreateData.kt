/*
 * Holds a created payment order with JSON keys set by SerializedName; toPayType turns its payment
 * string into a number.
 */
package com.pelnonix.somking.data

import com.google.gson.annotations.SerializedName
import com.pelnonix.lovetalk.ui.pay.Wechat

data class PayCreateData(
    @SerializedName("order_sn")
    val orderSn: String,
    val payment: String?,
    @SerializedName("time_expire")
    val timeExpire: Long?,
    @SerializedName("paybody")
    val payBody: String?,
    @SerializedName("paymodel")
    val payModel: Wechat?
)

fun PayCreateData.toPayType(): Int {
    /**
     * A null or unknown payment value gives 0.
     */
    return when (payment) {
        "alipay" -> 1
        "weixin" -> 2
        else -> 0
    }
}
