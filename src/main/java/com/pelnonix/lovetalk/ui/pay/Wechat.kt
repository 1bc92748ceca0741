/*
 * Holds one payment order's signed parameters, and is Parcelable so it can be passed between
 * Android components.
 */
package com.pelnonix.lovetalk.ui.pay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Wechat(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    @SerializedName("package")
    val packages: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
) : Parcelable
