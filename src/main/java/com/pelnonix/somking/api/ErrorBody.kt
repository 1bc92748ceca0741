package com.pelnonix.somking.api

/**
 * Network error body.
 * 网络异常数据包。
 */
data class ErrorBody(
    val code: Int,
    val message: String?,
    val error: String?,
)
