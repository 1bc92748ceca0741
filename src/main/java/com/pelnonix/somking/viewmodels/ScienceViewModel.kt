/*
 * Loads paged science videos, tutor details and smoke goods from ScienceRepository on the IO
 * dispatcher and publishes them through LiveData. Each request reports LoadingState first
 * (optional for goods), then the ScienceState returned by the lambda passed to toConvertData, or
 * NetworkErrorState if anything throws. The video requests share the paging fields:
 * getScienceTutorData resets the list from page 1, while getScienceData appends the requested page
 * to it.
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
import com.pelnonix.somking.data.GoodsInfo
import com.pelnonix.somking.data.ScienceBean
import com.pelnonix.somking.data.TutorBean
import com.pelnonix.somking.data.VideoBean
import com.pelnonix.somking.repository.ScienceRepository
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.utils.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ScienceViewModel @Inject constructor(
    private val scienceRepository: ScienceRepository, private val sp: SharedPrefService
) : BaseViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is calculator Fragment"
    }
    val text: LiveData<String> = _text

    val tutorLiveData = MutableLiveData<TutorBean>()

    //当前页
    var page = 1
    var total: Int = 0
    var verticalOffset = 0f

    //总页数
    var totalPage = 1

    /**
     * Starts as an empty list rather than null, so the first appended page has a base to extend.
     */
    val videosLiveData: MutableLiveData<List<VideoBean>?> =
        MutableLiveData<List<VideoBean>?>().apply {
            value = arrayListOf()
        }

    val goodsInfoLiveData: MutableLiveData<GoodsInfo?> = MutableLiveData<GoodsInfo?>().apply {
        value = null
    }


    /**
     * Fetches page p and appends its videos; the paging fields then take the server's values, so
     * callers pass the next page derived from page and totalPage.
     */
    fun getScienceData(p: Int) = viewModelScope.launch(Dispatchers.IO) {
        try {
            setDataState(LoadingState)
            val response =
                scienceRepository.getSmokeVideos(p.toString())
            val result = response.toConvertData({
                if (it.data != null) {
                    tutorLiveData.postValue(it.data.tutor)
                    //更新视频
                    if (it.data.video != null) {
                        val oldList = videosLiveData.value
                        // Appends to a copy of the list already held, so each page extends what
                        // the screen shows while the list observers hold is never changed here.
                        val newList = oldList.orEmpty().toMutableList()
                        newList.addAll(it.data.video)
                        videosLiveData.postValue(newList)
                    }
                    // Missing or non-numeric values fall back, e.g. totalPage "5" gives 5 while
                    // null or "abc" gives 1; page falls back to 1 the same way.
                    totalPage = it.data.totalPage?.toIntOrNull() ?: 1
                    page = it.data.p?.toIntOrNull() ?: 1
                    // Without a server total, the count of videos currently held is used, and 0 if
                    // the list is null.
                    total = it.data.total?.toIntOrNull() ?: videosLiveData.value?.size ?: 0
                }
                ScienceState.ScienceSuccessState(it.data)
            })
            setDataState(result)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    /**
     * Always asks for page "1" and replaces the video list instead of appending, so it acts as the
     * initial load or refresh.
     */
    fun getScienceTutorData() = viewModelScope.launch(Dispatchers.IO) {
        try {
            setDataState(LoadingState)
            val response = scienceRepository.getSmokeVideos("1")
            val result = response.toConvertData({
                if (it.data != null) {
                    // The tutor is saved to preferences only when present, but tutorLiveData still
                    // receives null when it is absent.
                    it.data.tutor?.let { tutor -> sp.saveTutor(tutor) }
                    tutorLiveData.postValue(it.data.tutor)
                    // A null video field sets the list itself to null, which a later append treats
                    // as empty through orEmpty.
                    videosLiveData.postValue(it.data.video?.toMutableList())
                    totalPage = it.data.totalPage?.toIntOrNull() ?: 1
                    page = it.data.p?.toIntOrNull() ?: 1
                    total = it.data.total?.toIntOrNull() ?: videosLiveData.value?.size ?: 0
                }
                ScienceState.TutorSuccessState
            })
            setDataState(result)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }


    /**
     * Passing false refreshes goods without emitting LoadingState, so the screen shows no loading
     * indicator.
     */
    fun getSmokeGood(isLoading: Boolean = false) = viewModelScope.launch(Dispatchers.IO) {
        try {
            if (isLoading) {
                setDataState(LoadingState)
            }
            val response = scienceRepository.getSmokeGoods("1")
            val result = response.toConvertData({
                // An empty or missing list leaves goodsInfoLiveData unchanged, while the success
                // state below still carries null.
                if (it.data?.list != null && it.data.list.isNotEmpty()) {
                    goodsInfoLiveData.postValue(it.data.list[0])
                }

                val goodsInfo = it.data?.list?.firstOrNull()
                ScienceState.GoodsInfoSuccessState(goodsInfo)
            })
            setDataState(result)

        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }


    /**
     * Each success case names which request finished, so one data-state observer can tell the
     * three loads apart.
     */
    sealed class ScienceState: DataState {
        data class ScienceSuccessState(val result: ScienceBean?) : ScienceState()
        data object TutorSuccessState : ScienceState()
        data class GoodsInfoSuccessState(val result: GoodsInfo?) : ScienceState()
    }
}
