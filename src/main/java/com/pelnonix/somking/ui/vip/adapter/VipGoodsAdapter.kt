/*
 * Lists VipBean plans with one selected position. Assigning datas diffs the old and new lists by
 * id through RecyclerViewDiffer. updateSelected moves the highlight by refreshing only the two
 * rows involved. updateDownTimer writes a countdown into an item and refreshes that row. Each bind
 * hands the holder the current selectedPosition and onItemClick.
 */
package com.pelnonix.somking.ui.vip.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.somking.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.somking.data.VipBean
import com.pelnonix.somking.ui.vip.adapter.viewholder.VipGoodViewHolder

import kotlin.properties.Delegates

class VipGoodsAdapter : RecyclerView.Adapter<VipGoodViewHolder>(), RecyclerViewDiffer {
    var onItemClick: ((Int, VipBean) -> Unit)? = null
    var selectedPosition: Int = 0
    /**
     * Two items with equal ids count as the same row when the lists are compared.
     */
    var datas: List<VipBean> by Delegates.observable(emptyList()) { _, oldList, newList ->
        notifyDataDispatchUpdate(this, oldList, newList) { old, new ->
            old.id == new.id
        }
    }

    /*
    更新选中状态
     */
    fun updateSelected(position: Int) {
        // Selecting the row that is already selected changes nothing.
        if (position == selectedPosition) return
        val oldPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldPosition)
        notifyItemChanged(position)
    }

    /*
    更新倒计时
     */
    fun updateDownTimer(position: Int, downTime: Int) {
        // Changes the stored item in place so the next bind shows it; position must lie within
        // datas.
        datas[position].countdown = downTime.toString()
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipGoodViewHolder {
        return VipGoodViewHolder(parent.context, parent)
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: VipGoodViewHolder, position: Int) {
        holder.bindData(position, selectedPosition, datas[position], onItemClick)
    }
}
