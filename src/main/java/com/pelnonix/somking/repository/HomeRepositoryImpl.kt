/*
 * Delegates every HomeRepository call to HomeApi, one API call per method, and returns the
 * response as is. getHome is served by the API's getHomeData.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.api.HomeApi
import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.HistoryData
import com.pelnonix.somking.data.HomeBean
import javax.inject.Inject

class HomeRepositoryImpl @Inject constructor(private val homeApi: HomeApi) : HomeRepository {

    override suspend fun getHome(): BaseResponse<HomeBean> {
        return homeApi.getHomeData()
    }

    /**
     * A null uuid is replaced by an empty string, so the API always receives a non-null value. The
     * return type is inferred from homeApi.getSmokeStart and must still match the interface.
     */
    override suspend fun getSmokeStart(uuid: String?) = homeApi.getSmokeStart(uuid ?: "")

    override suspend fun getSmokeStop(): BaseResponse<Any> {
        return homeApi.getSmokeStop()
    }

    override suspend fun getSmokeWant(): BaseResponse<Any> {
        return homeApi.getSmokeWant()
    }

    override suspend fun getSmokeLogs(page: String): BaseResponse<HistoryData> {
        return homeApi.getSmokeLogs(page)
    }
}
