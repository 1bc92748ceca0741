/*
 * Shows a swipeable gallery of wallpapers and saves the one in view to the device album. The pager
 * and its adapter are fed the same wallpaperList, and the page-change callback records which item
 * is in view in wallpaperItem. The download button reads that field and passes the item's cover
 * resource and name to downloadImage, which saves off the main thread and reports the result as a
 * message. onDestroyView detaches the callback and adapter that onViewCreated attached.
 */
package com.pelnonix.somking.ui.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.pelnonix.somking.core.base.BaseFragment
import com.pelnonix.somking.core.extensions.refreshDownloadFile
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.core.view.GalleryPageTransform
import com.pelnonix.somking.data.enums.WallpaperList
import com.pelnonix.somking.databinding.FragmentWallpaperBinding
import com.pelnonix.somking.ui.tools.adapter.WallpaperAdapter
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.utils.download.DownloadUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 壁纸页面
 */
@AndroidEntryPoint(BaseFragment::class)
class WallpaperFragment : Hilt_WallpaperFragment<FragmentWallpaperBinding>() {

    /**
     * Item on the last selected page; it stays null until onPageSelected first runs, and then the
     * download button shows an error message instead of saving.
     */
    private var wallpaperItem: WallpaperList? = null

    /**
     * The adapter gets this same list and the callback indexes it by page position, so positions
     * and items stay in step.
     */
    private val wallpaperList: List<WallpaperList> by lazy {
        WallpaperList.toData()
    }

    private val wallpaperAdapter: WallpaperAdapter by lazy {
        WallpaperAdapter()
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentWallpaperBinding {
        return FragmentWallpaperBinding.inflate(inflater, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.wallpaperView.apply {
            adapter = wallpaperAdapter
            // With clipping off and three pages kept laid out on each side of the current one,
            // neighbouring pages stay visible and are transformed too.
            clipChildren = false
            offscreenPageLimit = 3

            // The gallery transform runs first, then a 10 px margin is set between pages.
            val mPageTransformer = CompositePageTransformer().apply {
                addTransformer(GalleryPageTransform())
                addTransformer(MarginPageTransformer(10))
            }
            setPageTransformer(mPageTransformer)

            registerOnPageChangeCallback(pageChangeCallback)
        }

        wallpaperAdapter.setRecyclerData(wallpaperList)

        binding.btnDownload.setOnSingleClickListener {
            wallpaperItem?.run {
                this@WallpaperFragment.downloadImage(cover, this.name)
            } ?: showError("\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5...")
        }
    }

    /**
     * Only onPageSelected changes state; the other two callbacks only log.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Logger.d(toString(), "onPageSelected:$position")
            // For example, swiping to the third page gives position 2 and selects
            // wallpaperList[2].
            wallpaperItem = wallpaperList[position]
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            Logger.d(toString(), "onPageScrolled:$position,$positionOffset,$positionOffsetPixels")
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            Logger.d(toString(), "onPageScrollStateChanged:$state")
        }
    }

    /**
     * 下载图片到相册中
     */
    private fun downloadImage(imageRes: Int, fileName: String) {
        // The progress bar is hidden once the save returns, whatever the result.
        showProgressBar()
        lifecycleScope.launch(Dispatchers.Main) {
            // Saving runs on the IO dispatcher; the coroutine belongs to lifecycleScope, so it is
            // cancelled when the fragment is destroyed.
            val downloadResult = withContext(Dispatchers.IO) {
                DownloadUtil.saveToSystemAlbum(requireContext(), imageRes, fileName)
            }
            hideProgressBar()
            if (downloadResult == DownloadUtil.DownloadResult.Success) {
                // The download directory is refreshed only after a successful save, so the new
                // file can be found from the album.
                context?.refreshDownloadFile(DownloadUtil.getDownloadDirFile())
                showSuccess("\u4e0b\u8f7d\u6210\u529f\uff01\n\u5feb\u53bb\u76f8\u518c\u67e5\u770b\u5427\uff01")
            } else if (downloadResult == DownloadUtil.DownloadResult.Exist) {
                showCommon("\u60a8\u5df2\u7ecf\u4e0b\u8f7d\u8fc7\u5566\uff01")
            } else if (downloadResult == DownloadUtil.DownloadResult.Fail) {
                showError("\u4e0b\u8f7d\u5931\u8d25\uff01\n\u518d\u6b21\u5c1d\u8bd5\u6216\u8005\u67e5\u770b\u8bbe\u7f6e")
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so binding is still usable, and leaves the pager holding
        // neither the callback nor the adapter.
        binding.wallpaperView.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.wallpaperView.adapter = null
        super.onDestroyView()
    }
}
