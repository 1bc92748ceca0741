/*
 * Holds an AI reply with quota and VIP values, and converts it to a chat item.
 */
package com.pelnonix.somking.data

/**
 * isAi is declared in the class body, so equals and copy ignore it.
 */
data class AiBean (
    val answer: String?,
    val aiLeftCount : Int?,
    val isVip: String?
) {
    // 派生属性，根据answer是否为空自动赋值
    var isAi: Boolean = !(answer == null || answer.isEmpty())

    // 转换为AiListBean，核心转换逻辑
    fun toAiListBean(): AiListBean = AiListBean(
        id = "", // 无ID，设为空字符串
        content = answer, // 直接映射answer字段
        isAi = true // 回复内容始终标记为AI
    )
}
