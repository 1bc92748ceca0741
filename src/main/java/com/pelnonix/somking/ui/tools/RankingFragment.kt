/*
 * Shows a paged ranking list in a RecyclerView, fetching pages through ToolsViewModel and
 * rendering whatever its dataState emits. onViewCreated sets up the list and the observer, then
 * requests page 1, and the adapter's load-more callback requests further pages. The page and
 * totalPage fields are shared between the request methods and the observer, which uses page to
 * decide whether a result replaces the list or extends it.
 */
package com.pelnonix.somking.ui.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.BaseFragment
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.base.adapter.VerticalSpaceItemDecoration
import com.pelnonix.somking.databinding.FragmentRankingBinding
import com.pelnonix.somking.ui.tools.adapter.RankingAdapter
import com.pelnonix.somking.viewmodels.ToolsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class RankingFragment : Hilt_RankingFragment<FragmentRankingBinding>() {

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentRankingBinding {
        // Passing true attaches the inflated layout to container right away.
        return FragmentRankingBinding.inflate(inflater, container, true)
    }

    private val toolsViewModel: ToolsViewModel by viewModels()

    private val rankingAdapter by lazy { RankingAdapter() }

    /**
     * Number of the most recently requested page, read by the observer when the result arrives.
     */
    private var page = 1

    /**
     * Page count from the latest successful result, starting at 1 until one arrives.
     */
    private var totalPage = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)))
            adapter = rankingAdapter
        }
        rankingAdapter.setOnLoadMore {
            loadNextPage()
        }
        toolsViewModel.dataState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ToolsViewModel.ToolsState.RankingSuccessState -> {
                    hideProgressBar()
                    // totalPage comes as text: "5" gives 5, while a missing or non-numeric value
                    // falls back to 1.
                    totalPage = state.result?.totalPage?.toIntOrNull() ?: 1
                    state.result?.list?.let { list ->
                        binding.recyclerView.visibility = View.VISIBLE
                        // The first page goes through addRecyclerData and later pages through
                        // insertRecyclerData, each with a cursor from getCursorByPage.
                        if (page == 1) {
                            rankingAdapter.addRecyclerData(
                                list,
                                rankingAdapter.getCursorByPage(page, totalPage),
                                true
                            )
                        } else {
                            rankingAdapter.insertRecyclerData(
                                list,
                                rankingAdapter.getCursorByPage(page, totalPage),
                                false
                            )
                        }
                        // Ending with Unit keeps the let result non-null, so the run branch runs
                        // only when list itself is null.
                        Unit
                    } ?: run {
                        // A missing list hides the view only on page 1, so rows from earlier pages
                        // stay visible.
                        if (page == 1) {
                            binding.recyclerView.visibility = View.GONE
                        }
                    }
                }

                is LoadingState -> {
                    showProgressBar()
                }

                is ErrorState -> {
                    hideProgressBar()
                    state.message?.let { showError(it) }
                }
            }
        }
        getRankingData()
    }

    private fun getRankingData() {
        // Resetting to 1 makes the observer treat the next result as a fresh first page.
        page = 1
        toolsViewModel.getRankingData(page)
    }

    private fun loadNextPage() {
        // Once page reaches totalPage it stops increasing, so with totalPage 3 and page 3 the
        // request asks for page 3 again.
        if (page < totalPage) page++
        toolsViewModel.getRankingData(page)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
