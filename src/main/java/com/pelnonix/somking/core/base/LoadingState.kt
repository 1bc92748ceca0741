package com.pelnonix.somking.core.base

/**
 * 加载中标识。
 */
object LoadingState : DataState
