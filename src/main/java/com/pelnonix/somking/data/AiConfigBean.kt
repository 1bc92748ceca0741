/*
 * One AI configuration entry.
 */
package com.pelnonix.somking.data

/**
 * AI配置信息数据类
 */
data class AiConfigBean (
    val id: String?,
    val title: String?,
    val intro: String?,
){
    /**
     * The intro becomes an AI-side message; the title is dropped.
     */
    fun toAiListBean(): AiListBean = AiListBean(
        id = id,
        content = intro,
        isAi = true
    )
}
