/*
 * Sets, observes and removes values in the SavedStateHandle of the fragment's current back-stack
 * entry. Any exception from the navigation lookup is swallowed, so with no current entry the
 * setter does nothing and the getters return null.
 */
package com.pelnonix.somking.core.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

fun <T> Fragment.setCurrentNavigationValue(key: String, value: T) {
    try {
        findNavController()
            .currentBackStackEntry?.savedStateHandle?.set(key, value)
    } catch (e: Exception) {
    }
}

fun <T> Fragment.peekCurrentNavigationValue(key: String): MutableLiveData<T>? {
    try {
        // getLiveData returns a live holder for the key, so observers see later set calls made on
        // the same entry.
        return findNavController()
            .currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
    } catch (e: Exception) {
    }
    return null
}

fun <T> Fragment.removeCurrentNavigationValue(key: String): T? {
    try {
        return findNavController()
            .currentBackStackEntry?.savedStateHandle?.remove<T>(key)
    } catch (e: Exception) {
    }
    return null
}
