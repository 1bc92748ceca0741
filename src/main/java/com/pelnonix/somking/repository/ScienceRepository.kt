/*
 * Declares a page-keyed video query, payment creation from an id and a payment value, and a goods
 * lookup by id, all suspending.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.GoodsBean
import com.pelnonix.somking.data.PayCreateData
import com.pelnonix.somking.data.ScienceBean

interface ScienceRepository {
    suspend fun getSmokeVideos(page: String): BaseResponse<ScienceBean>
    suspend fun createPay(id: String, payment: String): BaseResponse<PayCreateData>
    suspend fun getSmokeGoods(id: String): BaseResponse<GoodsBean>
}
