/*
 * Drives the profile screen by launching each public action as a coroutine on the IO dispatcher in
 * viewModelScope, calling UserRepository, and turning the reply into a MineState through
 * toConvertData or toConvertNotNullData before passing it to setDataState. The state-producing
 * lambdas also write to SharedPrefService (token, saved user, avatar, nickname) and post to the
 * LiveData fields, so the stored user and the observed fields change together. Any exception is
 * logged and becomes NetworkErrorState instead.
 */
package com.pelnonix.somking.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelnonix.somking.core.base.BaseViewModel
import com.pelnonix.somking.core.base.DataState
import com.pelnonix.somking.core.base.NetworkErrorState
import com.pelnonix.somking.core.extensions.toConvertData
import com.pelnonix.somking.core.extensions.toConvertNotNullData
import com.pelnonix.somking.data.UploadBean
import com.pelnonix.somking.data.UserBean
import com.pelnonix.somking.repository.UserRepository
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.utils.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    internal val sp: SharedPrefService
) :
    BaseViewModel() {

    /**
     * Each case wraps the value behind it, except FeedbackSuccessState and RemoveUserSuccessState,
     * which carry the literal string "true" rather than anything from the server.
     */
    sealed class MineState : DataState {
        data class FeedbackSuccessState(val result: String) : MineState()
        object UploadFailureState : MineState()
        data class LoginSuccessState(val result: UserBean) : MineState()
        data class MineDataState(val result: UserBean) : MineState()
        data class ModifyUserAvatarSuccessState(val result: String) : MineState()
        data class ModifyUserNickSuccessState(val result: String) : MineState()
        data class SendSMSState(val result: Boolean) : MineState()
        data class RemoveUserSuccessState(val result: String) : MineState()
        data class UploadPathState(val result: UploadBean) : MineState()

    }

    /**
     * Holds a fixed placeholder string that nothing in this class changes.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is profile Fragment"
    }

    val text: LiveData<String> = _text

    /**
     * 由于逻辑功能需要，需要分别记录如下的值
     */
    val avatarLiveData: MutableLiveData<String> =
        MutableLiveData<String>().also { it.value = sp.getCurrentUser()?.avatar }
    /**
     * Like avatarLiveData, this is seeded once from the saved user at construction; with no saved
     * user the safe call leaves it null until a login or edit posts a value.
     */
    val nicknameLiveData: MutableLiveData<String> =
        MutableLiveData<String>().also { it.value = sp.getCurrentUser()?.nickname }
    val buyedLiveData: MutableLiveData<String> =
        MutableLiveData<String>().also { it.value = sp.getCurrentUser()?.buyed_398 }
    /**
     * Starts true and is posted true again after each login, so an observer always sees true from
     * this class.
     */
    val isNeedSyncUserInfo: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().also { it.value = true }

    /**
     * 更新用户信息信息
     */
    fun loadUserInfo(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Every network call follows one pattern: an exception is logged and reported as
        // NetworkErrorState, so the screen can stop waiting and say so.
        try {
            val data = userRepository.getUserInfo()
            // The state returned by this lambda is what reaches setDataState. The lambda stores
            // the token first, then the converted user, then posts the purchase flag.
            val response = data.toConvertNotNullData({ user ->
                sp.token = user.token
                // When toUser() returns null the previously saved user is kept, although the token
                // above has already been replaced.
                user.toUser()?.let { sp.saveUser(it) }
                // Uses postValue because this code runs on an IO thread, and setValue off the main
                // thread throws.
                buyedLiveData.postValue(user.buyed_398)
                MineState.MineDataState(user)
            })
            setDataState(response)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }


    fun sendSMS(
        mobile: String
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val data = userRepository.sendSMS(mobile)
            // The lambda ignores the reply body and always reports true, so the screen learns only
            // that the request went through.
            val response = data.toConvertData({
                MineState.SendSMSState(true)
            })
            setDataState(response)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    fun loginWithSMS(
        mobile: String,
        code: String
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val data = userRepository.loginWithSMS(mobile, code)
            // Refreshes every observable field from the login reply, so fields seeded from a
            // previous account show the new one.
            val response = data.toConvertNotNullData({
                it.toUser()?.let { user -> sp.saveUser(user) }
                sp.token = it.token
                avatarLiveData.postValue(it.avatar)
                nicknameLiveData.postValue(it.nickname)
                buyedLiveData.postValue(it.buyed_398)
                isNeedSyncUserInfo.postValue(true)
                MineState.LoginSuccessState(it)
            })
            setDataState(response)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }


    /**
     * 更新用户头像
     */
    fun modifyUserAvatar(
        avatar: String
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val data = userRepository.modifyUserAvatar(avatar)
            val response = data.toConvertData({
                // The local copy and the LiveData take the argument the caller passed, not a value
                // from the reply. Both are written only inside the lambda, so a failed conversion
                // leaves the old avatar in place.
                sp.updateUserAvatar(avatar)
                avatarLiveData.postValue(avatar)
                MineState.ModifyUserAvatarSuccessState(avatar)
            })
            setDataState(response)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    /**
     * 更新用户名字
     */
    fun modifyUserNick(
        nick: String
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val data = userRepository.modifyUserNick(nick)
            val response = data.toConvertData({
                // Same pattern as the avatar update: the passed nick is saved and posted only when
                // the lambda runs.
                sp.updateUserNick(nick)
                nicknameLiveData.postValue(nick)
                MineState.ModifyUserNickSuccessState(nick)
            })
            setDataState(response)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    fun postFeedback(
        content: String, contact: String
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            val data = userRepository.postFeedback(content, contact)
            val response = data.toConvertData({
                MineState.FeedbackSuccessState("true")
            })
            setDataState(response)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

    fun removeUser(
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            // Nothing stored in SharedPrefService or the LiveData fields is cleared here, so the
            // saved user and token remain after RemoveUserSuccessState.
            val data = userRepository.removeUser()
            val response = data.toConvertData({
                MineState.RemoveUserSuccessState("true")
            })
            setDataState(response)
        } catch (e: Exception) {
            Logger.e("Navigation", e.toString())
            setDataState(NetworkErrorState)
        }
    }

}
