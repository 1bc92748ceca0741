/*
 * Looks up a string in the app's manifest meta-data, returning defaultValue when the bundle or
 * that key's string is absent.
 */
package com.pelnonix.somking.core.constant

import android.content.Context
import android.content.pm.PackageManager

/**
 * 读取AndroidManifest中application的meta-data，没有时返回defaultValue
 */
fun getApplicationMetaValue(context: Context, key: String, defaultValue: String): String {
    val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    return appInfo.metaData?.getString(key) ?: defaultValue
}
