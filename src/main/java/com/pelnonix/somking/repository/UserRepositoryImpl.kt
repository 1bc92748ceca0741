/*
 * Implements UserRepository by forwarding each call to UserApi with its arguments unchanged. This
 * covers the profile fetch, the SMS code request and SMS login, profile edits, account removal and
 * feedback.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.api.UserApi
import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.UserBean
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(private val userApi: UserApi) : UserRepository {

    override suspend fun getUserInfo(): BaseResponse<UserBean> {
        return userApi.getUserInfo()
    }

    /**
     * These expression bodies take their return types from UserApi, so a change to those API
     * signatures changes the override types, which must still match the interface.
     */
    override suspend fun sendSMS(mobile: String) = userApi.sendSMS(mobile)

    override suspend fun loginWithSMS(mobile: String, code: String) = userApi.loginWithSMS(mobile, code)

    override suspend fun modifyUserAvatar(avatar: String): BaseResponse<Any> {
        return userApi.modifyUserAvatar(avatar)
    }

    override suspend fun modifyUserNick(nickname: String): BaseResponse<Any> {
        return userApi.modifyUserNick(nickname)
    }

    /**
     * All six smoking-profile values are Strings passed by position, so the order year, pcs,
     * price, perBox, province, city must stay identical to the API's parameter order.
     */
    override suspend fun modifyUserSmoking(
        year: String, pcs: String, price: String, perBox: String, province: String, city: String
    ): BaseResponse<Any> {
        return userApi.modifyUserSmoking(year, pcs, price, perBox, province, city)
    }

    override suspend fun removeUser(): BaseResponse<Any> {
        return userApi.removeUser()
    }

    override suspend fun postFeedback(content: String, contact: String): BaseResponse<Any> {
        return userApi.postFeedback(content, contact)
    }
}
