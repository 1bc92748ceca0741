/*
 * One ranking row: province, no and total, each a nullable string.
 */
package com.pelnonix.somking.data

data class RankingBean(
    val province: String?,
    val no: String?,
    val total: String?
)
