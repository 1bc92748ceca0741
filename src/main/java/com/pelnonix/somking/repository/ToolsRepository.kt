/*
 * Declares a single suspending ranking query, keyed by a page string, that returns RankingData.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.RankingData

interface ToolsRepository {
    suspend fun getSmokingRanking(page: String): BaseResponse<RankingData>
}
