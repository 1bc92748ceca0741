/*
 * Shows SoundList entries in a RecyclerView: each row is a ToolSoundViewHolder, items come from
 * the inherited getItemData by position, and row taps go to the Callback given at construction.
 */
package com.pelnonix.somking.ui.tools.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.somking.core.base.adapter.BaseAdapter
import com.pelnonix.somking.data.enums.SoundList

class ToolSoundAdapter(private val callback: Callback) : BaseAdapter<RecyclerView.ViewHolder, SoundList>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ToolSoundViewHolder(parent.context, parent, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is ToolSoundViewHolder) {
            val item = getItemData(position)
            holder.bindData(item)
        }
    }

    interface Callback {
        fun onClickSound(item: SoundList)
    }

}
