/*
 * Shows a video screen and ties the player held in VideoViewModel to the fragment's lifecycle.
 * onStart builds or reuses the player from videoUrl, onResume and onPause resume and pause it, and
 * onStop stops it. When draggable is false, the current position and the larger of the stored and
 * current positions are written to sharedPrefService on save and on view destruction. The next
 * player build reads them back. Subclasses supply videoTitle and may override videoUrl and
 * draggable.
 */
package com.pelnonix.somking.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.MediaItem
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.databinding.FragmentVideoBinding
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.viewmodels.VideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint(BaseFeatureFragment::class)
abstract class VideoBaseFragment : Hilt_VideoBaseFragment<FragmentVideoBinding>() {
    abstract val videoTitle: String?
    val videoViewModel: VideoViewModel by viewModels()
    open val draggable: Boolean = true
    open val autoPlay: Boolean = true
    open val videoUrl: String? = null

    companion object {
        const val TAG = "VideoBaseFragment"
    }

    /**
     * The layout is attached to container as it is inflated, so the caller must not add the root
     * again.
     */
    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup): FragmentVideoBinding =
        FragmentVideoBinding.inflate(inflater, container, true)

    override fun getColorNavigationBar(): Int = R.color.black

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getWindowInsetsCompatView(): View = binding.headerLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d(TAG, toString() + "-onViewCreated")
        binding.videoText.text = videoTitle
        // Observed once per view, so a return to the app (onStart again on the same view) adds no
        // second observer and does not show the restriction message again.
        videoViewModel.isLoadingVideo.observe(viewLifecycleOwner) {
            binding.videoLoading.visibility = if (it) View.VISIBLE else View.GONE
        }
        videoViewModel.hasDraggableVideo.observe(viewLifecycleOwner) {
            if (it) showCommon("该课程被限制快进，请学完后再试")
        }
    }

    fun initializePlayer() {
        val url = videoUrl
        if (url != null) {
            // 不可拖动时从上次保存的播放位置继续
            binding.videoView.player = videoViewModel.getPlayer() ?: if (!draggable) {
                videoViewModel.initializePlayer(
                    MediaItem.fromUri(url),
                    draggable,
                    sharedPrefService.videoFirstCurrentTime,
                    sharedPrefService.videoFirstMaxTime
                )
            } else {
                videoViewModel.initializePlayer(
                    MediaItem.fromUri(url),
                    draggable
                )
            }
        } else {
            // A null url leaves the view's player unchanged and only shows the error.
            showError("视频资源加载失败！")
        }
    }

    override fun onStart() {
        super.onStart()
        Logger.d(TAG, toString() + "-onStart")
        initializePlayer()
    }

    override fun onResume() {
        super.onResume()
        Logger.d(TAG, toString() + "-onResume")
        videoViewModel.resumeVideo()
    }

    override fun onPause() {
        super.onPause()
        Logger.d(TAG, toString() + "-onPause")
        videoViewModel.pauseVideo()
    }

    override fun onStop() {
        Logger.d(TAG, toString() + "-onStop")
        videoViewModel.stopVideo()
        super.onStop()
    }

    override fun onDestroyView() {
        if (!draggable) {
            Logger.d(TAG, "onDestroyView")
            // With no player both values fall back to 0, so the stored current position resets to
            // 0.
            sharedPrefService.videoFirstCurrentTime = videoViewModel.getPlayer()?.currentPosition ?: 0L
            // The stored maximum only grows: stored 90000 with position 60000 keeps 90000, while
            // position 120000 stores 120000.
            sharedPrefService.videoFirstMaxTime = max(
                sharedPrefService.videoFirstMaxTime,
                videoViewModel.getPlayer()?.currentPosition ?: 0L
            )
        }
        super.onDestroyView()
    }

    /**
     * 不可拖动时，把当前播放位置和最大播放位置保存到 [sharedPrefService]。
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (!draggable) {
            Logger.d(TAG, "onSaveInstanceState")
            // Writes the same values as onDestroyView, so whichever of the two runs last sets the
            // stored current position.
            sharedPrefService.videoFirstCurrentTime = videoViewModel.getPlayer()?.currentPosition ?: 0L
            sharedPrefService.videoFirstMaxTime = max(
                sharedPrefService.videoFirstMaxTime,
                videoViewModel.getPlayer()?.currentPosition ?: 0L
            )
        }
    }
}
