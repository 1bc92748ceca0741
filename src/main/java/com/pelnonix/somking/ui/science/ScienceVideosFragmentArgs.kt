/*
 * Carries one integer, lookIndex, to this destination and converts it to and from a Bundle or
 * SavedStateHandle under the key "lookIndex". When the key is absent, both readers fall back to 0,
 * which matches the constructor default.
 */
package com.pelnonix.somking.ui.science

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScienceVideosFragmentArgs(
    val lookIndex: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("lookIndex", this.lookIndex)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["lookIndex"] = this.lookIndex
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScienceVideosFragmentArgs {
            // Set before reading so the bundle can resolve this app's classes when it unparcels.
            bundle.classLoader = ScienceVideosFragmentArgs::class.java.classLoader
            val __lookIndex : Int
            if (bundle.containsKey("lookIndex")) {
                __lookIndex = bundle.getInt("lookIndex")
            } else {
                __lookIndex = 0
            }
            return ScienceVideosFragmentArgs(__lookIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ScienceVideosFragmentArgs {
            val __lookIndex : Int?
            if (savedStateHandle.contains("lookIndex")) {
                __lookIndex = savedStateHandle["lookIndex"]
                // A handle can store an explicit null under the key, which a non-null Int cannot
                // take, so it is rejected rather than defaulted.
                if (__lookIndex == null) {
                    throw IllegalArgumentException("Argument \"lookIndex\" of type integer does not support null values")
                }
            } else {
                __lookIndex = 0
            }
            return ScienceVideosFragmentArgs(__lookIndex)
        }
    }
}
