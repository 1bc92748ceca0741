package com.pelnonix.somking.data

/**
 * One page of the smoking log; page values stay as strings.
 */
data class HistoryData(
    val p: String?,
    val totalPage: String?,
    val list: List<HistoryBean>?
)
