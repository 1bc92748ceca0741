/*
 * Feeds wallpaper entries to a paged list. Every row uses the same holder type, and binding sets
 * that holder's image from the entry's cover resource, with the data taken from BaseAdapter's list
 * by position.
 */
package com.pelnonix.somking.ui.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.core.base.adapter.BaseAdapter
import com.pelnonix.somking.data.enums.WallpaperList
import com.pelnonix.somking.databinding.ViewWallpaperItemBinding

/**
 * 壁纸Adapter; each item is a ViewPager2 page showing the wallpaper's cover.
 */
class WallpaperAdapter : BaseAdapter<WallpaperAdapter.WallpaperViewHolder, WallpaperList>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
        // One view type, so viewType is ignored.
        return WallpaperViewHolder(parent.context, parent)
    }

    override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
        holder.bindData(getItemData(position))
    }

    class WallpaperViewHolder(private val binding: ViewWallpaperItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Attach is false because RecyclerView adds the row view to the parent itself.
         */
        constructor(context: Context, parent: ViewGroup) : this(
            ViewWallpaperItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )

        fun bindData(item: WallpaperList) {
            // cover is a drawable resource id, which setImageResource loads and decodes on the
            // calling thread.
            binding.wallpaperCover.setImageResource(item.cover)
        }
    }
}
