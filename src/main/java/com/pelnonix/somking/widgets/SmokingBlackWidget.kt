/*
 * Black-themed provider: supplies the Black category and layout and inherits all update and click
 * handling.
 */
package com.pelnonix.somking.widgets

import com.pelnonix.somking.R

/**
 * Implementation of App Widget functionality.
 */
class SmokingBlackWidget : SmokingWidget() {

  override val widgetCategoryType: WidgetCategory
    get() = WidgetCategory.Black

  override val layoutId: Int
    get() = R.layout.widget_smoking_black

}
