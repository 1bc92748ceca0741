package com.pelnonix.somking.core.base

/**
 * api调用异常。
 */
data class ErrorState(val code: Int, val message: String? = null) : DataState

/**
 * 请求没有得到应答（无网络、超时）。
 */
val NetworkErrorState = ErrorState(-1, "网络异常，请稍后重试")
