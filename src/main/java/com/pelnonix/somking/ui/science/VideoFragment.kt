/*
 * Plays one video whose url and title come from navigation arguments, supplying them to the base
 * video fragment with dragging turned off.
 */
package com.pelnonix.somking.ui.science

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.pelnonix.somking.ui.common.VideoBaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(VideoBaseFragment::class)
open class VideoFragment : Hilt_VideoFragment() {

    private val args: VideoFragmentArgs by navArgs()

    /**
     * requireNotNull throws IllegalArgumentException if the argument is null.
     */
    override val videoUrl get() = requireNotNull(args.videoUrl)

    override val videoTitle get() = requireNotNull(args.videoTitle)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override val draggable get() = false
}
