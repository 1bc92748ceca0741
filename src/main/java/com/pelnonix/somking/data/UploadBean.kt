/*
 * Holds the single non-null url string of an upload result.
 */
package com.pelnonix.somking.data

data class UploadBean(
    val url: String,
)
