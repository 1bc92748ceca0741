/*
 * Shows a course screen with an embedded video player, a tutor "ask" button and buttons that open
 * a contact dialog, a payment sheet or a separate video screen. The player comes from an
 * activity-scoped VideoViewModel, so the same instance outlives this fragment's view.
 * onViewCreated sets up the player first, then observes tutor data, then registers click handlers.
 * Most of these handlers run only after checkLoginAuth. Playback resumes and pauses with the
 * fragment, and the furthest position reached is saved to sharedPrefService, which feeds maxTime
 * when a player is next created.
 */
package com.pelnonix.somking.ui.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.MediaItem
import com.pelnonix.somking.App
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.core.constant.getApplicationMetaValue
import com.pelnonix.somking.core.extensions.navigateWithCatch
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.core.extensions.toAnimForBtn
import com.pelnonix.somking.databinding.FragmentCourseBinding
import com.pelnonix.somking.ui.science.VideoFragmentArgs
import com.pelnonix.somking.viewmodels.ScienceViewModel
import com.pelnonix.somking.viewmodels.VideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint(BaseFeatureFragment::class)
class CourseFragment : Hilt_CourseFragment<FragmentCourseBinding>() {

    /**
     * Both URLs are rebuilt on every access from the "BASE_URL" application metadata value, with
     * an empty prefix as fallback, followed by a fixed percent-encoded path.
     */
    companion object {
        val VIDEO_DEFAULT_URL
            get() = getApplicationMetaValue(App.instance, "BASE_URL", "") + "%E6%88%92%E7%83%9F/%E6%9B%B4%E6%96%B0%E8%A7%86%E9%A2%91.mov"
        val VIDEO_FIRST_URL
            get() = getApplicationMetaValue(App.instance, "BASE_URL", "") + "%E7%BB%88%E6%9E%81%E4%BA%BA%E7%94%9F%E8%AF%BE-%E6%88%92%E7%83%9F1.mp4"
    }

    /**
     * Scoped to the activity, so tutor data is shared with other fragments of the same activity.
     */
    val scienceViewModel: ScienceViewModel by activityViewModels()

    /**
     * Scoped to the activity, so an existing player is found again by initializePlayer after this
     * view is recreated.
     */
    private val videoViewModel: VideoViewModel by activityViewModels()

    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentCourseBinding =
        FragmentCourseBinding.inflate(inflater, container, true)


    override fun getNavigateToLoginResId(): Int = R.id.view_login

    override fun getWindowInsetsCompatView(): View? = binding.headerLayout

    override fun getToolbar(): Toolbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializePlayer()

        // The button is visible and animated only while tutor data is non-null; null hides it and
        // clears the animation.
        scienceViewModel.tutorLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.actionAsk.visibility = View.VISIBLE
                binding.actionAsk.toAnimForBtn()
            } else {
                binding.actionAsk.visibility = View.GONE
                binding.actionAsk.clearAnimation()
            }
        }

        binding.actionAsk.setOnSingleClickListener {
            checkLoginAuth {
                // A buyer whose tutor data is still null sees nothing on click, because the let
                // block is skipped; a non-buyer always gets the payment sheet.
                if (sharedPrefService.isBuyed_398()) {
                    scienceViewModel.tutorLiveData.value?.let {
                        PaySuccessfullyCustomDialog.PaySuccessfullyDialogBuilder(view.context)
                            .setWechat(it.wechat)
                            .setPhone(it.phone)
                            .setOnClickPrimary { }
                            .setOnClickSecondary { }
                            .setCancelable(true)
                            .build()
                    }
                } else {
                    PayBottomSheetFragment.newInstance()
                        .show(childFragmentManager, "PayBottomSheetFragment")
                }
            }
        }
        // The lock uses the same branching as the ask button.
        binding.scienceLock.setOnSingleClickListener {
            checkLoginAuth {
                if (sharedPrefService.isBuyed_398()) {
                    scienceViewModel.tutorLiveData.value?.let {
                        PaySuccessfullyCustomDialog.PaySuccessfullyDialogBuilder(view.context)
                            .setWechat(it.wechat)
                            .setPhone(it.phone)
                            .setOnClickPrimary { }
                            .setOnClickSecondary { }
                            .setCancelable(true)
                            .build()
                    }
                } else {
                    PayBottomSheetFragment.newInstance()
                        .show(childFragmentManager, "PayBottomSheetFragment")
                }
            }
        }
        // Opens the video screen with the first-lesson URL and a fixed title string.
        binding.scienceFirstClick.setOnSingleClickListener {
            checkLoginAuth {
                findNavController().navigateWithCatch(
                    R.id.action_courseFragment_to_nav_video,
                    VideoFragmentArgs(VIDEO_FIRST_URL, "我知道你们为什么戒烟失败！")
                        .toBundle()
                )
            }
        }

        // Unlike the other buttons, this navigation is not gated by checkLoginAuth.
        binding.zoomIn.setOnSingleClickListener {
            findNavController().navigateWithCatch(
                R.id.action_courseFragment_to_fullScienceVideoFragment
            )
        }
    }


    /**
     * Must be called after the view exists, since it observes with viewLifecycleOwner and writes
     * to binding.
     */
    fun initializePlayer() {
        videoViewModel.isLoadingVideo.observe(viewLifecycleOwner) {
            binding.videoLoading.visibility = if (it) View.VISIBLE else View.GONE
        }

        binding.videoView.apply {
            // An existing player is reused as is; only when none exists is one created from the
            // default URL, capped by the saved max time.
            val player = videoViewModel.getPlayer() ?: run {
                val mediaItem = MediaItem.fromUri(VIDEO_DEFAULT_URL)
                videoViewModel.initializePlayer(
                    mediaItem,
                    maxTime = sharedPrefService.videoDefaultMaxTime
                )
            }
            setPlayer(player)
        }

    }

    override fun onResume() {
        super.onResume()
        videoViewModel.resumeVideo()
    }

    override fun onPause() {
        super.onPause()
        videoViewModel.pauseVideo()
    }

    override fun onDestroyView() {
        // Runs before super while the player is still reachable. It keeps the larger of the stored
        // value and the current position, so a stored 30000 with a position of 12000 stays 30000.
        // With no player, 0 is compared and the stored value is kept.
        sharedPrefService.videoDefaultMaxTime = max(sharedPrefService.videoDefaultMaxTime, videoViewModel.getPlayer()?.currentPosition ?: 0L)
        super.onDestroyView()
    }

}
