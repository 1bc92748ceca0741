/*
 * Maps each widget category to the provider class that renders it.
 */
package com.pelnonix.somking.widgets

fun WidgetCategory.toWidgetClassFromCategory(): Class<*> {
  return when (this) {
    WidgetCategory.White -> SmokingWhiteWidget::class.java
    WidgetCategory.Black -> SmokingBlackWidget::class.java
  }
}
