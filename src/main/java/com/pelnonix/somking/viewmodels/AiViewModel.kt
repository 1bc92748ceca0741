/*
 * Holds the smart-answer screen's state: a config list supplied by the caller and the remaining
 * answer count as LiveData. getAiConfigList fetches the config on the IO dispatcher, saves VIP
 * status to preferences, seeds the count and emits an AiState. Later calls lower the count on the
 * main thread, but only once it has been seeded.
 */
package com.pelnonix.somking.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelnonix.somking.core.base.BaseViewModel
import com.pelnonix.somking.core.base.DataState
import com.pelnonix.somking.core.base.NetworkErrorState
import com.pelnonix.somking.core.extensions.toConvertNotNullData
import com.pelnonix.somking.data.AiBean
import com.pelnonix.somking.data.AiData
import com.pelnonix.somking.data.AiListBean
import com.pelnonix.somking.repository.AiRepository
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.utils.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class AiViewModel @Inject constructor(
    private val aiRepository: AiRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    /**
     * A plain, non-observable list; syncAiListData replaces its contents in place, so other
     * references to it see the new items.
     */
    val aiListData: MutableList<AiListBean> = mutableListOf()
    /**
     * Stays null until getAiConfigList posts the server's count, and decrements are skipped while
     * it is null.
     */
    val aiLeftCountLiveData: MutableLiveData<Int?> = MutableLiveData(null)

    fun syncAiListData(aiList: List<AiListBean>) {
        aiListData.clear()
        aiListData.addAll(aiList)
    }

    /**
     * Decrements the remaining count by one, never below zero; a null count (not yet loaded) is
     * left untouched. Reads and sets the value on the main thread, so each call sees the one
     * before it, e.g. 3 becomes 2.
     */
    fun syncAiLeftCountLiveData() = viewModelScope.launch {
        aiLeftCountLiveData.value?.let { value ->
            if (value > 0) aiLeftCountLiveData.value = value - 1
        }
    }

    /**
     * Applies the same floor-at-zero decrement as syncAiLeftCountLiveData, and logs any exception
     * instead of propagating it.
     */
    fun sendAi(id: String, question: String) = viewModelScope.launch {
        try {
            aiLeftCountLiveData.value?.let { value ->
                if (value > 0) aiLeftCountLiveData.value = value - 1
            }
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
        }
    }

    /** 获取智能答题配置信息 **/
    fun getAiConfigList() = viewModelScope.launch(Dispatchers.IO) {
        try {
            val response = aiRepository.getAiList()
            // Inside this block, VIP status is saved only when isVip is non-null. The count is
            // sent with postValue because this coroutine runs on the IO dispatcher, where setting
            // the value directly would throw.
            val state = response.toConvertNotNullData { aiData ->
                aiData.isVip?.let { isVip ->
                    sp.updateUserVip(isVip, aiData.vipExpireDate)
                }
                aiLeftCountLiveData.postValue(aiData.aiLeftCount)
                AiState.AiConfigListDataState(aiData)
            }
            setDataState(state)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            // Any exception, including one from the repository call, is reported as
            // NetworkErrorState.
            setDataState(NetworkErrorState)
        }
    }

    sealed class AiState : DataState {
        data class AiConfigListDataState(val result: AiData) : AiState()
        data class SendAiDataState(val result: AiBean) : AiState()
    }
}
