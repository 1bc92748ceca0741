/*
 * Describes each runtime permission the app asks for as a singleton. Each one holds the manifest
 * permission name, a request code and four user messages: the request prompt, and the texts for
 * unavailable, granted and denied. A request code coming back from a permission result is mapped
 * to its singleton through fromCode, which falls back to UnKnow.
 */
package com.pelnonix.somking.core.extensions

import android.Manifest

sealed class PermissionType(val name: String,
                            val requestCode: Int,
                            val content: String,
                            val disAvailable: String,
                            val granted: String,
                            val denied: String) {

    object CameraType : PermissionType(
        Manifest.permission.CAMERA,
        PERMISSION_REQUEST_CAMERA,
        "我们需要获取您的相机权限以便拍照设置头像。请点击按钮授予权限。",
        "权限不可用。 请求相机许可",
        "已授予相机访问权限。",
        "相机权限被拒绝。"
    )

    object RecordAudioType : PermissionType(
        Manifest.permission.RECORD_AUDIO,
        PERMISSION_REQUEST_RECORD_AUDIO,
        "使用音频录制功能，需要录制音频访问权限。",
        "权限不可用。 请求录制音频许可",
        "已授予录制音频访问权限。",
        "录制音频权限被拒绝。"
    )

    object PhotoType : PermissionType(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        PERMISSION_REQUEST_PHOTO,
        "我们需要获取您的相册访问权限以便选择图片设置头像。请点击按钮授予权限。",
        "权限不可用。 请求相册许可",
        "已授予相册访问权限。",
        "相册权限被拒绝。"
    )

    object UnKnow : PermissionType("", 0, "", "", "", "")

    companion object {
        /**
         * Scans the sealed objects by reflection and returns the first one with an equal code; a
         * code that matches none gives UnKnow, whose strings are all empty.
         */
        fun fromCode(requestCode: Int): PermissionType {
            return PermissionType::class.sealedSubclasses
                .mapNotNull { it.objectInstance }
                .firstOrNull { it.requestCode == requestCode }
                ?: UnKnow
        }
    }

}
