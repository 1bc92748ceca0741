/*
 * Holds stored widget state strings and derives the title resource and elapsed-time text.
 */
package com.pelnonix.somking.widgets

import com.pelnonix.somking.R
import com.pelnonix.somking.core.extensions.displaySmokingTimer

data class WidgetData(
  // 抽烟状态
  val state: String? = null,
  // 开始时间
  val startTime: String? = null,
  // 自付时间
  val niceTime: String? = null,
) {
  val smokingState: Int
    get() {
      return if (state == "1") R.string.widget_title_start else R.string.widget_title_stop
    }

  val passDate: String
    get() {
      return if (state == "1") {
        // Only state "1" counts as active. A null or "0" niceTime gives the starting message, and
        // non-numeric text throws from parseInt.
        val f = niceTime?.let { Integer.parseInt(it) } ?: 0
        if (f > 0) {
          f.displaySmokingTimer()
        } else {
          "刚开始戒烟..."
        }
      } else {
        "戒烟之路，让它看的见"
      }
    }
}
