/*
 * Shows timing-off options in a three-column grid inside a bottom sheet, lets the user pick one,
 * and passes the pick to a Callback when the action button is pressed. The starting pick comes
 * from the arguments set by newInstance. Clicks update timingId and the adapter's highlight. The
 * button reads timingOffList at timingId and then closes the sheet. Page start and end are
 * reported to MobclickAgent on resume and pause.
 */
package com.pelnonix.somking.ui.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.adapter.StaggeredGridItemDecoration
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.data.enums.TimingOffList
import com.pelnonix.somking.databinding.FragmentBottomSheetTimerBinding
import com.pelnonix.somking.ui.tools.adapter.TimingSelectAdapter
import com.umeng.analytics.MobclickAgent

class TimingOffBottomSheetFragment : BottomSheetDialogFragment() {
    private var binding: FragmentBottomSheetTimerBinding? = null
    var callback: Callback? = null
    private val timingOffList: List<TimingOffList> by lazy {
        TimingOffList.toData()
    }
    /**
     * Starts from the argument, is replaced by the clicked item's id, and is used as the list
     * index when the button is pressed.
     */
    private var timingId: Int = 0
    private val timingSelectAdapter: TimingSelectAdapter by lazy { TimingSelectAdapter() }
    override fun getTheme(): Int = R.style.SmokingAgentDialogStyle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBottomSheetTimerBinding.inflate(inflater, container, false)
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 0, the first list entry, when there are no arguments or no key.
        timingId = arguments?.getInt(TIMING_ID_KEY, 0) ?: 0
        // Back presses and outside taps do nothing, so the action button's dismiss() is what
        // closes the sheet.
        isCancelable = false
        binding?.recyclerView?.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(
                StaggeredGridItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dp_10)
                )
            )
            adapter = timingSelectAdapter
            timingSelectAdapter.onItemClick = { position, data ->
                timingId = data.id
                timingSelectAdapter.updateSelected(position)
            }
        }
        timingSelectAdapter.datas = timingOffList
        // Sets the first highlight after the data is loaded, so it matches timingId before any
        // click.
        timingSelectAdapter.updateSelected(timingId)
        binding?.btnAction?.setOnSingleClickListener {
            // With no callback set, the button only closes the sheet.
            callback?.onAction(timingOffList[timingId])
            dismiss()
        }
    }
    private fun getCurrentTiming(): TimingOffList = timingOffList[timingId]
    interface Callback {
        fun onAction(item: TimingOffList)
    }
    companion object {
        private const val TIMING_ID_KEY = "timing"
        /**
         * The id goes into the arguments rather than a field, so the framework restores it when it
         * recreates the fragment.
         */
        fun newInstance(id: Int = 0): TimingOffBottomSheetFragment {
            val bundle = Bundle()
            bundle.putInt(TIMING_ID_KEY, id)
            return TimingOffBottomSheetFragment().apply {
                arguments = bundle
            }
        }
    }
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("TimingOffBottomSheetFragment")
    }
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("TimingOffBottomSheetFragment")
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is gone; later binding?. calls then do nothing.
        binding = null
    }
}
