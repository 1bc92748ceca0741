/*
 * Renders one timer option label. A selected row is bold and disabled; every other row is
 * semi-bold and enabled. Tapping a row that is not selected reports its current position and item
 * to the adapter's callback.
 */
package com.pelnonix.somking.ui.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.R
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.data.enums.TimingOffList
import com.pelnonix.somking.databinding.RvTimingOptionItemBinding

// 时间选择item
class TimingSelectViewHolder(private val binding: RvTimingOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(context: Context, parent: ViewGroup) : this(binding = RvTimingOptionItemBinding.inflate(LayoutInflater.from(context), parent, false))

    fun bindData(
        selectedPosition: Int,
        item: TimingOffList,
        onItemClick: ((position: Int, Data: TimingOffList) -> Unit)?
    ) {
        // The selected state comes only from comparing positions, not from any flag on the item.
        val isSelected = bindingAdapterPosition == selectedPosition
        binding.name.apply {
            text = item.name
            // 更改字体状态
            if (isSelected) {
                // Both branches set the style and the enabled flag, so a recycled holder never
                // keeps the previous row's look.
                setTextAppearance(R.style.Text_SansBold)
                isEnabled = false
            } else {
                setTextAppearance(R.style.Text_SansSemiBold)
                isEnabled = true
            }
        }

        // The position is read when the click happens, not at bind time, so it reflects any shifts
        // in the list since the row was bound.
        binding.root.setOnSingleClickListener {
            if (!isSelected) onItemClick?.invoke(bindingAdapterPosition, item)
        }
    }
}
