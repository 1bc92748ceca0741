/*
 * Formats numbers as display strings: decimal patterns, zero padding, capped counts, and short
 * forms that divide values above a bound by 10000 and append a unit suffix.
 */
package com.pelnonix.somking.core.extensions

import java.text.DecimalFormat

fun Float.toDecimalValue(format: String = "#0.00"): String {
    val df = DecimalFormat(format)
    return df.format(this)
}

fun String.toIntString(toValue: String = "0"): String {
    // An empty string returns toValue, and a non-numeric one throws NumberFormatException. For
    // example, "123456.7" becomes 123456, then 12.3456 after dividing by 10000, and finally
    // "12.3万".
    return if (length > 0) toDouble().toInt().showShortValue() else toValue
}

fun String.toFloatString(toValue: String = "0.00"): String {
    return if (length > 0) toFloat().showShortValue() else toValue
}

fun Boolean.toInt(toValue: Int = 1): Int {
    return if (this) toValue else 0
}

fun Int.toShortBoard(upperBound: Int = 999): String {
    // Zero, negative values and values above upperBound all show "999+", even when upperBound is
    // not 999.
    return if (this in 1..upperBound) toString() else "999+"
}

fun Float.showShortValue(
    format: String = "#0.0",
    upperBound: Float = 9999F,
    unitText: String = "万"
): String {
    // Values up to the bound use the plain toString, so 9999F prints as "9999.0".
    return if (this > upperBound) (this / 10000F).toDecimalValue(format) + unitText
    else toString()
}

fun Int.showShortValue(
    format: String = "#0.0",
    upperBound: Int = 9999,
    unitText: String = "万"
): String {
    return if (this > upperBound) (this / 10000F).toDecimalValue(format) + unitText
    else toString()
}

fun Int.showFillZeroToInt(format: String = "#00"): String {
    val df = DecimalFormat(format)
    return df.format(this)
}
