/*
 * Binds one HistoryBean to a history row, choosing its icon from the action value and its divider
 * from the row's place in the list.
 */
package com.pelnonix.somking.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.R
import com.pelnonix.somking.data.HistoryBean
import com.pelnonix.somking.databinding.ViewHistoryItemBinding

class HistoryViewHolder(private val binding: ViewHistoryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(context: Context, parent: ViewGroup) :
            this(ViewHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
            )

    fun bindData(item: HistoryBean, hasPositionIsEnd: Boolean) {
        binding.run {
            // Actions "2" and "99" get the ic_history_smoking_ed image; every other value, null
            // included, gets ic_history_smoking_un.
            if (item.action == "2" || item.action == "99") {
                historyLogo.setImageResource(R.drawable.ic_history_smoking_ed)
            } else {
                historyLogo.setImageResource(R.drawable.ic_history_smoking_un)
            }
            historyTime.text = item.ts
            historyName.text = item.note
            // The divider is hidden only on the last row, so no separator trails the list.
            viewLine.visibility = if (!hasPositionIsEnd) View.VISIBLE else View.GONE
        }
    }
}
