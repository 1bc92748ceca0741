/*
 * A NestedScrollView whose touch scrolling can be switched off at runtime through scrollEnabled.
 */
package com.pelnonix.somking.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class NoScrollNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    // 控制滚动状态的属性
    var scrollEnabled: Boolean = true

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // When disabled, the event is reported as not consumed, so the parent class's drag and
        // fling handling never runs for it.
        return if (scrollEnabled) {
            super.onTouchEvent(motionEvent)
        } else false
    }
}
