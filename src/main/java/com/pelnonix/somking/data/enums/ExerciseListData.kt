/*
 * Copy of an exercise entry whose isSelected flag lives in the body, so equals and copy ignore it.
 */
package com.pelnonix.somking.data.enums

data class ExerciseListData(
    val id: Int,
    val name: String,
    val cover: Int,
    val select: Int,
    val selected: Int,
    val url: String
) {
    var isSelected = false
}
