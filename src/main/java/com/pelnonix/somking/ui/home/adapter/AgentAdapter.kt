/*
 * Shows a list of AgentBean items, each in an AgentViewHolder that receives the Callback passed to
 * this adapter. Item storage and lookup come from BaseAdapter through getItemData, and holders of
 * any other type are left unbound.
 */
package com.pelnonix.somking.ui.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.core.base.adapter.BaseAdapter
import com.pelnonix.somking.data.AgentBean

class AgentAdapter(private val callback: Callback) : BaseAdapter<RecyclerView.ViewHolder, AgentBean>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AgentViewHolder(parent.context, parent, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AgentViewHolder) {
            holder.bindData(getItemData(position))
        }
    }

    interface Callback {
        fun onClickAsk(item: AgentBean)
    }
}
