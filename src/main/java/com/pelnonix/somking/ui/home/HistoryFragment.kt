/*
 * Shows a paged list of smoke logs that is fed by HomeViewModel's dataState LiveData and filled
 * through HistoryAdapter. onViewCreated wires the adapter, observes state changes and requests
 * page 1. Later pages are requested when the adapter's load-more callback fires. The fields page
 * and totalPage are shared by the loaders and the observer: the loaders set which page is being
 * fetched, and the observer reads that value to decide whether a result replaces the list or is
 * added to it.
 */
package com.pelnonix.somking.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.somking.core.base.BaseFragment
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.databinding.FragmentHistoryBinding
import com.pelnonix.somking.ui.home.adapter.HistoryAdapter
import com.pelnonix.somking.viewmodels.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HistoryFragment : Hilt_HistoryFragment<FragmentHistoryBinding>() {

    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Created on first access in onViewCreated and then kept for the lifetime of this fragment
     * instance.
     */
    private val historyAdapter: HistoryAdapter by lazy {
        HistoryAdapter()
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): FragmentHistoryBinding =
        FragmentHistoryBinding.inflate(inflater, container, true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = historyAdapter
        // Each load-more request from the adapter goes through loadNextPage, which uses the page
        // counter below.
        historyAdapter.setOnLoadMore { loadNextPage() }

        homeViewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is HomeViewModel.HomeState.HistorySuccessState -> {
                    hideProgressBar()
                    val result = it.result
                    // A missing or non-numeric total falls back to 1. For example "3" gives 3,
                    // while null or "abc" gives 1.
                    totalPage = result?.totalPage?.toIntOrNull() ?: 1
                    val list = result?.list
                    if (list == null) {
                        // Only an empty first page hides the list; a null list on a later page
                        // leaves the rows already shown.
                        if (page == 1) {
                            binding.recyclerView.visibility = View.GONE
                        }
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        // Page 1 goes through addRecyclerData with true and later pages through
                        // insertRecyclerData with false. Both pass the cursor that the adapter
                        // computes from page and totalPage.
                        if (page == 1) {
                            historyAdapter.addRecyclerData(
                                list,
                                historyAdapter.getCursorByPage(page, totalPage),
                                true
                            )
                        } else {
                            historyAdapter.insertRecyclerData(
                                list,
                                historyAdapter.getCursorByPage(page, totalPage),
                                false
                            )
                        }
                    }
                }

                is LoadingState -> {
                    showProgressBar()
                }

                is ErrorState -> {
                    hideProgressBar()
                    // An error with a null message only hides the progress bar.
                    it.message?.let { it1 ->
                        showError(it1)
                    }
                }
                else -> {}
            }
        }

        getHistoryData()
    }

    private fun getHistoryData() {
        // Resetting to 1 makes the observer treat the next result as the first page.
        page = 1
        homeViewModel.getSmokeLogs(page)
    }

    private fun loadNextPage() {
        // The page only advances below the last one; with page 3 of 3, page 3 is requested again.
        if (page < totalPage) {
            page++
        }
        homeViewModel.getSmokeLogs(page)
    }

    private var page = 1
    private var totalPage = 1
}
