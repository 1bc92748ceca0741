/*
 * Declares suspending calls for home data, three actions whose payloads are typed as Any, and a
 * page-keyed log query. getSmokeStart accepts a nullable uuid.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.HistoryData
import com.pelnonix.somking.data.HomeBean

interface HomeRepository {
    suspend fun getHome(): BaseResponse<HomeBean>
    suspend fun getSmokeStart(uuid: String?): BaseResponse<Any>
    suspend fun getSmokeStop(): BaseResponse<Any>
    suspend fun getSmokeWant(): BaseResponse<Any>
    suspend fun getSmokeLogs(page: String): BaseResponse<HistoryData>
}
