/*
 * Pages through VideoBean items with one VideoLookFragment per page, hosted in the given
 * fragment's child FragmentManager, and asks for more data as the user nears the end. When a new
 * page is created, the adapter sets loading and fires onLoadNextDataAction. The caller then
 * appends results with addVideoList, which clears loading, or switches off loadMoreEnable. The
 * list is shared with the caller, so changes made outside addVideoList are not notified.
 */
package com.pelnonix.somking.ui.science.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelnonix.somking.data.VideoBean
import com.pelnonix.somking.ui.science.VideoLookFragment

/**
 * 视频列表视频浏览适配器
 */
class ScienceVideosPagerAdapter(
    fragment: Fragment,
    lifecycle: Lifecycle,
    private val videoList: MutableList<VideoBean>
) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {

    var onVideoStartAction: ((isStart: Boolean) -> Unit)? = null

    var onVideoDownloadAction: ((videoBean: VideoBean) -> Unit)? = null

    var onLoadNextDataAction: (() -> Unit)? = null

    private val startLoadMoreIndex = 3

    var loadMoreEnable: Boolean = true

    var loading: Boolean = false

    /**
     * 添加视频列表
     */
    fun addVideoList(data: List<VideoBean>) {
        val start = videoList.size
        videoList.addAll(data)
        // Only the appended range is notified as inserted, starting at the old size; for example,
        // 10 existing plus 5 new inserts 10 to 14.
        notifyItemRangeInserted(start, data.size)
        // Loading is cleared only here, so a request that returns nothing must still call this
        // method or clear loading before paging can ask again.
        loading = false
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    /**
     * 当播放到倒数第startLoadMoreIndex个视频时加载新的数据
     */
    override fun createFragment(position: Int): Fragment {
        // With 10 items, creating page 7, 8 or 9 triggers one request, and the loading flag blocks
        // any further request until it is cleared.
        if (!loading && loadMoreEnable && position >= itemCount - startLoadMoreIndex) {
            loading = true
            onLoadNextDataAction?.invoke()
        }
        val fragment = VideoLookFragment()
        fragment.arguments = Bundle().apply {
            putParcelable(VideoLookFragment.VIDEO_DATA, videoList[position])
        }
        return fragment
    }

    fun onLeaveSoupScreen() {
    }

    fun onPlaySoupScreen() {
    }

}
