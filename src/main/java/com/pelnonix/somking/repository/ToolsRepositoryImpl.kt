/*
 * Serves getSmokingRanking by calling ToolsApi.getHomeTop with the same page string, so the
 * ranking data comes from that API method.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.api.ToolsApi
import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.RankingData
import javax.inject.Inject

class ToolsRepositoryImpl @Inject constructor(private val toolsApi: ToolsApi) : ToolsRepository {

    override suspend fun getSmokingRanking(page: String): BaseResponse<RankingData> {
        return toolsApi.getHomeTop(page)
    }
}
