/*
 * White-themed provider: supplies the White category and layout and inherits all update and click
 * handling.
 */
package com.pelnonix.somking.widgets

import com.pelnonix.somking.R

/**
 * Implementation of App Widget functionality.
 */
class SmokingWhiteWidget : SmokingWidget() {

  override val widgetCategoryType: WidgetCategory
    get() = WidgetCategory.White

  override val layoutId: Int
    get() = R.layout.widget_smoking_white

}
