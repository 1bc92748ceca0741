/*
 * Declares the Retrofit calls for user accounts: SMS code request and login, profile edits, image
 * upload, account removal, user info and feedback. Three methods post to the same modifyuser path,
 * and each sends only its own fields, so a nickname, avatar or smoking-profile change goes out as
 * a separate request.
 */
package com.pelnonix.somking.api

import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.UploadBean
import com.pelnonix.somking.data.UserBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface UserApi {

    // 验证码登录
    @FormUrlEncoded
    @POST("smoke/user/smslogin")
    suspend fun loginWithSMS(@Field("mobile") mobile: String, @Field("code") code: String): BaseResponse<UserBean>


    // 获取验证码
    @FormUrlEncoded
    @POST("smoke/user/sendsms")
    suspend fun sendSMS(@Field("mobile") mobile: String): BaseResponse<Any>


    // 修改用户昵称
    @FormUrlEncoded
    @POST("smoke/user/modifyuser")
    suspend fun modifyUserNick(@Field("nickname") nickname: String): BaseResponse<Any>


    // 修改用户头像
    @FormUrlEncoded
    @POST("smoke/user/modifyuser")
    suspend fun modifyUserAvatar(@Field("avatar") avatar: String): BaseResponse<Any>

    // 修改用户烟民信息
    @FormUrlEncoded
    @POST("smoke/user/modifyuser")
    suspend fun modifyUserSmoking(@Field("year") year: String,
                                  @Field("pcs") pcs: String,
                                  @Field("price") price: String,
                                  @Field("perbox") perBox: String,
                                  @Field("province") province: String,
                                  @Field("city") city: String): BaseResponse<Any>

    // 上传图片
    @FormUrlEncoded
    @POST("smoke/common/upload")
    suspend fun uploadPic(
        @Field("image") imageBytes: String
    ): BaseResponse<UploadBean>

    // 账号注销
    @POST("smoke/user/remove")
    suspend fun removeUser(): BaseResponse<Any>

    // 获取当前用户信息
    @GET("smoke/user/userinfo")
    suspend fun getUserInfo(): BaseResponse<UserBean>

    // 提交反馈
    @FormUrlEncoded
    @POST("smoke/user/feed")
    suspend fun postFeedback(@Field("content") content: String,@Field("contact") contact: String): BaseResponse<Any>

}
