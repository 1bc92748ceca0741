/*
 * Shows a three-column grid of science videos whose paged data lives in an activity-scoped
 * ScienceViewModel, so cached videos, the current page and the app bar collapse fraction outlive
 * this view. On view creation it redraws cached items or requests page 1, then observes dataState
 * to add each later page as the adapter asks for more. Tapping a video opens the player directly
 * for VIP users or when isScienceSameDay holds. Otherwise a rewarded ad must be verified first,
 * which stores the unlock day before navigating.
 */
package com.pelnonix.somking.ui.science

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.base.adapter.StaggeredGridItemDecoration
import com.pelnonix.somking.core.extensions.navigateWithCatch
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.data.VideoBean
import com.pelnonix.somking.databinding.FragmentScienceBinding
import com.pelnonix.somking.ui.common.TTAdBaseFragment
import com.pelnonix.somking.ui.common.TTAdBaseFragment.RewardType
import com.pelnonix.somking.ui.science.adapter.ScienceAdapter
import com.pelnonix.somking.viewmodels.ScienceViewModel
import com.pelnonix.somking.viewmodels.ScienceViewModel.ScienceState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlin.math.abs

@AndroidEntryPoint(TTAdBaseFragment::class)
class ScienceFragment : Hilt_ScienceFragment<FragmentScienceBinding>() {

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup): FragmentScienceBinding {
        return FragmentScienceBinding.inflate(inflater, container, true)
    }

    override fun getWindowInsetsCompatView(): View? {
        return binding.headerLayout
    }

    override fun getToolbar(): Toolbar? {
        return null
    }

    /**
     * activityViewModels hands back the ViewModel owned by the host activity, so its fields
     * survive this fragment's view being destroyed and recreated.
     */
    private val scienceViewModel: ScienceViewModel by activityViewModels()

    private lateinit var scienceAdapter: ScienceAdapter

    /**
     * These getters read through to the ViewModel on every access, so they always reflect the most
     * recently loaded page rather than a copy taken at view creation.
     */
    private val videos: List<VideoBean>?
        get() {
            return scienceViewModel.videosLiveData.value
        }

    private val page: Int
        get() {
            return scienceViewModel.page
        }

    private val totalPage: Int
        get() {
            return scienceViewModel.totalPage
        }

    private val total: Int
        get() {
            return scienceViewModel.total
        }

    /**
     * Runs after a rewarded ad is verified. For a ScienceVideo reward it saves today's day of year
     * as the unlock day and opens the player at the position carried inside the reward type.
     */
    override fun onRewardVerifyWithApi(uuid: String?, type: RewardType) {
        super.onRewardVerifyWithApi(uuid, type)
        if (type is RewardType.ScienceVideo) {
            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            sharedPrefService.scienceUnLockDay = currentDay
            findNavController().navigateWithCatch(R.id.action_scienceFragment_to_scienceVideosFragment, ScienceVideosFragmentArgs(type.position).toBundle())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the collapsed app bar when the saved fraction shows it was more than 30%
        // collapsed before the view was recreated.
        if (scienceViewModel.verticalOffset > 0.3f) {
            binding.appBarLayout.setExpanded(false)
        }
        binding.ivBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percentage = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
            scienceViewModel.verticalOffset = percentage
            binding.topHeader.alpha = percentage
        }

        scienceAdapter = ScienceAdapter(object : ScienceAdapter.Callback {
            override fun onClickVideo(item: VideoBean, position: Int) {
                // Anyone else is offered a rewarded ad. Its verification arrives in
                // onRewardVerifyWithApi with this same position.
                if (sharedPrefService.userVip() || sharedPrefService.isScienceSameDay()) {
                    findNavController().navigateWithCatch(R.id.action_scienceFragment_to_scienceVideosFragment, ScienceVideosFragmentArgs(position).toBundle())
                } else {
                    showAdDialogForUser("观看广告可获得短视频观看一天时长") { loadRewardAd("ScienceVideo", RewardType.ScienceVideo(position)) }
                }
            }
        })

        binding.recyclerView.apply {
            // Three columns per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(StaggeredGridItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_7)))
            adapter = scienceAdapter
        }
        // Videos cached from an earlier visit are drawn at once, using the cursor for the stored
        // page. A cached list that is empty also falls into the check below.
        val datas = videos
        if (datas != null) {
            binding.recyclerView.isVisible = true
            scienceAdapter.addRecyclerData(datas, scienceAdapter.getCursorByPage(page, totalPage), true)
        }

        // Hides the list and asks for the first page while still on the first page with nothing
        // cached.
        if (datas.isNullOrEmpty() && page == 1) {
            binding.recyclerView.isVisible = false
            initScienceData()
        }

        // loadNextPage ignores the request once the last page has been reached.
        scienceAdapter.setOnLoadMore {
            loadNextPage()
        }

        // The count label is shown only when the ViewModel reports a positive total.
        if (total > 0) {
            binding.videoTotal.text = "科普视频共 ($total" + "个)"
            binding.videoTotal.isVisible = true
        } else {
            binding.videoTotal.isVisible = false
        }

        scienceViewModel.dataState.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is ScienceState.ScienceSuccessState -> {
                    hideProgressBar()
                    val video = dataState.result?.video
                    if (video != null) {
                        binding.recyclerView.isVisible = true
                        // Page 1 goes through addRecyclerData with true, and later pages go
                        // through insertRecyclerData with false. Both are positioned by the cursor
                        // derived from page and totalPage.
                        if (page == 1) {
                            scienceAdapter.addRecyclerData(video, scienceAdapter.getCursorByPage(page, totalPage), true)
                        } else {
                            scienceAdapter.insertRecyclerData(video, scienceAdapter.getCursorByPage(page, totalPage), false)
                        }
                    } else if (page == 1) {
                        binding.recyclerView.isVisible = false
                    }
                }
                is LoadingState -> {
                    showProgressBar()
                }
                is ErrorState -> {
                    hideProgressBar()
                    // An error with no message only clears the progress bar.
                    dataState.message?.let {
                        showError(it)
                    }
                }
            }
            // This runs after every state, including any that the when does not match.
            scienceViewModel.resetState()
        }
    }

    private fun initScienceData() {
        scienceViewModel.getScienceData(1)
    }

    private fun loadNextPage() {
        // For example, on page 2 of 5 this requests page 3, while on page 5 of 5 nothing is
        // requested.
        if (page < totalPage) {
            scienceViewModel.getScienceData(page + 1)
        }
    }

}
