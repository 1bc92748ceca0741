package com.pelnonix.somking.core.base.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over its own copy of the items, so callers may later clear or refill the list they
 * passed in. Paging keeps the cursor of the last page; the load-more callback fires when the last
 * row is bound while an afterCursor is set.
 */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder, M> : RecyclerView.Adapter<VH>() {

    private val items = ArrayList<M>()

    val data: List<M>
        get() = items

    private var cursor: Cursor? = null

    private var onLoadMore: (() -> Unit)? = null

    override fun getItemCount(): Int = items.size

    fun getItemData(position: Int): M = items[position]

    /**
     * 替换全部数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setRecyclerData(list: List<M>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 添加分页数据，reset 为 true 时替换原有数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addRecyclerData(list: List<M>, cursor: Cursor?, reset: Boolean) {
        // The cursor is replaced even without reset; a null cursor or afterCursor stops further
        // load-more calls.
        this.cursor = cursor
        if (reset) {
            items.clear()
        }
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 插入分页数据，reset 为 true 时先移除原有数据
     */
    fun insertRecyclerData(list: List<M>, cursor: Cursor?, reset: Boolean) {
        this.cursor = cursor
        if (reset) {
            // The old size is taken before clearing so the removal covers every old row, and it is
            // notified before the insert.
            val oldSize = items.size
            items.clear()
            notifyItemRangeRemoved(0, oldSize)
        }
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * The cursor for page of totalPage: afterCursor is the next page while one is left.
     */
    fun getCursorByPage(page: Int, totalPage: Int): Cursor? {
        // Page 2 of 3 gives afterCursor 3; page 3 of 3 gives null, which ends load-more.
        return Cursor(afterCursor = if (page < totalPage) page + 1 else null)
    }

    fun setOnLoadMore(onLoadMore: () -> Unit) {
        this.onLoadMore = onLoadMore
    }

    fun addData(position: Int, item: M) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    fun addAllData(position: Int, list: List<M>) {
        items.addAll(position, list)
        notifyItemRangeInserted(position, list.size)
    }

    /**
     * Nothing is notified, so the caller must refresh the row, or it keeps showing the old item
     * until rebound.
     */
    fun updateDataWithoutNotify(position: Int, item: M) {
        items[position] = item
    }

    /**
     * Only this payloads overload checks for load-more; super passes on to the two-argument bind.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // The cursor is used up when the callback fires, so rebinding the last row does not ask
        // for the same page again before the next page arrives with its own cursor.
        if (position == itemCount - 1 && cursor?.afterCursor != null) {
            cursor = null
            onLoadMore?.invoke()
        }
    }
}
