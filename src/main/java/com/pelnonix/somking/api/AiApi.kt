/*
 * Declares Retrofit suspend calls for the AI feature: one GET fetches the list, and one form POST
 * sends a question together with an id.
 */
package com.pelnonix.somking.api

import com.pelnonix.somking.data.AiBean
import com.pelnonix.somking.data.AiData
import com.pelnonix.somking.data.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AiApi {

    // AI问答
    @GET("smoke/home/ailist")
    suspend fun getAiList(): BaseResponse<AiData>


    @FormUrlEncoded
    @POST("smoke/home/send2ai")
    suspend fun sendAi(@Field("id") id: String,
                     @Field("question") question: String): BaseResponse<AiBean>





}
