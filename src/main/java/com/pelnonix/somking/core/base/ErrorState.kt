package com.pelnonix.somking.core.base

/**
 * api调用异常。
 */
data class ErrorState(val code: Int, val message: String? = null) : DataState
