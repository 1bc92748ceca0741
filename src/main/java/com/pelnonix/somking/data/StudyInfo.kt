/*
 * One question-and-answer entry; only id is required, the rest may be null.
 */
package com.pelnonix.somking.data

data class StudyInfo(
    val id: String,
    val question: String?,
    val answer: String?,
    val type: String?,
)
