package com.pelnonix.somking.data

/**
 * 产品列表
 */
data class GoodsBean (
    val list: List<GoodsInfo>?
)
