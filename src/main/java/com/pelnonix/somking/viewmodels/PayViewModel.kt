/*
 * Drives purchase flows: it creates payment orders for a science item or a VIP product, loads the
 * VIP goods list and records a completed purchase in shared preferences. The network calls run on
 * Dispatchers.IO in viewModelScope and publish results through setDataState. Each falls back to
 * NetworkErrorState when an Exception is thrown. Both order calls publish CreateOrderDataState, so
 * the state alone does not show which kind of order it came from.
 */
package com.pelnonix.somking.viewmodels

import androidx.lifecycle.viewModelScope
import com.pelnonix.somking.core.base.DataState
import com.pelnonix.somking.core.base.BaseViewModel
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.base.NetworkErrorState
import com.pelnonix.somking.core.extensions.toConvertNotNullData
import com.pelnonix.somking.data.PayCreateData
import com.pelnonix.somking.data.VipData
import com.pelnonix.somking.repository.ScienceRepository
import com.pelnonix.somking.repository.VipRepository
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.utils.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PayViewModel @Inject constructor(
    private val scienceRepository: ScienceRepository,
    private val vipRepository: VipRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    fun createPayScience(id: String, payment: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            // LoadingState is published first so observers can show progress. It is then replaced
            // by the order state or by NetworkErrorState.
            setDataState(LoadingState)
            val data = scienceRepository.createPay(id, payment)
            val state  = data.toConvertNotNullData {
                PayState.CreateOrderDataState(it)
            }
            setDataState(state)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    fun createVipPay(id: String, payment: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            setDataState(LoadingState)
            // The second argument is the fixed string "2" for every VIP order. Only the product id
            // and the payment method vary between calls.
            val data = vipRepository.createVipPay(id, "2", payment)
            val state  = data.toConvertNotNullData {
                PayState.CreateOrderDataState(it)
            }
            setDataState(state)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    /**
     * No LoadingState is sent before this fetch, so observers see only the final VipGoodsDataState
     * or NetworkErrorState.
     */
    fun getVipGoods() = viewModelScope.launch(Dispatchers.IO) {
        try {
            val data = vipRepository.getVipGoods()
            setDataState(data.toConvertNotNullData {
                PayState.VipGoodsDataState(it)
            })
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    /**
     * Runs synchronously with no coroutine or network call. It only calls sp.updateBuyed_398, so
     * the caller decides when a payment counts as successful.
     */
    fun syncPaySuccess() {
        sp.updateBuyed_398()
    }

    /**
     * Both cases hold non-null payloads, since their constructors take PayCreateData and VipData
     * without nullability.
     */
    sealed class PayState : DataState {
        data class CreateOrderDataState(val result: PayCreateData) : PayState()
        data class VipGoodsDataState(val result: VipData) : PayState()
    }
}
