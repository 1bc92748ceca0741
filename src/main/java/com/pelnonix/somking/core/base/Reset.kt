package com.pelnonix.somking.core.base

/**
 * api调用结束，reset。
 */
object Reset : DataState
