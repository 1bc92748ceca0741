// Stand-in for ImagePicker's ImagePicker (not the real library), holding only the members the app calls.
// Kotlin, because createIntent takes a Kotlin function type.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

class ImagePicker {

    companion object {
        /** The result code when no image could be made. */
        const val RESULT_ERROR = 64

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment.requireActivity())
    }

    /** Builds the intent of [ImagePickerActivity]; the gallery is the source unless cameraOnly is called. */
    class Builder(private val activity: Activity) {
        /**
         * Gallery is the default here; the library, given neither cameraOnly nor galleryOnly, asks
         * the user to choose.
         */
        private var camera = false
        private var mimeTypes: Array<String> = emptyArray()
        private var cropX = 0f
        private var cropY = 0f
        private var maxSizeKb = 0

        fun cameraOnly(): Builder {
            camera = true
            return this
        }

        fun galleryOnly(): Builder {
            camera = false
            return this
        }

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder {
            this.mimeTypes = mimeTypes
            return this
        }

        /** Crops the centre of the image at the ratio x:y. */
        fun crop(x: Float, y: Float): Builder {
            cropX = x
            cropY = y
            return this
        }

        /** Lowers the JPEG quality until the image is at most [maxSize] KB. */
        fun compress(maxSize: Int): Builder {
            maxSizeKb = maxSize
            return this
        }

        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(
                Intent(activity, ImagePickerActivity::class.java)
                    .putExtra(ImagePickerActivity.EXTRA_CAMERA, camera)
                    .putExtra(ImagePickerActivity.EXTRA_MIME_TYPES, mimeTypes)
                    .putExtra(ImagePickerActivity.EXTRA_CROP_X, cropX)
                    .putExtra(ImagePickerActivity.EXTRA_CROP_Y, cropY)
                    .putExtra(ImagePickerActivity.EXTRA_MAX_SIZE_KB, maxSizeKb)
            )
        }
    }
}
