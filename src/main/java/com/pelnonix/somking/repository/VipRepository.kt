/*
 * Declares suspending calls to fetch VIP goods and to create a payment order from an id, a type
 * and a payment value.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.PayCreateData
import com.pelnonix.somking.data.VipData

interface VipRepository {
    suspend fun getVipGoods(): BaseResponse<VipData>
    suspend fun createVipPay(id: String, type: String, payment: String): BaseResponse<PayCreateData>
}
