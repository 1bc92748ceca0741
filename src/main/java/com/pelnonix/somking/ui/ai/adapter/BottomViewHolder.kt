package com.pelnonix.somking.ui.ai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.somking.databinding.ViewAiBottomItemBinding

/**
 * The footer row after the last message; it shows no data and is never bound.
 */
class BottomViewHolder(binding: ViewAiBottomItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The row is inflated against the parent for its layout params but not attached, because
     * RecyclerView adds the row itself.
     */
    constructor(context: Context, parent: ViewGroup) : this(
        ViewAiBottomItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    )
}
