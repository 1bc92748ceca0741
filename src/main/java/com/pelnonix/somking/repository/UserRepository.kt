/*
 * Declares the suspend calls behind the user's account: loading the profile, SMS login, editing
 * avatar, nickname and smoking data, removing the account and sending feedback. Each result is a
 * BaseResponse, with Any as the payload where no typed data is expected.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.UserBean

interface UserRepository {
    suspend fun getUserInfo(): BaseResponse<UserBean>
    suspend fun sendSMS(mobile: String): BaseResponse<Any>
    suspend fun loginWithSMS(mobile: String, code: String): BaseResponse<UserBean>
    suspend fun modifyUserAvatar(avatar: String): BaseResponse<Any>
    suspend fun modifyUserNick(nickname: String): BaseResponse<Any>
    /**
     * Every smoking field, with the province and city, is passed as a String.
     */
    suspend fun modifyUserSmoking(
        year: String, pcs: String, price: String, perBox: String, province: String, city: String
    ): BaseResponse<Any>
    suspend fun removeUser(): BaseResponse<Any>
    suspend fun postFeedback(content: String, contact: String): BaseResponse<Any>
}
