/*
 * Shows short-lived "quit smoking +1" labels that rise from the bottom centre and fade out. Each
 * addFloatTextItem call inflates a new label, adds it as a child, and starts a property animation
 * whose end action removes that child. Repeated calls stack several labels at once. Detaching from
 * the window removes every label that is still showing.
 */
package com.pelnonix.somking.core.view.floating

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.pelnonix.somking.databinding.ViewFloatTextBinding

/**
 * 悬浮文字
 */
class FloatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 执行悬浮动画
     */
    fun addFloatTextItem() {
        // 创建新View
        createFloatItemView()
    }

    private fun createFloatItemView() {
        // 创建新View 添加至父容器
        val itemView = ViewFloatTextBinding.inflate(LayoutInflater.from(context), null, false)
        itemView.textNumber.text = "我要戒烟 +1"
        // Sized to this container's current measured width and height, which are 0 if it has not
        // been measured yet.
        val layoutParams = LayoutParams(measuredWidth, measuredHeight)
        itemView.textNumber.layoutParams = layoutParams
        val itemLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        }
        addView(itemView.root, itemLayoutParams)
        // 执行隐藏动画
        startFloatAnimate(itemView.root)
    }

    /**
     * After 100 ms, moves the label up 200 px and fades it to alpha 0.1 over 1.5 s, then removes
     * it from this container.
     */
    private fun startFloatAnimate(itemView: TextView) {
        itemView.animate().setStartDelay(FLOAT_START_DELAY)
            .translationYBy(FLOAT_DISTANCE)
            .alpha(0.1f)
            .setDuration(FLOAT_DURATION)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                // 移除该View
                removeView(itemView)
            }
            .start()
    }

    /**
     * Clears the children before the parent class handles the detach.
     */
    override fun onDetachedFromWindow() {
        onClearView()
        super.onDetachedFromWindow()
    }

    /**
     * 移除悬浮动画
     */
    private fun onClearView() {
        clearAnimation()
        removeAllViews()
    }

    companion object {
        const val FLOAT_START_DELAY = 100L // 开始时间
        const val FLOAT_DURATION = 1500L // 飘出过程时间
        const val FLOAT_DISTANCE = -200f // 上升距离
    }
}
