/*
 * Passes each call straight to ScienceApi with its arguments unchanged and returns the API's
 * BaseResponse without inspecting it.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.api.ScienceApi
import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.GoodsBean
import com.pelnonix.somking.data.PayCreateData
import com.pelnonix.somking.data.ScienceBean
import javax.inject.Inject

class ScienceRepositoryImpl @Inject constructor(private val scienceApi: ScienceApi) : ScienceRepository {

    /**
     * The repository's plural method is served by the API's singular getSmokeVideo. The page
     * arrives as a String and is forwarded as is.
     */
    override suspend fun getSmokeVideos(page: String): BaseResponse<ScienceBean> {
        return scienceApi.getSmokeVideo(page)
    }

    override suspend fun createPay(id: String, payment: String): BaseResponse<PayCreateData> {
        return scienceApi.createPay(id, payment)
    }

    override suspend fun getSmokeGoods(id: String): BaseResponse<GoodsBean> {
        return scienceApi.getSmokeGoods(id)
    }
}
