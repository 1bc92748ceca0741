package com.pelnonix.somking.utils

object CommonUtils {

    /**
     * days / target, clamped to 0..1, e.g. 31 of 62 days gives 0.5.
     */
    fun calculatePercentage(days: Int, target: Int): Float {
        // With target 0, a positive days value gives 1, a negative one gives 0, and 0 days gives
        // NaN, which coerceIn leaves as NaN.
        return (days.toFloat() / target).coerceIn(0f, 1f)
    }
}
