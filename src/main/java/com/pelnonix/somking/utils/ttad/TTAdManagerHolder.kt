/*
 * Initializes the ad SDK once per process and exposes its manager. init runs doInit, which builds
 * the config, calls TTAdSdk.init and then start. Afterwards it reads the UMENG_CHANNEL meta value
 * into channel, falling back to "default". get only forwards to TTAdSdk.getAdManager, so callers
 * should use it after init.
 */
package com.pelnonix.somking.utils.ttad

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelnonix.somking.R
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.pelnonix.somking.core.constant.getApplicationMetaValue
import com.pelnonix.somking.utils.Logger

/**
 * 广告SDK 初始化类
 */
object TTAdManagerHolder {

    private const val TAG = "TTAdManagerHolder"


    private var channel:String = "default"

    /**
     * Set right after start is called, whatever the start callback later reports, so any later
     * init call only logs and returns.
     */
    private var sInit = false

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    fun init(context: Context) {
        doInit(context)
        //读取渠道
        channel = getApplicationMetaValue(context, "UMENG_CHANNEL", "default")
    }

    //step1:初始化sdk
    private fun doInit(context: Context) {
        if (sInit) {
            Logger.d(TAG, "您已经初始化过了")
            return
        }
        TTAdSdk.init(context, buildConfig(context))
        //step2:启动sdk
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Logger.d(TAG, "success ")
            }

            override fun fail(code: Int, msg: String?) {
                Logger.d(TAG, "fail:  code = $code msg = $msg")
            }
        })
        sInit = true
        Logger.d(TAG,"初始化成功")
    }

    private fun buildConfig(context: Context): TTAdConfig {
        // Turns off SDK debug output and attaches the privacy controller that limits which device
        // data the SDK may read.
        return TTAdConfig.Builder()
            .appId("YOUR_APP_ID")
            .appName(ContextCompat.getString(context, R.string.app_name))
            .titleBarTheme(1)
            //debug开关
            .debug(false)
            .customController(PrivacyTTCustomController())
            .build()
    }
}
