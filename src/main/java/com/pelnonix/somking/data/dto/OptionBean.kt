/*
 * One answer choice with its points; selected is declared outside the constructor, so equals,
 * hashCode and copy ignore it.
 */
package com.pelnonix.somking.data.dto

data class OptionBean(val option: String, val point: Int) {
    var selected: Boolean = false
}
