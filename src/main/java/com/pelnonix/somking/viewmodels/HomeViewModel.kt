/*
 * Exposes the home screen's smoking summary and the start, stop, want and log actions, each run as
 * a coroutine on Dispatchers.IO through HomeRepository. Every call sets its outcome through
 * setDataState: optional LoadingState first, then a HomeState subtype built by the lambda given to
 * toConvertData, or NetworkErrorState if an exception is thrown. Only getHomeData also copies the
 * summary fields into the LiveData properties, which keep their last values between loads.
 */
package com.pelnonix.somking.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelnonix.somking.core.base.BaseViewModel
import com.pelnonix.somking.core.base.DataState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.base.NetworkErrorState
import com.pelnonix.somking.core.extensions.toConvertData
import com.pelnonix.somking.data.HistoryData
import com.pelnonix.somking.data.HomeBean
import com.pelnonix.somking.repository.HomeRepository
import com.pelnonix.somking.utils.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository
) : BaseViewModel() {

    /**
     * The state and the numeric fields start at "0" so views have text before the first load,
     * while niceTime and startTime start with no value.
     */
    val smokingState = MutableLiveData("0")
    val smokingNiceTime = MutableLiveData<String>()
    val smokingStartTime = MutableLiveData<String>()
    val smokingLifeTime = MutableLiveData("0")
    val smokingLessPcs = MutableLiveData("0")
    val smokingSaveMoney = MutableLiveData("0")
    val smokingSaveTime = MutableLiveData("0")

    /**
     * Unlike the action calls, this sets no LoadingState first, so observers go straight from the
     * previous state to data or error.
     */
    fun getHomeData(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val resp = homeRepository.getHome()
            val data = resp.toConvertData({
                // postValue is needed because this runs off the main thread, where setValue would
                // throw; when data is null the apply block is skipped and every LiveData keeps its
                // previous value.
                it.data?.apply {
                    smokingState.postValue(this.isStart)
                    smokingNiceTime.postValue(this.niceTime)
                    smokingStartTime.postValue(this.startTime)
                    smokingLifeTime.postValue(this.lifeTime)
                    smokingLessPcs.postValue(this.lessPcs)
                    smokingSaveMoney.postValue(this.saveMoney)
                    smokingSaveTime.postValue(this.saveTime)
                }

                // The state still carries the possibly null bean, so observers must handle a null
                // result.
                HomeState.HomeDataState(it.data)
            })

            setDataState(data)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    /**
     * The uuid defaults to null and is passed through to the repository unchanged.
     */
    fun getSmokeStart(uuid: String? = null): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            setDataState(LoadingState)
            val resp = homeRepository.getSmokeStart(uuid)
            val data = resp.toConvertData({
                // Start posts true and stop posts false, so one observer branch can handle both
                // actions by reading isStart.
                HomeState.SmokingActionState(true)
            })
            setDataState(data)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    fun getSmokeStop(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            setDataState(LoadingState)
            val resp = homeRepository.getSmokeStop()
            val data = resp.toConvertData({
                HomeState.SmokingActionState(false)
            })
            setDataState(data)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    fun getSmokeWant(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            setDataState(LoadingState)
            val resp = homeRepository.getSmokeWant()
            val data = resp.toConvertData({
                HomeState.SmokingWantState
            })
            setDataState(data)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    fun getSmokeLogs(page: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            setDataState(LoadingState)
            // The repository takes the page as a string, so page 2 is sent as "2".
            val resp = homeRepository.getSmokeLogs(page.toString())
            val data = resp.toConvertData({
                HomeState.HistorySuccessState(it.data)
            })
            setDataState(data)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    /**
     * These subtypes are what observers receive alongside LoadingState and NetworkErrorState.
     */
    sealed class HomeState : DataState {
        data class HomeDataState(val result: HomeBean?) : HomeState()
        data class HistorySuccessState(val result: HistoryData?) : HomeState()
        data class SmokingActionState(val isStart: Boolean) : HomeState()
        data object SmokingWantState : HomeState()
    }
}
