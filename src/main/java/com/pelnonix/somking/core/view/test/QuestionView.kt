/*
 * Renders one question title above a column of OptionItemView rows and tracks a single chosen
 * option. addQuestion rebuilds the rows from the question's items. A click on a row runs
 * checkOption, which clears the previous row, marks the new one, stores its index and reports the
 * option through callback. A row's position in the container matches its index in options.
 */
package com.pelnonix.somking.core.view.test

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.pelnonix.somking.data.dto.OptionBean
import com.pelnonix.somking.data.dto.QuestionBean
import com.pelnonix.somking.databinding.ViewQuestionBinding

class QuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewQuestionBinding by lazy {
        ViewQuestionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val mutableOptions: MutableList<OptionBean> = mutableListOf()

    val options: List<OptionBean> get() = mutableOptions

    /**
     * This needs a prior selection, because currentIndex starts at -1, which is not a valid list
     * index.
     */
    val currentPoint: Int get() = options[currentIndex].point

    /**
     * -1 means no option has been picked yet, and TestingView checks for this value to decide
     * whether every question is answered.
     */
    var currentIndex = -1

    var callback: QuestionCallback? = null

    fun addQuestion(question: QuestionBean) {
        binding.title.text = question.name
        mutableOptions.clear()
        mutableOptions.addAll(question.items)
        binding.container.removeAllViews()
        mutableOptions.forEachIndexed { index, bean ->
            val option = OptionItemView(context)
            option.setOnClickListener {
                checkOption(index, bean)
            }
            option.updateUI(bean)
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.container.addView(option, layoutParams)
        }
    }

    /**
     * Clicking the row that is already chosen still runs both steps, so it ends up selected and is
     * reported to the callback again.
     */
    private fun checkOption(index: Int, option: OptionBean) {
        // 取消上次选中状态
        if (currentIndex != -1) {
            refreshOptions(currentIndex, false)
        }
        // 激活该选项
        refreshOptions(index, true)
        currentIndex = index
        callback?.onAnswer(option)
    }

    private fun refreshOptions(index: Int, selected: Boolean) {
        // The row is found by its child position, which equals the option index because
        // addQuestion adds rows in list order.
        val option = binding.container[index]
        (option as? OptionItemView)?.updateSelected(selected)
    }

    interface QuestionCallback {
        fun onAnswer(item: OptionBean)
    }

    companion object {
        const val TAG = "SmokingQuestionView"
    }
}
