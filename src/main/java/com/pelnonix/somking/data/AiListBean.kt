package com.pelnonix.somking.data

// AI对话列表项
data class  AiListBean (
    val id: String?, // AI回复ID
    val content: String?,
    val isAi: Boolean,
)
