/*
 * A page of RankingBean rows; p and totalPage stay as strings.
 */
package com.pelnonix.somking.data

data class RankingData(
    val p: String?,
    val totalPage: String?,
    val list: List<RankingBean>
)
