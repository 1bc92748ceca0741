/*
 * Shows VideoBean items in a RecyclerView, creating a ScienceViewHolder for every view type and
 * passing row taps to the Callback given at construction.
 */
package com.pelnonix.somking.ui.science.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.core.base.adapter.BaseAdapter
import com.pelnonix.somking.data.VideoBean

/**
 * 视频列表Adapter
 */
class ScienceAdapter(
    private val callback: Callback,
) : BaseAdapter<RecyclerView.ViewHolder, VideoBean>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ScienceViewHolder(parent.context, parent, callback)
    }

    /**
     * With the safe cast, a holder of any other type is left unbound rather than crashing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ScienceViewHolder)?.bindData(getItemData(position))
    }

    interface Callback {
        /**
         * The position is the holder's absolute adapter position when the tap happens.
         */
        fun onClickVideo(item: VideoBean, position: Int)
    }

}
