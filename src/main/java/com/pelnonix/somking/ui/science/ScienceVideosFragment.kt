/*
 * Shows science videos in a vertical pager that starts from the activity-scoped view model's
 * loaded list and opens at the index passed through navigation. When the adapter asks for more,
 * loadNextPage requests the next page only while one remains. The dataState observer then appends
 * the returned videos to the adapter, toggles the progress bar or shows a message, and resets the
 * state. The observer's cast of the pager adapter works because LiveData delivers to the view
 * lifecycle only once it is started, which is after onViewCreated has set the adapter.
 */
package com.pelnonix.somking.ui.science

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.data.VideoBean
import com.pelnonix.somking.databinding.FragmentScienceVideosBinding
import com.pelnonix.somking.ui.science.adapter.ScienceVideosPagerAdapter
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.viewmodels.ScienceViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 科普视频
 */
@AndroidEntryPoint(BaseFeatureFragment::class)
class ScienceVideosFragment : Hilt_ScienceVideosFragment<FragmentScienceVideosBinding>() {

    private val args: ScienceVideosFragmentArgs by navArgs()

    /**
     * Scoped to the host activity, so its page counters and state outlive this fragment.
     */
    private val scienceViewModel: ScienceViewModel by activityViewModels()

    override fun getToolbar(): Toolbar? = binding.toolbar

    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentScienceVideosBinding {

        // With attachToParent true, the layout is added to container at once.
        return FragmentScienceVideosBinding.inflate(inflater, container, true)
    }

    private val lookIndex: Int
        get() = args.lookIndex

    /**
     * A copy of the activity-scoped view model's list, which the screen that opened this one
     * loaded, so the pager does not share it; null if nothing has loaded yet.
     */
    private val videos: MutableList<VideoBean>?
        get() = scienceViewModel.videosLiveData.value?.toMutableList()

    private val page: Int
        get() = scienceViewModel.page

    private val totalPage: Int
        get() = scienceViewModel.totalPage

    private var videoPagerAdapter: ScienceVideosPagerAdapter? = null

    private var hasVideoStart = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scienceViewModel.dataState.observe(viewLifecycleOwner) { dataState ->
            if (dataState is ScienceViewModel.ScienceState.ScienceSuccessState) {

                hideProgressBar()

                val videoList = dataState.result?.video
                if (videoList != null) {
                    (binding.viewPager.adapter as ScienceVideosPagerAdapter).addVideoList(videoList)
                } else {
                    // A success with no video list is treated as the end of the feed.
                    showCommon("视频已经滑到底啦！")
                }
            } else if (dataState is LoadingState) {
                showProgressBar()
            } else if (dataState is ErrorState) {
                hideProgressBar()
                dataState.message?.let { showError(it) }
            }

            // Clearing the state stops the activity-scoped LiveData from replaying this result to
            // a later observer, such as when this screen opens again, which would append the same
            // videos twice or repeat a message.
            scienceViewModel.resetState()
        }

        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        //使用默认的离屏页面策略
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Falls back to an empty list when nothing has loaded yet.
        videoPagerAdapter =
            ScienceVideosPagerAdapter(this, viewLifecycleOwner.lifecycle, videos ?: mutableListOf())

        videoPagerAdapter?.onVideoStartAction = {
            hasVideoStart = it
        }

        videoPagerAdapter?.onVideoDownloadAction = {

        }

        videoPagerAdapter?.onLoadNextDataAction = {
            loadNextPage()
        }

        binding.viewPager.adapter = videoPagerAdapter
        // Jumps to the chosen video without animation.
        binding.viewPager.setCurrentItem(lookIndex, false)
    }

    /**
     * With page 2 of 3 this requests page 3; on page 3 nextPage is 4, so nothing is requested and
     * the last page never triggers a load.
     */
    private fun loadNextPage() {
        val nextPage = page + 1
        if (nextPage <= totalPage) {
            scienceViewModel.getScienceData(nextPage)
        }
    }

    /**
     * Last position reported by onPageSelected; -1 until the first selection.
     */
    var currentItem = -1;

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Logger.d(toString(), "onPageSelected:$position")
            currentItem = position
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            Logger.d(
                toString(),
                "onPageScrolled:$position,$positionOffset,$positionOffsetPixels"
            )
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            Logger.d(toString(), "onPageScrollStateChanged:$state")
        }
    }

    override fun onDestroyView() {


        // Clearing the callback and adapter leaves the pager with no reference to them once the
        // view is gone, while the fragment itself may stay alive.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null

        super.onDestroyView()
    }

}
