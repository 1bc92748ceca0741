/*
 * Delegates both calls to VipApi unchanged and returns its BaseResponse.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.api.VipApi
import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.PayCreateData
import com.pelnonix.somking.data.VipData
import javax.inject.Inject

class VipRepositoryImpl @Inject constructor(private val vipApi: VipApi) : VipRepository {

    override suspend fun getVipGoods(): BaseResponse<VipData> {
        return vipApi.getVipGoods()
    }

    /**
     * createVipPay is served by the API's createOrder, which receives id, type and payment in the
     * same order.
     */
    override suspend fun createVipPay(id: String, type: String, payment: String): BaseResponse<PayCreateData> {
        return vipApi.createOrder(id, type, payment)
    }
}
