/*
 * Plays a single VideoBean, passed in its arguments under VIDEO_DATA, by reusing VideoFragment
 * through Hilt and supplying its url, title and drag setting from that bean. The bean is read
 * lazily on first access, using the typed getParcelable on API 33 and above. A missing bean, or a
 * null url or intro, throws on access.
 */
package com.pelnonix.somking.ui.science

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.pelnonix.somking.data.VideoBean
import dagger.hilt.android.AndroidEntryPoint

/**
 * 视频浏览页面
 */
@AndroidEntryPoint(VideoFragment::class)
class VideoLookFragment : Hilt_VideoLookFragment() {

    companion object {
        const val VIDEO_DATA = "VIDEO_DATA"
    }

    private val videoBean: VideoBean by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireNotNull(arguments?.getParcelable(VIDEO_DATA, VideoBean::class.java))
        } else {
            requireNotNull(arguments?.getParcelable<VideoBean>(VIDEO_DATA))
        }
    }

    override val videoUrl: String
            get() = requireNotNull(videoBean.url)

    override val videoTitle: String
            get() = requireNotNull(videoBean.intro)

    override val draggable: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so that the inherited binding already exists, and the toolbar is
        // hidden on these pages.
        binding.toolbar.isVisible = false
    }
}
