/*
 * Tutor profile of nullable strings; Parcelize generates the Parcelable code for passing it in an
 * Intent or Bundle.
 */
package com.pelnonix.somking.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TutorBean(
    val name: String?,
    val avatar: String?,
    val label: String?,
    val comment: String?,
    val phone: String?,
    val wechat: String?,
) : Parcelable
