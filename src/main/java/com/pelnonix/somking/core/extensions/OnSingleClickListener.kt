/*
 * Click listener that forwards a click to the wrapped lambda only if at least 500 ms have passed
 * since the last forwarded click. Clicks inside that window are dropped and do not restart the
 * timer.
 */
package com.pelnonix.somking.core.extensions

import android.view.View

class OnSingleClickListener(listener: (View) -> Unit) : View.OnClickListener {

    private var prevTime: Long = 0
    private val listener = View.OnClickListener { view ->
        listener(view)
    }

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - prevTime >= DELAY) {
            prevTime = currentTime
            listener.onClick(v)
        }
    }

    companion object {
        private const val DELAY = 500L
    }
}
