package com.pelnonix.somking.core.base

/**
 * 用作MutableLiveData的<T>， 关于api请求的不同状态。
 */
interface DataState
