/*
 * One history record; every field, including id, is nullable.
 */
package com.pelnonix.somking.data

data class HistoryBean (
    val id: String?,
    val action: String?,
    val uid: String?,
    val ts: String?,
    val note: String?,
)
