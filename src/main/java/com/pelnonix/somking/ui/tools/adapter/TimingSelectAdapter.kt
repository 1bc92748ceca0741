/*
 * Feeds timer options to a RecyclerView with one selected index. It follows the same scheme as the
 * sound list: id-based diffing when datas is assigned, and two targeted redraws when the selection
 * moves. Holders style themselves from selectedPosition at bind time, so clicks change nothing
 * until updateSelected runs.
 */
package com.pelnonix.somking.ui.tools.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.somking.data.enums.TimingOffList
import kotlin.properties.Delegates

class TimingSelectAdapter : RecyclerView.Adapter<TimingSelectViewHolder>(), RecyclerViewDiffer {

    // 选中的索引
    var selectedPosition: Int = 0

    // 数据源
    var datas: List<TimingOffList> by Delegates.observable(emptyList()) { _, old, new ->
        notifyDataDispatchUpdate(this, old, new) { a, b -> a.id == b.id }
    }

    /** item 点击 */
    var onItemClick: ((position: Int, Data: TimingOffList) -> Unit)? = null

    /**
     * 更新选中的索引
     */
    fun updateSelected(position: Int) {
        if (position == selectedPosition) return
        // also keeps the old index as prev before the reassignment; moving from 1 to 3 notifies
        // row 1, then row 3.
        selectedPosition.also { prev ->
            selectedPosition = position
            notifyItemChanged(prev)
            notifyItemChanged(position)
        }
    }

    /**
     * The parent's context is used to inflate each row, and viewType is ignored because every row
     * shares one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimingSelectViewHolder = TimingSelectViewHolder(parent.context, parent)

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: TimingSelectViewHolder, position: Int) {
        // The selected index is passed positionally, matching bindData's parameter order.
        holder.bindData(selectedPosition, datas[position], onItemClick)
    }

}
