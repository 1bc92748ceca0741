package com.pelnonix.somking.data

import com.google.gson.annotations.SerializedName

// BaseResponse（最外层响应）
data class BaseResponse<T>(
    val code: Int,
    @SerializedName("msg") val message: String?,
    val data: T? = null
)
