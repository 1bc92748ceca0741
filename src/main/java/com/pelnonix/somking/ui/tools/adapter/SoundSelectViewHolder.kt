/*
 * Shows one sound option as an image. It picks the item's selected or unselected drawable
 * depending on whether this holder's position matches the selected index. Clicks on rows that are
 * not selected are forwarded to the adapter's callback.
 */
package com.pelnonix.somking.ui.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.data.enums.SoundList
import com.pelnonix.somking.databinding.RvLungExerciseItemBinding

class SoundSelectViewHolder(private val binding: RvLungExerciseItemBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(context: Context, parent: ViewGroup) : this(
        binding = RvLungExerciseItemBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    fun bindData(
        selectedPosition: Int,
        item: SoundList,
        onItemClick: ((position: Int, data: SoundList) -> Unit)?
    ) {
        // bindingAdapterPosition is this holder's place in the adapter that bound it, so the
        // highlight follows position rather than item identity.
        val selected = bindingAdapterPosition == selectedPosition
        // 更改 item 背景状态
        if (selected) {
            binding.coverItem.setImageResource(item.selected)
        } else {
            binding.coverItem.setImageResource(item.select)
        }

        // The listener is replaced on each bind, capturing this bind's selected flag and item;
        // tapping the selected row does nothing.
        binding.root.setOnSingleClickListener {
            if (!selected) onItemClick?.invoke(bindingAdapterPosition, item)
        }
    }
}
