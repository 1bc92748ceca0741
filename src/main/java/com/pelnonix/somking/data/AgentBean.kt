/*
 * Holds an agent's profile and contact fields; only the id is non-null.
 */
package com.pelnonix.somking.data

data class AgentBean (
    val id: String,
    val name: String?,
    val avatar: String?,
    val comment: String?,
    val tag: String?,
    val idVerified: String?,
    val phone: String?,
    val wechat: String?,
)
