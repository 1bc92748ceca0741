package com.pelnonix.somking.core.base

/**
 * 服务器认证判断
 */

data class ReviewState(val jia: String? = null,
                       val sn: String? = null) : DataState
