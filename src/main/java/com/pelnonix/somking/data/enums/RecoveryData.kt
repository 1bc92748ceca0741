/*
 * Immutable record of an id, a color, a name, a day count and a percentage.
 */
package com.pelnonix.somking.data.enums

data class RecoveryData(
    val id: Int,
    val color: Int,
    val name: String,
    val day: Int,
    val percentage: Float,
)
