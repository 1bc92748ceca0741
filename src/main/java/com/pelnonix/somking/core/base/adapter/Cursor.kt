package com.pelnonix.somking.core.base.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 对应api接口数据的cursor对象。
 */
@Parcelize
data class Cursor(
    val afterCursor: Int? = null,
    val beforeCursor:Int? = null,
    var total: Int? = null
) : Parcelable
