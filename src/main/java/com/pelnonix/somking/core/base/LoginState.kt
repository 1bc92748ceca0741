package com.pelnonix.somking.core.base

/**
 * 未登录状态。
 */
object LoginState : DataState
