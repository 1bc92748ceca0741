/*
 * Forwards uploadPic to CommonApi unchanged, so the string is sent in whatever form the caller
 * encoded it, with no conversion here.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.api.CommonApi
import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.UploadBean
import javax.inject.Inject

class CommonRepositoryImpl @Inject constructor(private val commonApi: CommonApi) : CommonRepository {

    override suspend fun uploadPic(imageBytes: String): BaseResponse<UploadBean> {
        return commonApi.uploadPic(imageBytes)
    }
}
