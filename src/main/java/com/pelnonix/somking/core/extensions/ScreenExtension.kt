/*
 * Reads screen sizes from the display metrics, either in pixels or divided by density for dp, plus
 * the status-bar height from the system dimen.
 */
package com.pelnonix.somking.core.extensions

import android.content.Context

/*状态栏高度(px)*/
fun Context.getStatusBarHeight(): Float {
    // getIdentifier gives 0 when no such dimen exists, and the function then returns 0f.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimension(resourceId) else 0f
}

/*屏幕宽度(dp)*/
fun getScreenWidthDp(context: Context): Int {
    val metrics = context.resources.displayMetrics
    // For example, 1080px at density 3 gives 360dp; toInt truncates any fraction.
    return (metrics.widthPixels / metrics.density).toInt()
}

/*屏幕高度(dp)*/
fun getScreenHeightDp(context: Context): Int {
    val metrics = context.resources.displayMetrics
    return (metrics.heightPixels / metrics.density).toInt()
}

/*屏幕宽度(px)*/
fun Context.getScreenWidthInPx(): Int {
    return resources.displayMetrics.widthPixels
}

/*屏幕高度(px)*/
fun Context.getScreenHeightInPx(): Int {
    return resources.displayMetrics.heightPixels
}
