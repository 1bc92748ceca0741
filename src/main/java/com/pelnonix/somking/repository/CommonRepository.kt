/*
 * Declares a single suspending image upload that takes the picture as a String.
 */
package com.pelnonix.somking.repository

import com.pelnonix.somking.data.BaseResponse
import com.pelnonix.somking.data.UploadBean

interface CommonRepository {
    suspend fun uploadPic(imageBytes: String): BaseResponse<UploadBean>
}
