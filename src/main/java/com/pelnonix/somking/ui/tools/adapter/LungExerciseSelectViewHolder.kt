/*
 * Binds one exercise row, showing the selected or unselected image and passing clicks to the
 * adapter's callback.
 */
package com.pelnonix.somking.ui.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.data.enums.ExerciseList
import com.pelnonix.somking.databinding.RvLungExerciseItemBinding

class LungExerciseSelectViewHolder(private val binding: RvLungExerciseItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(context: Context, parent: ViewGroup) : this(
        RvLungExerciseItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    )

    /**
     * Selection is judged from the position at bind time; a click on the selected row does
     * nothing, while others report bindingAdapterPosition as read at click time.
     */
    fun bindData(selectedPosition: Int, item: ExerciseList, onItemClick: ((position: Int, item: ExerciseList) -> Unit)?) {
        val isSelected = bindingAdapterPosition == selectedPosition
        if (isSelected) {
            binding.coverItem.setImageResource(item.selected)
        } else {
            binding.coverItem.setImageResource(item.select)
        }
        binding.root.setOnSingleClickListener {
            if (isSelected) {
                return@setOnSingleClickListener
            }
            onItemClick?.invoke(bindingAdapterPosition, item)
        }
    }
}
