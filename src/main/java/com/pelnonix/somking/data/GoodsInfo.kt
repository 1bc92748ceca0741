package com.pelnonix.somking.data

/**
 * 每个产品信息
 */
data class GoodsInfo (
    val id: String,
    val name: String?,
    val subtitle: String?,
    val price: String?
)
