// Stand-in for ImagePicker's FileUtil (not the real library), holding only the members the app calls.
package com.github.dhaval2404.imagepicker.util

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {

    /**
     * Creates an empty, time-named image file in [dir] (made when missing) with [extension]; null when the
     * file cannot be created.
     */
    @JvmStatic
    fun getImageFile(dir: File, extension: String): File? {
        return try {
            dir.mkdirs()
            val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
            val file = File(dir, name + extension)
            file.createNewFile()
            file
        } catch (e: IOException) {
            null
        }
    }
}
