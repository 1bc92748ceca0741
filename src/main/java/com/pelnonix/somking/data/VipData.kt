/*
 * Wraps a list of VIP plans; list is null if missing.
 */
package com.pelnonix.somking.data

data class VipData(
    val list: List<VipBean>?
)
