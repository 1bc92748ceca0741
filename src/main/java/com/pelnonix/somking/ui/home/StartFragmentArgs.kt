/*
 * Holds the single nullable uuid argument and converts it to and from Bundle and SavedStateHandle.
 * Reading it back requires the uuid key to be present, though its value may be null.
 */
package com.pelnonix.somking.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StartFragmentArgs(
        val uuid: String?
) : NavArgs {
fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uuid", this.uuid)
    return result
}

fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("uuid", this.uuid)
    return result
}

companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StartFragmentArgs {
        // Sets the class loader before reading, so the bundle unparcels with this app's classes.
        bundle.classLoader = StartFragmentArgs::class.java.classLoader
        val __uuid : String?
        if (bundle.containsKey("uuid")) {
            __uuid = bundle.getString("uuid")
        } else {
          throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
        }
        return StartFragmentArgs(__uuid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StartFragmentArgs {
        val __uuid : String?
        if (savedStateHandle.contains("uuid")) {
            __uuid = savedStateHandle["uuid"]
        } else {
          throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
        }
        return StartFragmentArgs(__uuid)
    }
}
}
