/*
 * Declares one Retrofit form POST that uploads an image, passed as a string field, and returns a
 * BaseResponse of UploadBean.
 */
package com.pelnonix.somking.api

import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.UploadBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommonApi {

    // 上传图片
    @FormUrlEncoded
    @POST("smoke/common/upload")
    suspend fun uploadPic(
        @Field("image") imageBytes: String
    ): BaseResponse<UploadBean>


}
