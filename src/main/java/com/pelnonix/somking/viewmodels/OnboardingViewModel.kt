/*
 * Sends a user's smoking profile to the user repository on a background coroutine and reports the
 * outcome through setDataState. Success yields a state holding the returned message and the
 * submitted SmokingDto. Any Exception yields NetworkErrorState. Unlike the pay calls, no
 * LoadingState is set before the request.
 */
package com.pelnonix.somking.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelnonix.somking.core.base.BaseViewModel
import com.pelnonix.somking.core.base.DataState
import com.pelnonix.somking.core.base.NetworkErrorState
import com.pelnonix.somking.core.extensions.toConvertData
import com.pelnonix.somking.data.dto.SmokingDto
import com.pelnonix.somking.repository.UserRepository
import com.pelnonix.somking.utils.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is profile Fragment"
    }
    val text: LiveData<String> = _text

    fun startOnboardingSmoking(smokingDto: SmokingDto) = viewModelScope.launch(Dispatchers.IO) {
        try {
            // Each SmokingDto field goes through orEmpty, so a null field is sent as an empty
            // string instead of failing. The six values are positional: year, pcs, price, perBox,
            // province, city, in that order.
            val data = userRepository.modifyUserSmoking(
                smokingDto.year.orEmpty(),
                smokingDto.pcs.orEmpty(),
                smokingDto.price.orEmpty(),
                smokingDto.perBox.orEmpty(),
                smokingDto.province.orEmpty(),
                smokingDto.city.orEmpty()
            )
            setDataState(
                data.toConvertData {
                    // The submitted smokingDto travels with the message, so the observer gets back
                    // exactly what it sent next to the server's reply.
                    OnboardingState.StartSmokingSuccessState(it.message, smokingDto)
                }
            )
        } catch (e: Exception) {
            // An Exception thrown by the repository call or by the conversion is logged here and
            // becomes NetworkErrorState instead of escaping the coroutine.
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    /**
     * Implementing DataState lets this success case share the setDataState channel with the common
     * loading and error states.
     */
    sealed class OnboardingState : DataState {
        data class StartSmokingSuccessState(val result: String?, val smokingDto: SmokingDto) :
            OnboardingState()
    }
}
