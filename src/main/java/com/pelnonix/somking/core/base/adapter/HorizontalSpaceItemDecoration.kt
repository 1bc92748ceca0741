package com.pelnonix.somking.core.base.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels between the columns of a horizontal list; with includeEdge the first and last
 * columns also get space pixels on their outer side.
 */
class HorizontalSpaceItemDecoration(
    private val space: Int,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position and gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        // With space 8 and three columns, includeEdge gives 8|a|8|b|8|c|8; without it, a|8|b|8|c.
        if (includeEdge) {
            if (position == 0) {
                outRect.left = space
            }
            outRect.right = space
        } else if (position > 0) {
            outRect.left = space
        }
    }
}
