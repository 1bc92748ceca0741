/*
 * Describes one VIP plan with optional price, day and payment fields.
 */
package com.pelnonix.somking.data

data class VipBean(
    val id: String,
    val title: String,
    val price: String?,
    val orgPrice: String?,
    val tips: String?,
    val days: String?,
    val adv: String?,
    var countdown: String?,
    val recommend: String?,
    val payments: List<String>?,
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; starts false.
     */
    var isSelected: Boolean = false
}
