/*
 * Per-screen options: status bar shown by default, plus a root background color resource.
 */
package com.pelnonix.somking.core.base

import androidx.annotation.ColorRes
import com.pelnonix.somking.R

data class BaseProperties(
  val hasStatusBar: Boolean? = true,
  @ColorRes val rootBackgroundRes: Int? = R.color.color_F5F5F5
)
