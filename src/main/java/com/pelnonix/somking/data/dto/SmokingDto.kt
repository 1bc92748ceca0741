/*
 * Smoking habits and location, each held as nullable text.
 */
package com.pelnonix.somking.data.dto

data class SmokingDto(
    val year: String?,
    val pcs: String?,
    val price: String?,
    val perBox: String?,
    val province: String?,
    val city: String?
)
