// Stand-in for ImagePicker's picker screen (not the real library), opened by ImagePicker.Builder.createIntent.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.github.dhaval2404.imagepicker.util.FileUtil
import com.yalantis.ucrop.UCropActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * Gets an image from the camera (through [ImagePickerFileProvider]) or the gallery, crops its centre at the
 * asked ratio, writes it as JPEG (lowering the quality until it is at most the asked size) into the cache
 * and returns RESULT_OK with data = Uri.fromFile(file); RESULT_CANCELED when the user backs out,
 * [ImagePicker.RESULT_ERROR] on failure. Shows nothing itself.
 */
class ImagePickerActivity : Activity() {

    private var cameraFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            cameraFile = savedInstanceState.getString(STATE_CAMERA_FILE)?.let { File(it) }
            return
        }
        try {
            if (intent.getBooleanExtra(EXTRA_CAMERA, false)) startCamera() else startGallery()
        } catch (e: Exception) {
            finishWith(ImagePicker.RESULT_ERROR, null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraFile?.let { outState.putString(STATE_CAMERA_FILE, it.absolutePath) }
    }

    private fun startCamera() {
        val file = newImageFile()
        cameraFile = file
        val uri = FileProvider.getUriForFile(this, "$packageName.imagepicker.provider", file)
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(capture, REQUEST_CAMERA)
    }

    private fun startGallery() {
        val pick = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        val mimeTypes = intent.getStringArrayExtra(EXTRA_MIME_TYPES)
        if (!mimeTypes.isNullOrEmpty()) pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(pick, REQUEST_GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            finishWith(RESULT_CANCELED, null)
            return
        }
        try {
            val source = (if (requestCode == REQUEST_CAMERA) cameraFile?.let { Uri.fromFile(it) } else data?.data)
                ?: throw IOException("no image")
            finishWith(RESULT_OK, Intent().setData(Uri.fromFile(process(source))))
        } catch (e: Exception) {
            // Here, as in onCreate, failure returns ImagePicker.RESULT_ERROR with null data, so
            // the caller gets no error message, unlike ImagePicker, which puts one in its result
            // intent.
            finishWith(ImagePicker.RESULT_ERROR, null)
        }
    }

    private fun process(source: Uri): File {
        val cropX = intent.getFloatExtra(EXTRA_CROP_X, 0f)
        val cropY = intent.getFloatExtra(EXTRA_CROP_Y, 0f)
        // The centre is cut at once at the cropX:cropY ratio with no crop screen, while
        // ImagePicker opens uCrop so the user chooses the area.
        val bitmap = UCropActivity.decodeCentre(contentResolver, source, cropX, cropY)
        val maxBytes = intent.getIntExtra(EXTRA_MAX_SIZE_KB, 0) * 1024
        var quality = 90
        var bytes = toJpeg(bitmap, quality)
        while (maxBytes > 0 && bytes.size > maxBytes && quality > 10) {
            quality -= 10
            bytes = toJpeg(bitmap, quality)
        }
        val file = newImageFile()
        file.writeBytes(bytes)
        return file
    }

    private fun newImageFile(): File =
        FileUtil.getImageFile(File(cacheDir, DIR), ".jpg") ?: throw IOException("cannot create an image file")

    private fun toJpeg(bitmap: Bitmap, quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        return out.toByteArray()
    }

    private fun finishWith(resultCode: Int, data: Intent?) {
        setResult(resultCode, data)
        finish()
    }

    companion object {
        const val EXTRA_CAMERA = "com.github.dhaval2404.imagepicker.CAMERA"
        const val EXTRA_MIME_TYPES = "com.github.dhaval2404.imagepicker.MIME_TYPES"
        const val EXTRA_CROP_X = "com.github.dhaval2404.imagepicker.CROP_X"
        const val EXTRA_CROP_Y = "com.github.dhaval2404.imagepicker.CROP_Y"
        const val EXTRA_MAX_SIZE_KB = "com.github.dhaval2404.imagepicker.MAX_SIZE_KB"
        private const val STATE_CAMERA_FILE = "cameraFile"
        private const val DIR = "imagepicker"
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_GALLERY = 2
    }
}
