/*
 * Lists ranking entries, creating a RankingViewHolder for every row and giving each the
 * RankingBean at its position from BaseAdapter's data.
 */
package com.pelnonix.somking.ui.tools.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.core.base.adapter.BaseAdapter
import com.pelnonix.somking.data.RankingBean

/**
 * 排行榜列表Adapter
 */
class RankingAdapter : BaseAdapter<RecyclerView.ViewHolder, RankingBean>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RankingViewHolder(parent.context, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter's holder type is the general ViewHolder, so this check guards the call; a
        // holder of any other type is left unbound.
        if (holder is RankingViewHolder) {
            holder.bindData(getItemData(position))
        }
    }
}
