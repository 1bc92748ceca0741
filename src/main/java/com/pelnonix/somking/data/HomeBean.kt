package com.pelnonix.somking.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Home screen data; Parcelable because it is the want screen's navigation argument.
 */
@Parcelize
data class HomeBean(
    val uuid: String? = null,
    val isVip: String? = null,
    val vipExpireDate: String? = null,
    val watched: String? = null,
    val isStart: String? = null,
    val niceTime: String? = null,
    val startTime: String? = null,
    val lifeTime: String? = null,
    val lessPcs: String? = null,
    val saveMoney: String? = null,
    val saveTime: String? = null,
    val lungCancer: String? = null,
    val mouthCancer: String? = null,
    val bladderCancer: String? = null,
    val alzheimer: String? = null,
    val livingDay: String? = null,
) : Parcelable
