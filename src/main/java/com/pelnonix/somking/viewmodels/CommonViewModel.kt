/*
 * Uploads an image through CommonRepository on the IO dispatcher and reports progress through the
 * base data state: LoadingState first, then either the upload path or a failure state. It also
 * exposes a fixed placeholder text as read-only LiveData.
 */
package com.pelnonix.somking.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelnonix.somking.core.base.BaseViewModel
import com.pelnonix.somking.core.base.DataState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.extensions.toConvertData
import com.pelnonix.somking.data.UploadBean
import com.pelnonix.somking.repository.CommonRepository
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.utils.download.DownloadUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CommonViewModel @Inject constructor(private val commonRepository: CommonRepository) : BaseViewModel() {

    /**
     * The mutable backing field stays private, so observers get only the read-only text.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text

    /** 上传图片 **/
    fun uploadPic(imageBytes: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            setDataState(LoadingState)
            val response = commonRepository.uploadPic(imageBytes)
            val state = response.toConvertData {
                // A response whose data is null becomes UploadFailureState rather than a path
                // state carrying null.
                if (it.data != null) CommonState.UploadPathState(it.data) else CommonState.UploadFailureState
            }
            setDataState(state)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            // Exceptions map to the same UploadFailureState as a null payload, so observers handle
            // both cases alike.
            setDataState(CommonState.UploadFailureState)
        }
    }

    sealed class CommonState : DataState {
        data class UploadPathState(val result: UploadBean) : CommonState()
        data class DownloadDataState(val result: DownloadUtil.DownloadResult) : CommonState()
        data object UploadFailureState : CommonState()
    }
}
