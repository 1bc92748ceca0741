/*
 * Context helpers for the clipboard, short toasts, media scanning of a saved file, and a span that
 * styles the end of a text.
 */
package com.pelnonix.somking.core.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaScannerConnection
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.Toast
import com.pelnonix.somking.R
import java.io.File

/*复制到剪贴板，成功返回true*/
fun Context.copyString(text: String): Boolean {
    // Any exception, such as a failed cast or a rejected clip, becomes false instead of a crash.
    return try {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        true
    } catch (e: Exception) {
        false
    }
}

fun Context.makeShortToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/*通知媒体库扫描下载的文件*/
fun Context.refreshDownloadFile(file: File) {
    // The MIME types and the callback are null, so the scan runs without reporting back.
    MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), null, null)
}

/**
 * suffix is the end of text; only that end gets the TextHighlightKeyword style.
 */
fun Context.toTextAppearanceSpan(text: String, suffix: String): SpannableString {
    val spannable = SpannableString(text)
    // The span starts at text.length minus suffix.length. For example, "abc def" with suffix "def"
    // styles indexes 4 to 7.
    spannable.setSpan(
        TextAppearanceSpan(this, R.style.TextHighlightKeyword),
        text.length - suffix.length, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannable
}
