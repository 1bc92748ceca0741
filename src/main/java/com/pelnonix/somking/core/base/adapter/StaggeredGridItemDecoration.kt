package com.pelnonix.somking.core.base.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels between the cells of a GridLayoutManager's grid,
 * both across and down; the outer edges get none, and every column keeps the same width.
 */
class StaggeredGridItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any other layout manager throws ClassCastException here.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        // getSpanIndex gives the item's column, from 0 to spanCount - 1.
        val column = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
        // Each column gives up the same total width: with 3 columns, left/right are
        // 0/(2s/3), s/3/s/3 and 2s/3/0.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        // Taking the first spanCount positions as the top row holds only while every item spans
        // one column.
        if (position >= spanCount) {
            outRect.top = space
        }
    }
}
