/*
 * Lists chat entries and adds one bottom row after them. View type 1 marks that last position and
 * gets a BottomViewHolder, while every other position gets an AiViewHolder bound with its entry
 * and the shared avatar.
 */
package com.pelnonix.somking.ui.ai.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.somking.core.base.adapter.BaseAdapter
import com.pelnonix.somking.data.AiListBean

class AiAdapter(val avatar: String?) : BaseAdapter<RecyclerView.ViewHolder, AiListBean>() {

    // One extra row at the end for the bottom view
    override fun getItemCount(): Int {
        return data.size + 1
    }

    /**
     * Counts entries only, without the bottom row: with 3 entries, getItemCount is 4 and this is
     * 3.
     */
    fun getDataCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 entries, positions 0–2 are type 0 and position 3 is type 1.
        return if (position == data.size) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) BottomViewHolder(parent.context, parent) else AiViewHolder(
            parent.context,
            parent
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The bottom row takes no data, so only entry holders are bound.
        if (holder is AiViewHolder) {
            holder.bindData(getItemData(position), avatar)
        }
    }

    interface Callback {
        fun onClickAsk(item: AiListBean)
    }
}
