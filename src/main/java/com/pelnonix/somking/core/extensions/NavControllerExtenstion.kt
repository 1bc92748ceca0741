/*
 * Wraps each NavController.navigate overload so any exception it throws is logged under the
 * Navigation tag and swallowed instead of propagating. Callers get no return value or other signal
 * that navigation failed.
 */
package com.pelnonix.somking.core.extensions

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.Navigator
import com.pelnonix.somking.utils.Logger

const val TAG = "Navigation"

fun NavController.navigateWithCatch(@IdRes resId: Int) {
    return try {
        navigate(resId)
    } catch (e: Exception) {
        Logger.d(TAG, e.toString())
    }
}

fun NavController.navigateWithCatch(@IdRes resId: Int, args: Bundle?) {
    return try {
        navigate(resId, args)
    } catch (e: Exception) {
        Logger.d(TAG, e.toString())
    }
}

fun NavController.navigateWithCatch(deepLink: Uri) {
    return try {
        navigate(deepLink)
    } catch (e: Exception) {
        Logger.d(TAG, e.toString())
    }
}

fun NavController.navigateWithCatch(
    @IdRes resId: Int, args: Bundle?,
    navigatorExtras: Navigator.Extras?
) {
    return try {
        // The null third argument passes no NavOptions, so only the args and extras reach
        // navigate.
        navigate(resId, args, null, navigatorExtras)
    } catch (e: Exception) {
        Logger.d(TAG, e.toString())
    }
}
