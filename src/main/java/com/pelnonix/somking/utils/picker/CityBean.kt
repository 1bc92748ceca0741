/*
 * Holds a city name together with the list of its areas.
 */
package com.pelnonix.somking.utils.picker

data class CityBean(val name: String, val area: List<String>)
