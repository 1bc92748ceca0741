/*
 * Holds an order record with user, goods, price and payment fields, which Gson reads through the
 * snake_case keys given in SerializedName.
 */
package com.pelnonix.somking.data

import com.google.gson.annotations.SerializedName
import com.pelnonix.lovetalk.ui.pay.Wechat

data class VipCreateBean(
    val id: String?,
    val type: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("goods_id")
    val goodsId: String,
    @SerializedName("goods_name")
    val goodsName: String?,
    val price: String?,
    val gold: String?,
    val days: String?,
    @SerializedName("paybody")
    val payBody: String?,
    @SerializedName("paymodel")
    val payModel: Wechat?,
    val payment: String?,
)
