/*
 * Holds one user's profile and VIP fields as strings; the private VIP flag is reached only through
 * isVip and setVip.
 */
package com.pelnonix.somking.data

data class User(
    val id: String,
    var avatar: String,
    var nickname: String,
    val mobile: String,
    var year: String,
    var pcs: String,
    var price: String,
    var perBox: String,
    var province: String,
    var city: String,
    var buyed_398: String,
    private var isVip: String?,
    val vipType: String?,
    var vipExpireDate: String?,
    var watched: String?
) {
    /**
     * Returns the raw string, possibly null, not a Boolean.
     */
    fun isVip(): String? = isVip
    fun setVip(isVip: String?) {
        this.isVip = isVip
    }
}
