package com.pelnonix.somking.core.base.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels between the rows of a vertical list, not above the first row.
 */
class VerticalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A row being removed reports NO_POSITION (-1) and, like the first row, gets no top space.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space
        }
    }
}
