/*
 * Fades and shrinks ViewPager2 pages as they move away from the centre, so neighbouring pages look
 * dimmed and smaller.
 */
package com.pelnonix.somking.core.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * 为ViewPager2提供一个画廊的视觉效果
 */
class GalleryPageTransform : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position < -1f || position > 1f) {
            page.alpha = TARGET_ALPHA
            page.scaleX = TARGET_SCALE
            page.scaleY = TARGET_SCALE
            return
        }
        // Alpha runs linearly from 1 at position 0 to 0.5 at ±1; for example, position -0.4 gives
        // 0.5 + 0.6 * 0.5 = 0.8.
        if (position <= 0) {
            page.alpha = TARGET_ALPHA + (1 + position) * TARGET_ALPHA
        } else {
            page.alpha = TARGET_ALPHA + (1 - position) * TARGET_ALPHA
        }
        // Scale falls one-for-one with distance but stops at 0.8, so any position at or beyond
        // ±0.2 is already at the floor.
        page.scaleX = max(TARGET_SCALE, (1 - abs(position)))
        page.scaleY = max(TARGET_SCALE, (1 - abs(position)))
    }

    companion object{
        // 透明度
        private const val TARGET_ALPHA = 0.5f
        // 缩放
        private const val TARGET_SCALE = 0.8f
    }
}
