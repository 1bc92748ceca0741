/*
 * Declares one Retrofit GET for a paged ranking list, sending the page as the p query string.
 */
package com.pelnonix.somking.api

import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.RankingData
import retrofit2.http.GET
import retrofit2.http.Query

interface ToolsApi {

    // 戒烟榜单
    @GET("smoke/home/top")
    suspend fun getHomeTop(@Query("p") page: String): BaseResponse<RankingData>


}
