/*
 * A question's text paired with its answer choices, in display order.
 */
package com.pelnonix.somking.data.dto

data class QuestionBean(val name: String, val items: List<OptionBean>)
