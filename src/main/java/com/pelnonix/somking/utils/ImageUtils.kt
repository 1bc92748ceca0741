package com.pelnonix.somking.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

/**
 * 图片转字节
 */
object ImageUtils {

    /**
     * The drawable resource, decoded and encoded again as PNG.
     */
    fun drawableToBytes(context: Context, resId: Int): ByteArray {
        // resId must name a bitmap resource. decodeResource returns null for other drawables, such
        // as vector drawables.
        val bitmap = BitmapFactory.decodeResource(context.resources, resId)
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    /**
     * The bytes of the file behind the uri, as they are.
     */
    fun uriToBytes(context: Context, uri: Uri): ByteArray {
        // A provider that gives no stream yields an empty array. The stream is closed by use.
        return context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
    }
}
