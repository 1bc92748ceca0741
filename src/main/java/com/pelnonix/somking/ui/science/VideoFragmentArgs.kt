/*
 * Carries a video address and title between navigation destinations, writing them to and reading
 * them from a Bundle or a SavedStateHandle under the keys "videoUrl" and "videoTitle". Both values
 * may be null, but each reader requires both keys to be present and throws
 * IllegalArgumentException naming the first missing one. The to and from methods form matching
 * pairs, so a key renamed on one side must be renamed on the other.
 */
package com.pelnonix.somking.ui.science

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * VideoFragment参数
 */
data class VideoFragmentArgs(
    val videoUrl: String?,
    val videoTitle: String?
) : NavArgs {

    // 构建参数
    fun toBundle() = Bundle().apply {
        putString("videoUrl", videoUrl)
        putString("videoTitle", videoTitle)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("videoUrl", videoUrl)
        set("videoTitle", videoTitle)
    }

    companion object {

        // 获取参数
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoFragmentArgs {
            // The class loader is set before any read so that the bundle unparcels with this
            // class's loader.
            bundle.classLoader = VideoFragmentArgs::class.java.classLoader
            return VideoFragmentArgs(
                if (bundle.containsKey("videoUrl")) {
                    // A key that is present but holds null yields a null value; only an absent key
                    // throws.
                    bundle.getString("videoUrl")
                } else {
                    throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("videoTitle")) {
                    bundle.getString("videoTitle")
                } else {
                    throw IllegalArgumentException("Required argument \"videoTitle\" is missing and does not have an android:defaultValue")
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoFragmentArgs {
            return VideoFragmentArgs(
                if (savedStateHandle.contains("videoUrl")) {
                    // The value's type is inferred from the constructor parameter, so a stored
                    // null passes through the same way as in fromBundle.
                    savedStateHandle["videoUrl"]
                } else {
                    throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
                },
                if (savedStateHandle.contains("videoTitle")) {
                    savedStateHandle["videoTitle"]
                } else {
                    throw IllegalArgumentException("Required argument \"videoTitle\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }

}
