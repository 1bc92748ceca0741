/*
 * Receives Gson-mapped JSON (uid and perbox renamed) and converts it via toUser into a User with
 * defaults; the Boolean flag methods test fields for the string "1", while isNewUser and isVip_2
 * return raw values.
 */
package com.pelnonix.somking.data

import com.google.gson.annotations.SerializedName

data class UserBean(
    private val isNewUser: String?,

    @SerializedName("uid")
    val id: String?,
    val token: String,
    val mobile: String?,
    val avatar: String?,
    val nickname: String?,
    val year: String?,
    val pcs: String?,
    val price: String?,
    @SerializedName("perbox")
    val perBox: String?,
    val province: String?,
    val city: String?,
    val buyed_398: String?,
    private val isVip: String?,
    val vipType: String?,
    val vipExpireDate: String?,
    val watched: String?
) {
    fun toUser(): User? {
        // A null or empty uid yields null instead of a User.
        return if (!id.isNullOrEmpty()) {
            // Missing buyed_398 and isVip become "0"; other missing fields become empty strings.
            User(id,
                avatar ?: "",
                nickname ?: "",
                mobile ?: "",
                year ?: "",
                pcs ?: "",
                price ?: "",
                perBox ?: "",
                province ?: "",
                city ?: "",
                buyed_398 ?: "0",
                isVip ?: "0",
                vipType ?: "",
                vipExpireDate ?: "",
                watched ?: ""
            )
        } else {
            null
        }
    }

    fun isOnboarding(): Boolean {
        // Only an exact "1" is true; null or any other text is false.
        return isNewUser == "1"
    }

    fun isVip(): Boolean {
        return isVip == "1"
    }

    fun isWatched(): Boolean {
        return watched == "1"
    }

    fun isNewUser(): String? {
        return isNewUser
    }

    fun isVip_2(): String? {
        return isVip
    }
}
