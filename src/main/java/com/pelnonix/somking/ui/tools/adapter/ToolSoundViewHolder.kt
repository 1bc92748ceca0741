/*
 * Fills one inflated row with a SoundList item's cover, title and note, and sends a tap on that
 * row to the adapter's Callback with the same item.
 */
package com.pelnonix.somking.ui.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.data.enums.SoundList
import com.pelnonix.somking.databinding.ViewToolSoundItemBinding

class ToolSoundViewHolder(
    private val binding: ViewToolSoundItemBinding,
    private val callback: ToolSoundAdapter.Callback
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates without attaching to the parent, so RecyclerView adds the view itself while the
     * parent's layout params still apply.
     */
    constructor(context: Context, parent: ViewGroup, callback: ToolSoundAdapter.Callback) : this(
        ViewToolSoundItemBinding.inflate(LayoutInflater.from(context), parent, false),
        callback
    )

    fun bindData(item: SoundList) {
        with(binding) {
            smokingSoundCover.setImageResource(item.cover)
            smokingSoundTitle.setText(item.name)
            smokingSoundNote.setText(item.note)
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows rather than an earlier one.
            itemSound.setOnSingleClickListener {
                callback.onClickSound(item)
            }
        }
    }
}
