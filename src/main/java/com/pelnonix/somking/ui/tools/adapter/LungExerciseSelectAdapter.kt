/*
 * Lists exercises for single selection: selectedPosition is handed to every holder on bind,
 * updateSelected redraws only the previous and new rows, and replacing datas diffs old against new
 * by id.
 */
package com.pelnonix.somking.ui.tools.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.core.base.adapter.RecyclerViewDiffer
import com.pelnonix.somking.data.enums.ExerciseList
import kotlin.properties.Delegates

class LungExerciseSelectAdapter : RecyclerView.Adapter<LungExerciseSelectViewHolder>(),
    RecyclerViewDiffer {

    var onItemClick: ((position: Int, item: ExerciseList) -> Unit)? = null

    var selectedPosition = 0

    /**
     * Moving from 0 to 2 rebinds rows 0 and 2 only; the same position returns early. Assigning
     * selectedPosition directly notifies nothing.
     */
    fun updateSelected(newSelectedPosition: Int) {
        if (newSelectedPosition == selectedPosition) {
            return
        }
        val oldSelectPosition = selectedPosition
        selectedPosition = newSelectedPosition
        notifyItemChanged(oldSelectPosition)
        notifyItemChanged(selectedPosition)
    }

    /**
     * Items count as the same when their ids match, so a replaced list only updates rows whose ids
     * differ.
     */
    var datas: List<ExerciseList> by Delegates.observable(emptyList()) { _, oldItems, newItems ->
        notifyDataDispatchUpdate(this, oldItems, newItems) { oldItem, newItem ->
            oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LungExerciseSelectViewHolder {
        return LungExerciseSelectViewHolder(parent.context, parent)
    }

    override fun onBindViewHolder(
        holder: LungExerciseSelectViewHolder,
        position: Int
    ) {
        val item = datas[position]
        holder.bindData(selectedPosition, item, onItemClick)
    }

    override fun getItemCount() = datas.size
}
