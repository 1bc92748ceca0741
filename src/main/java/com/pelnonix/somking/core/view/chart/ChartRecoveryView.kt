/*
 * Shows a list of recovery entries as stacked item rows, plus a single progress value and
 * percentage text. setRecoveryData replaces the stored list, rebuilds every row from scratch and
 * derives the overall value as the mean of all entry percentages.
 */
package com.pelnonix.somking.core.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelnonix.somking.core.extensions.toDecimalValue
import com.pelnonix.somking.data.enums.RecoveryData
import com.pelnonix.somking.databinding.ViewChartRecoveryBinding

/**
 * 戒烟恢复
 */
class ChartRecoveryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds a copy of the last list passed in, so later changes to the caller's list do not affect
     * it.
     */
    private val mutableOptions = mutableListOf<RecoveryData>()
    val options: List<RecoveryData> get() = mutableOptions

    /**
     * Inflated and attached on first access, which is normally the first setRecoveryData call.
     */
    private val binding: ViewChartRecoveryBinding by lazy {
        ViewChartRecoveryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setRecoveryData(list: List<RecoveryData>) {
        mutableOptions.clear()
        mutableOptions.addAll(list)
        binding.container.removeAllViews()
        // Adds percentage / size for each entry to get the mean; for example, 0.2 and 0.6 give 0.1
        // + 0.3 = 0.4, shown as " 40.0%". An empty list skips the loop, so there is no division
        // and the result is 0.
        var value = 0f
        val size = mutableOptions.size
        mutableOptions.forEach {
            value += it.percentage / size
            val itemView = RecoveryItemView(context)
            itemView.updateUI(it)
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            binding.container.addView(itemView, lp)
        }
        binding.viewProgress.updateProgressValue(value)
        binding.percentage.text =
            " ${(value * 100).toDecimalValue("#0.0")}%"
    }

    companion object {
        const val TAG = "SmokingQuestionView"
    }
}
