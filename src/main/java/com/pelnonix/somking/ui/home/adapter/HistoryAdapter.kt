/*
 * Shows HistoryBean entries in HistoryViewHolder rows and tells each row whether it is the last
 * one, which the row uses to hide its divider.
 */
package com.pelnonix.somking.ui.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.core.base.adapter.BaseAdapter
import com.pelnonix.somking.data.HistoryBean

class HistoryAdapter : BaseAdapter<RecyclerView.ViewHolder, HistoryBean>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HistoryViewHolder(parent.context, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryViewHolder) {
            holder.bindData(getItemData(position), hasPositionIsEnd(position))
        }
    }

    /**
     * True only for position itemCount - 1; with an empty list itemCount is 0, so no position
     * matches.
     */
    fun hasPositionIsEnd(position: Int): Boolean {
        return position == itemCount - 1
    }
}
