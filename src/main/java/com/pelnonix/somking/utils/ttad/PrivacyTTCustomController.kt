/*
 * Tells the ad SDK which device data it may read. Wi-Fi state and phone state are allowed, while
 * Android ID, location, external writes and the alist flag are denied. Null is returned for IMEI,
 * OAID and the location provider, so the SDK gets none of these values.
 */
package com.pelnonix.somking.utils.ttad

import com.bytedance.sdk.openadsdk.LocationProvider
import com.bytedance.sdk.openadsdk.TTCustomController

class PrivacyTTCustomController : TTCustomController() {
    override fun isCanUseWifiState(): Boolean {
        return true
    }

    override fun getDevImei(): String? {
        return null
    }

    // 是否可获取Android ID
    override fun isCanUseAndroidId(): Boolean {
        return false
    }

    override fun getDevOaid(): String? {
        return null
    }

    override fun isCanUseLocation(): Boolean {
        return false
    }

    override fun getTTLocation(): LocationProvider? {
        return null
    }

    override fun alist(): Boolean {
        return false
    }

    // 是否可读取手机状态
    override fun isCanUsePhoneState(): Boolean {
        return true
    }

    override fun isCanUseWriteExternal(): Boolean {
        return false
    }
}
