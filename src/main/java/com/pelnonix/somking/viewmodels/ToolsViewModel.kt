/*
 * Fetches one page of smoking ranking data on the IO dispatcher and publishes the outcome through
 * the base class's data state. getRankingData first sets LoadingState. It then passes the
 * repository response through toConvertData, whose lambda wraps the response data in a
 * RankingSuccessState. Any exception thrown on that path is logged and replaced by
 * NetworkErrorState. A separate text LiveData holds a fixed string.
 */
package com.pelnonix.somking.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelnonix.somking.core.base.BaseViewModel
import com.pelnonix.somking.core.base.DataState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.base.NetworkErrorState
import com.pelnonix.somking.core.extensions.toConvertData
import com.pelnonix.somking.data.RankingData
import com.pelnonix.somking.repository.ToolsRepository
import com.pelnonix.somking.utils.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ToolsViewModel @Inject constructor(
    private val toolsRepository: ToolsRepository
) : BaseViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }


    val text: LiveData<String> = _text

    /**
     * The page number is sent to the repository as a string, so page 2 becomes "2". The returned
     * Job lets the caller cancel or await the request.
     */
    fun getRankingData(page: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            setDataState(LoadingState)
            val resp = toolsRepository.getSmokingRanking(page.toString())
            val data = resp.toConvertData {
                ToolsState.RankingSuccessState(it.data)
            }
            setDataState(data)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }


    sealed class ToolsState : DataState {
        data class RankingSuccessState(val result: RankingData?) : ToolsState()
    }
}
