/*
 * Draws a rounded horizontal bar. onDraw paints the full bar in the background color, then
 * overlays a rounded rectangle from the left edge to progress times width, filled with a gradient
 * from the start color to the end color. The colors are read from XML attributes once in init, and
 * updateProgressValue stores the fraction and invalidates the view to redraw it.
 */
package com.pelnonix.somking.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.pelnonix.somking.R

/**
 * 横向圆角进度条：底色上画一段起止渐变色的进度
 */
class ProgressBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressBgColor: Int
    private val progressStartColor: Int
    private val progressEndColor: Int
    /**
     * Starts at 0, so only the background is drawn until a value is set.
     */
    private var progress = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /**
     * Missing attributes fall back to light gray for the background and blue for both gradient
     * ends.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarView)
        progressBgColor = typedArray.getColor(R.styleable.ProgressBarView_progressBgColor, Color.LTGRAY)
        progressStartColor = typedArray.getColor(R.styleable.ProgressBarView_progressStartColor, Color.BLUE)
        progressEndColor = typedArray.getColor(R.styleable.ProgressBarView_progressEndColor, Color.BLUE)
        typedArray.recycle()
    }

    /**
     * value is the fraction to show, e.g. 0.4 fills 40% of the bar.
     */
    fun updateProgressValue(value: Float) {
        progress = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the height turns both ends into full semicircles.
        val radius = height / 2f
        // 底色
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // The shader is cleared first because the paint is reused and would still hold the
        // gradient from the last draw.
        paint.shader = null
        paint.color = progressBgColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        // 渐变进度
        rect.right = width * progress
        // Nothing is overlaid when progress is zero.
        if (rect.right > 0f) {
            // The gradient spans only the filled part; for example, progress 0.5 on a 200px bar
            // runs from the start color to the end color over 0 to 100px.
            paint.shader = LinearGradient(
                0f, 0f, rect.right, 0f,
                progressStartColor, progressEndColor, Shader.TileMode.CLAMP
            )
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }
}
