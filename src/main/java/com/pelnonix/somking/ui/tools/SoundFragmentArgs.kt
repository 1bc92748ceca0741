/*
 * Converts one integer navigation argument, "sound_id", to and from a Bundle or a SavedStateHandle
 * as a typed value object. Both readers fall back to 0 when the key is missing, which matches the
 * constructor default, so writing a value and reading it back returns the same number.
 */
package com.pelnonix.somking.ui.tools

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SoundFragmentArgs(
    val soundId: Int = 0) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("sound_id", this.soundId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sound_id", this.soundId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoundFragmentArgs {
            // The class loader is set before any read because Bundle uses it when unparceling its
            // contents.
            bundle.setClassLoader(SoundFragmentArgs::class.java.classLoader)
            val __soundId : Int
            if (bundle.containsKey("sound_id")) {
                __soundId = bundle.getInt("sound_id")
            } else {
                __soundId = 0
            }
            return SoundFragmentArgs(__soundId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoundFragmentArgs {
            val __soundId : Int
            if (savedStateHandle.contains("sound_id")) {
                // A key that is present but holds null throws here, unlike a missing key, which
                // falls back to 0.
                __soundId = savedStateHandle["sound_id"] ?: throw IllegalArgumentException("Argument \"sound_id\" of type integer does not support null values")
            } else {
                __soundId = 0
            }
            return SoundFragmentArgs(__soundId)
        }
    }
}
