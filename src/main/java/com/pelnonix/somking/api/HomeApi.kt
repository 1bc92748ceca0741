/*
 * Declares the Retrofit GET calls for the home screen: home data, start, stop and want events, and
 * a paged log. Each call suspends and returns a BaseResponse.
 */
package com.pelnonix.somking.api

import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.HistoryData
import com.pelnonix.somking.data.HomeBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Only start and log take a query; start sends a uuid, and log takes its page as a String. Stop
 * and want send nothing and leave the body type as Any.
 */
interface HomeApi {

    //首页
    @GET("smoke/home/index")
    suspend fun getHomeData(): BaseResponse<HomeBean>

    //开始抽烟
    @GET("smoke/home/start")
    suspend fun getSmokeStart(@Query("uuid") uuid: String): BaseResponse<Any>

    //结束抽烟
    @GET("smoke/home/stop")
    suspend fun getSmokeStop(): BaseResponse<Any>

    //想要抽烟
    @GET("smoke/home/want")
    suspend fun getSmokeWant(): BaseResponse<Any>

    // 抽烟日志
    @GET("smoke/home/log")
    suspend fun getSmokeLogs(@Query("page") page: String): BaseResponse<HistoryData>


}
