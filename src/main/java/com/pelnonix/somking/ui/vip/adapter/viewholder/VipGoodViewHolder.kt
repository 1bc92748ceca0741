/*
 * Draws one plan row whose styling depends on whether its position matches the selected one. The
 * tip line shows a struck-through original price when orgPrice parses above zero. Otherwise it
 * shows the tips text, or it is hidden when tips is empty. A positive countdown then replaces the
 * note. Taps reach the optional handler only on unselected rows.
 */
package com.pelnonix.somking.ui.vip.adapter.viewholder

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.pelnonix.somking.R
import com.pelnonix.somking.core.extensions.displayVipTimer
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.data.VipBean
import com.pelnonix.somking.databinding.RvVipGoodItemBinding

class VipGoodViewHolder(private val binding: RvVipGoodItemBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(context: Context, parent: ViewGroup) : this(
        RvVipGoodItemBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    fun bindData(position: Int, selectedPosition: Int, item: VipBean, onItemClick: ((Int, VipBean) -> Unit)?) {
        with(itemView) {
            binding.root.isSelected = position == selectedPosition
            binding.layoutItem.isSelected = position == selectedPosition
            if (position == selectedPosition) {
                binding.tvUserSelect.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.tvNote.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                binding.tvUserSelect.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
                binding.tvNote.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
                binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
            }
            binding.tvUserSelect.text = item.tips
            binding.tvTitle.text = item.title
            // When adv or price is null, the view keeps the text it held from an earlier bind.
            if (item.adv != null) binding.tvNote.text = item.adv
            if (item.price != null) binding.tvPrice.text =
                context.getString(R.string.price_unit_format, item.price)
            // A null or unparseable orgPrice becomes 0.0. For example, "abc" takes the tips
            // branch, while "68" shows 原价：68.0元.
            val orgPrice = item.orgPrice?.toDoubleOrNull() ?: 0.0
            if (orgPrice > 0) {
                binding.tvTip.isVisible = true
                binding.tvTip.text = "原价：${orgPrice}元"
                binding.tvTip.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvNote.text = "限时：48:00 h"
            } else if (!item.tips.isNullOrEmpty()) {
                binding.tvTip.text = item.tips
                binding.tvTip.isVisible = true
            } else {
                binding.tvTip.isVisible = false
            }
            // The countdown overrides both adv and the fixed limited-time note. For example, "90"
            // is shown through displayVipTimer, while null, "x" or "0" leave the note as set
            // above.
            val countdownTime = item.countdown?.toIntOrNull() ?: 0
            if (countdownTime > 0) {
                binding.tvNote.text = countdownTime.displayVipTimer()
            }
            setOnSingleClickListener {
                // position and selectedPosition are captured at bind time and stay current because
                // updateSelected rebinds both affected rows.
                if (position != selectedPosition) {
                    onItemClick?.invoke(position, item)
                }
            }
        }
    }
}
