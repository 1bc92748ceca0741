package com.pelnonix.somking.utils

import android.content.Context
import java.io.File

/**
 * 缓存大小与清理
 */
object CacheDataManager {

    /**
     * The internal and external cache folders together, in MB; null when they can't be read.
     */
    fun getTotalCacheSizeWithM(context: Context): Float? {
        return try {
            val size = folderSize(context.cacheDir) + folderSize(context.externalCacheDir)
            // Bytes are converted to MB. For example, 3,145,728 bytes gives 3.0.
            size / (1024f * 1024f)
        } catch (e: Exception) {
            Logger.e("CacheDataManager", "getTotalCacheSizeWithM: ${e.message}")
            null
        }
    }

    /**
     * Empties the internal and the external cache folder; each result says whether that one is empty now.
     */
    fun clearAllCache(context: Context): Pair<Boolean, Boolean> {
        return Pair(clearFolder(context.cacheDir), clearFolder(context.externalCacheDir))
    }

    private fun folderSize(dir: File?): Long {
        // A null dir, such as externalCacheDir with no external storage, counts as 0 bytes. Only
        // files are summed.
        return dir?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
    }

    private fun clearFolder(dir: File?): Boolean {
        // A missing or absent folder reports false, even though it holds nothing.
        if (dir == null || !dir.exists()) return false
        dir.listFiles()?.forEach { it.deleteRecursively() }
        // A folder that cannot be listed gives null, which counts as empty here.
        return dir.listFiles().isNullOrEmpty()
    }
}
