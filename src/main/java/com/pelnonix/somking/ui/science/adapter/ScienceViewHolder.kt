/*
 * Shows one VideoBean as a list row by loading its cover image, showing its intro text and
 * reporting taps on the row to the callback.
 */
package com.pelnonix.somking.ui.science.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.core.extensions.loadImage
import com.pelnonix.somking.data.VideoBean
import com.pelnonix.somking.databinding.ViewScienceVideoItemBinding

/**
 * 视频列表ViewHolder
 */
class ScienceViewHolder(
    private val binding: ViewScienceVideoItemBinding,
    private val callback: ScienceAdapter.Callback
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The row is inflated against the parent for its layout params but not attached, since
     * RecyclerView attaches it itself.
     */
    constructor(
        context: Context,
        parent: ViewGroup,
        callback: ScienceAdapter.Callback
    ) : this(
        binding = ViewScienceVideoItemBinding.inflate(LayoutInflater.from(context), parent, false),
        callback = callback
    )


    fun bindData(item: VideoBean) {
        binding.apply {
            videoCover.loadImage(item.cover)
            videoText.text = item.intro
            // The listener is replaced on every bind. The position is read at click time, so it
            // reflects where the row sits now rather than where it was bound.
            root.setOnClickListener { callback.onClickVideo(item, absoluteAdapterPosition) }
        }
    }

}
