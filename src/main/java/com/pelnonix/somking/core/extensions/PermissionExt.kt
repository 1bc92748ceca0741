/*
 * Permission request codes are offset from a base of 100, so camera, audio and photo get 101, 102
 * and 103.
 */
package com.pelnonix.somking.core.extensions

const val PERMISSION_REQUEST = 100
const val PERMISSION_REQUEST_CAMERA = PERMISSION_REQUEST + 1
const val PERMISSION_REQUEST_RECORD_AUDIO = PERMISSION_REQUEST + 2
const val PERMISSION_REQUEST_PHOTO = PERMISSION_REQUEST + 3
