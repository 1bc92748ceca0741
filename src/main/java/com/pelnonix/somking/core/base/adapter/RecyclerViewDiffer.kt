package com.pelnonix.somking.core.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Dispatches the difference between two lists to an adapter instead of redrawing every row.
 */
interface RecyclerViewDiffer {

    /**
     * same decides whether two items are the same row; equal items keep their row unchanged.
     */
    fun <T> notifyDataDispatchUpdate(
        adapter: RecyclerView.Adapter<*>,
        old: List<T>,
        new: List<T>,
        same: (T, T) -> Boolean
    ) {
        // The diff runs on the calling thread. old must be what the adapter shows now, since
        // dispatched positions refer to it.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = old.size

            override fun getNewListSize(): Int = new.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                same(old[oldItemPosition], new[newItemPosition])

            // This uses equals, so for data classes any changed property rebinds the row.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                old[oldItemPosition] == new[newItemPosition]
        }).dispatchUpdatesTo(adapter)
    }
}
