/*
 * Plays the default course video in full screen, using the player held by the activity-scoped
 * VideoViewModel. When the view is created it reuses that player or builds one from
 * VIDEO_DEFAULT_URL with the saved maximum time, and it shows the progress bar while loading.
 * Playback pauses and resumes with the fragment, and the furthest position reached is saved when
 * the view is destroyed.
 */
package com.pelnonix.somking.ui.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.MediaItem
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.databinding.FragmentVideoBinding
import com.pelnonix.somking.viewmodels.VideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint(BaseFeatureFragment::class)
class FullScienceVideoFragment : Hilt_FullScienceVideoFragment<FragmentVideoBinding>() {

    /**
     * Because it is activity-scoped, the player survives this fragment's view being destroyed and
     * recreated.
     */
    val videoViewModel: VideoViewModel by activityViewModels()

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getWindowInsetsCompatView(): View = binding.headerLayout

    override fun bindFragment(
        inflater: LayoutInflater, container: ViewGroup, ): FragmentVideoBinding {
        return FragmentVideoBinding.inflate(inflater, container, true)
    }

    override fun getColorNavigationBar(): Int {
        return R.color.black
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.videoText.text = ""
        initializePlayer()
    }

    fun initializePlayer() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and is not added
        // twice when the view is recreated.
        videoViewModel.isLoadingVideo.observe(viewLifecycleOwner) {
            if (it) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }
        // An existing player is reused so its position is kept; only when there is none is a new
        // one built, passing the stored furthest time as maxTime.
        binding.videoView.player =
            videoViewModel.getPlayer() ?: videoViewModel.initializePlayer(
                MediaItem.fromUri(CourseFragment.VIDEO_DEFAULT_URL),
                maxTime = sharedPrefService.videoDefaultMaxTime
            )
    }

    override fun onResume() {
        super.onResume()
        videoViewModel.resumeVideo()
    }

    override fun onPause() {
        super.onPause()
        videoViewModel.pauseVideo()
    }

    /**
     * With 30000 ms stored and the player at 12000 ms, 30000 is kept; with no player the position
     * counts as 0, so the stored value is left unchanged.
     */
    override fun onDestroyView() {
        // Keep the furthest playback position reached so far.
        sharedPrefService.videoDefaultMaxTime = (
            max(sharedPrefService.videoDefaultMaxTime, videoViewModel.getPlayer()?.currentPosition ?: 0L)
        )
        super.onDestroyView()
    }

}
