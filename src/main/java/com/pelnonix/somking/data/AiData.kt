/*
 * Carries the AI quota, config entries and VIP status, and turns question text into a user-side
 * chat item.
 */
package com.pelnonix.somking.data

data class AiData(
    val aiLeftCount: Int?,
    val list: List<AiConfigBean>?,
    val isVip:String?,
    val vipExpireDate:String?

)

// 针对String类型的转换函数，适配问题文本转换场景
fun String.toAiListBeanFromQuestion(): AiListBean = AiListBean(
    id = "", // 问题文本无ID，设为空字符串
    content = this, // 直接使用当前String作为问题（调用方传入）
    isAi = false // 问题不是AI回复，设为false
)
