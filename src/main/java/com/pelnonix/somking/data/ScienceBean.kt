/*
 * Groups paging strings with an optional VideoBean list and TutorBean.
 */
package com.pelnonix.somking.data

data class ScienceBean(
    val p: String?,
    val totalPage: String?,
    val total: String?,
    val video: List<VideoBean>?,
    val tutor: TutorBean?
)
