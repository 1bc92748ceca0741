// Stand-in for ImagePicker's file provider (not the real library): the camera writes its photo through it.
package com.github.dhaval2404.imagepicker

import androidx.core.content.FileProvider

/** Its own class, so it cannot clash with another FileProvider in the manifest. */
class ImagePickerFileProvider : FileProvider()
