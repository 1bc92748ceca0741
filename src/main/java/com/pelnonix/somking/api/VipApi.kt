/*
 * Declares Retrofit calls that fetch VIP goods and create an order by form POST with id, type and
 * payment fields.
 */
package com.pelnonix.somking.api

import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.PayCreateData
import com.pelnonix.somking.data.VipData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * createOrder shares its path with ScienceApi.createPay, which omits the type field.
 */
interface VipApi {

    // 获取VIP商品
    @GET("smoke/user/vipgoods")
    suspend fun getVipGoods(): BaseResponse<VipData>


    // 创建订单
    @FormUrlEncoded
    @POST("smoke/user/createorder")
    suspend fun createOrder(@Field("id") id: String, @Field("type") type: String, @Field("payment") payment: String): BaseResponse<PayCreateData>


}
