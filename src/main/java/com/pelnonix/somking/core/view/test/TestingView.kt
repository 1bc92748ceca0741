/*
 * Builds a vertical list of QuestionView items from question data and answers queries across all
 * of them. addQuestions replaces every child, gives each one the theme's selectable background and
 * forwards any option click to callback without the chosen item. hasAllOptionSelected and
 * getAllPointsBySelected walk the container's children and read each question's currentIndex and
 * currentPoint.
 */
package com.pelnonix.somking.core.view.test

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.pelnonix.somking.data.dto.OptionBean
import com.pelnonix.somking.data.dto.QuestionBean
import com.pelnonix.somking.databinding.ViewTestingBinding

class TestingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTestingBinding by lazy {
        ViewTestingBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val mutableQuestions: MutableList<QuestionBean> = mutableListOf()

    val questions: List<QuestionBean> get() = mutableQuestions

    fun addQuestions(data: List<QuestionBean>) {
        mutableQuestions.clear()
        mutableQuestions.addAll(data)
        binding.container.removeAllViews()
        mutableQuestions.forEach { bean ->
            val question = QuestionView(context)

            // The chosen option is dropped here, so listeners learn only that some answer changed
            // and must query this view for the current state.
            question.callback = object : QuestionView.QuestionCallback {
                override fun onAnswer(item: OptionBean) {
                    callback?.onAnswer()
                }
            }

            question.addQuestion(bean)
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Resolves the theme attribute to a drawable resource id; passing true follows
            // references, so resourceId holds the final drawable.
            val outValue = TypedValue()
            context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue,
                true
            )
            question.setBackgroundResource(outValue.resourceId)
            binding.container.addView(question, layoutParams)
        }
    }

    /**
     * Returns true for an empty container, and children that are not QuestionView are skipped.
     */
    fun hasAllOptionSelected(): Boolean {
        binding.container.children.forEach { child ->
            val question = child as? QuestionView
            if (question != null && question.currentIndex == -1) {
                return false
            }
        }
        return true
    }

    /**
     * Every question must have a selection, since currentPoint indexes options with currentIndex.
     * For example, chosen points of 2, 0 and 3 sum to 5.
     */
    fun getAllPointsBySelected(): Int {
        var allPoints = 0
        binding.container.children.forEach { child ->
            allPoints += (child as? QuestionView)?.currentPoint ?: 0
        }
        return allPoints
    }

    var callback: TestingCallback? = null

    interface TestingCallback {
        fun onAnswer()
    }

    companion object {
        const val TAG = "TestingView"
    }
}
