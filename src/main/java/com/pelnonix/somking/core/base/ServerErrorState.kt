package com.pelnonix.somking.core.base

/**
 * 服务器异常。
 */
data class ServerErrorState(val code: Int, val message: String? = null) : DataState
