/*
 * Feeds sound options to a RecyclerView and tracks a single selected index. Assigning datas diffs
 * the old list against the new one by id through RecyclerViewDiffer. Holders compare
 * selectedPosition with their own position at bind time. A click only reports the position, and
 * the highlight moves only when updateSelected is called.
 */
package com.pelnonix.somking.ui.tools.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.somking.data.enums.SoundList
import kotlin.properties.Delegates

class SoundSelectAdapter : RecyclerView.Adapter<SoundSelectViewHolder>(), RecyclerViewDiffer {
    // 选中的索引
    var selectedPosition: Int = 0

    // 数据源
    var datas: List<SoundList> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        notifyDataDispatchUpdate(this, oldValue, newValue) { a, b -> a.id == b.id }
    }

    /** item 点击 */
    var onItemClick: ((position: Int, data: SoundList) -> Unit)? = null

    // 更新选中的索引
    fun updateSelected(position: Int) {
        // Picking the already selected index returns early, so no row is redrawn.
        if (position == selectedPosition) return

        // The old index is saved before it is overwritten so both rows rebind; moving from 0 to 2
        // redraws rows 0 and 2 only.
        val prev = selectedPosition
        selectedPosition = position
        notifyItemChanged(prev)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundSelectViewHolder {
        return SoundSelectViewHolder(parent.context, parent)
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: SoundSelectViewHolder, position: Int) {
        // The current selected index is passed on every bind, since the holder keeps no selection
        // state of its own.
        holder.bindData(
            selectedPosition = selectedPosition, item = datas[position], onItemClick = onItemClick
        )
    }

}
