/*
 * Groups type strings, StudyInfo entries and an AgentBean, all nullable.
 */
package com.pelnonix.somking.data

data class StudyBean(
    val types: List<String>?,
    val list: List<StudyInfo>?,
    val agent: AgentBean?,
)
