/*
 * Declares Retrofit calls for a paged video list, a goods lookup by id, and order creation with id
 * and payment values. The order call posts form fields, while the other two send queries.
 */
package com.pelnonix.somking.api

import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.GoodsBean
import com.pelnonix.somking.data.PayCreateData
import com.pelnonix.somking.data.ScienceBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * createPay posts to the same createorder path as VipApi.createOrder but sends no type field. The
 * video page uses the query key p, not page.
 */
interface ScienceApi {

    //戒烟视频
    @GET("smoke/home/getvideo")
    suspend fun getSmokeVideo(@Query("p") page: String): BaseResponse<ScienceBean>

    // 获取商品
    @GET("smoke/user/goods")
    suspend fun getSmokeGoods(@Query("id") id: String): BaseResponse<GoodsBean>

    // 创建支付
    @FormUrlEncoded
    @POST("smoke/user/createorder")
    suspend fun createPay(@Field("id") id: String, @Field("payment") payment: String): BaseResponse<PayCreateData>


}
