/*
 * Writes downloaded content into a Pictures subfolder and saves drawable resources into the system
 * album. startDownload copies a caller-supplied stream to a file named after the last segment of
 * the URL. saveToSystemAlbum decodes a resource, inserts a MediaStore image row and streams JPEG
 * bytes into it. Both first check for an existing file and return a DownloadResult, so an
 * already-saved name is never overwritten.
 */
package com.pelnonix.somking.utils.download

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object DownloadUtil {

    const val FILE_NAME = "smoking"

    fun getDownloadDirFile(): File {
        return Environment.getExternalStoragePublicDirectory("${Environment.DIRECTORY_PICTURES}/$FILE_NAME")
    }

    /**
     * Keeps the leading slash: "img/a/b.png" gives "/b.png"; a string with no slash makes
     * substring(-1) throw.
     */
    fun String.toNameByPath(): String {
        return substring(lastIndexOf("/"))
    }

    /**
     * Keeps the dot: "b.png" gives ".png".
     */
    fun String.toTypeByPath(): String {
        return substring(lastIndexOf("."))
    }

    /**
     * 开始下载，只是单纯写入到文件操作，无法通知相册
     */
    fun startDownload(
        url: String,
        inputStream: InputStream,
    ): DownloadResult {
        val name = url.toNameByPath()
        url.toTypeByPath()
        val dir = getDownloadDirFile()
        // mkdir creates only the last level, so it relies on the Pictures directory already
        // existing.
        if (!dir.exists()) {
            dir.mkdir()
        }
        val file = File(dir, name)
        // An existing file of the same name is left untouched and reported as Exist.
        if (file.exists()) {
            return DownloadResult.Exist
        }
        try {
            val buffer = ByteArray(1024)
            // Both streams are closed whether the copy ends or fails.
            inputStream.use {
                FileOutputStream(file).use { fos ->
                    var len: Int
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        fos.write(buffer, 0, len)
                    }
                }
            }
        } catch (e: Exception) {
            // The partial file is removed, or the next try would return Exist for it.
            file.delete()
            return DownloadResult.Fail
        }
        return DownloadResult.Success
    }

    /**
     * 存储到系统相册，通知相册更新
     */
    @Suppress("DEPRECATION")
    fun saveToSystemAlbum(
        context: Context,
        resource: Int,
        filename: String,
    ): DownloadResult {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + File.separator + FILE_NAME)
        // Checks the same folder by path with a .jpg suffix before inserting, so a repeated
        // filename returns Exist instead of adding a second album entry.
        if (dir.exists() && File(dir, "$filename.jpg").exists()) {
            return DownloadResult.Exist
        }

        //设置保存参数到ContentValues中
        try {
            val bitmap = BitmapFactory.decodeResource(context.resources, resource)
            val contentValues = ContentValues().apply {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + FILE_NAME
                )
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // DATE_ADDED and DATE_MODIFIED are in seconds, hence the millisecond clock divided
                // by 1000.
                put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                // IS_PENDING 1 keeps the new row hidden from other apps until the bytes are
                // written and the flag is cleared below.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            val resolver = context.contentResolver
            //设置文件参数到ContentResolver
            val uri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?: return DownloadResult.Fail
            //将文件保存到系统相册
            val outputStream = resolver.openOutputStream(uri) ?: return DownloadResult.Fail
            // Quality 50 on the 0–100 JPEG scale; the stream is closed before the entry is published.
            outputStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 50, it) }
            // The second update sends only IS_PENDING 0 and a null DATE_EXPIRES, publishing the
            // finished image; any updated row count above zero counts as Success.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES)
            return if (resolver.update(uri, contentValues, null, null) > 0) {
                DownloadResult.Success
            } else {
                DownloadResult.Fail
            }
        } catch (e: Exception) {
        }
        // Reached only when an exception was thrown above; it is swallowed and reported as Fail.
        return DownloadResult.Fail
    }

    /**
     * Outcome of either save method: the file already existed, the write failed, or it completed.
     */
    sealed class DownloadResult {
        object Exist : DownloadResult()
        object Fail : DownloadResult()
        object Success : DownloadResult()
    }
}
