/*
 * Closed set of widget themes, each pairing a background drawable with a lookup name.
 */
package com.pelnonix.somking.widgets

import com.pelnonix.somking.R

sealed class WidgetCategory(val background: Int, val name: String) {
  object Black : WidgetCategory(R.drawable.shape_bg_widget_black, "black")
  object White : WidgetCategory(R.drawable.shape_bg_widget_white, "white")

  companion object {
    /**
     * Rebuilt by reflection from the sealed object subclasses on every access, so fromName returns
     * null for unknown names.
     */
    val widgetCategoryList: List<WidgetCategory>
      get() =
        WidgetCategory::class.sealedSubclasses
          .mapNotNull { it.objectInstance }

    fun fromName(name: String): WidgetCategory? {
      return widgetCategoryList.firstOrNull { it.name == name }
    }

  }
}
