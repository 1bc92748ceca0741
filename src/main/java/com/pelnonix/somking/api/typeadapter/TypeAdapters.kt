package com.pelnonix.somking.api.typeadapter

/**
 * Global TypeAdapters.
 * <p>
 * 全局TypeAdapter
 */
class TypeAdapters
