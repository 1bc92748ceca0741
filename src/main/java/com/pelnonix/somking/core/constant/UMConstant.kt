/*
 * Wraps UMConfigure's two setup calls, which share one app key and the channel from the
 * UMENG_CHANNEL manifest meta-data; the channel is "default" when absent.
 */
package com.pelnonix.somking.core.constant

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * 友盟初始化
 */
object UMConstant {

    // 友盟AppKey
    private const val APP_KEY = "YOUR_APP_KEY"

    /**
     * 隐私协议同意前预初始化
     */
    fun preInit(context: Context) {
        UMConfigure.preInit(context, APP_KEY, getChannel(context))
    }

    /**
     * 隐私协议同意后正式初始化
     */
    fun init(context: Context) {
        // init also passes the phone device type and an empty final string.
        UMConfigure.init(context, APP_KEY, getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    //读取渠道
    private fun getChannel(context: Context): String {
        return getApplicationMetaValue(context, "UMENG_CHANNEL", "default")
    }
}
