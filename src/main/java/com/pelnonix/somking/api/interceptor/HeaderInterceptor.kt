/*
 * Adds a fixed set of headers to every outgoing OkHttp request: a JSON content type, the version
 * name and token from SharedPrefService, the platform string, and the device id from
 * GlobalSharedPrefService.
 */
package com.pelnonix.somking.api.interceptor

import com.pelnonix.somking.utils.SharedPrefService
import com.pelnonix.somking.widgets.GlobalSharedPrefService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求头：
 * v	 版本号
 * platform	 客户端平台
 * deviceid	 设备唯一 ID
 * token	 accessToken
 */
class HeaderInterceptor(private val sp: SharedPrefService) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .addHeader("v", sp.versionName)
            .addHeader("platform", "android")
            .addHeader("deviceid", GlobalSharedPrefService.deviceId)
            .addHeader("token", sp.token)
            .build()
        // The rebuilt copy, not the original request, is the one passed on down the chain.
        return chain.proceed(request)
    }
}
