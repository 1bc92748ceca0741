/*
 * Application class that, under Hilt, exposes itself through a static instance and starts the ad
 * and Umeng SDKs according to the privacyApp flag.
 */
package com.pelnonix.somking

import android.app.Application
import com.pelnonix.somking.core.constant.UMConstant
import com.pelnonix.somking.utils.ttad.TTAdManagerHolder
import com.pelnonix.somking.widgets.GlobalSharedPrefService
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before onCreate throws.
        instance = this
        initAnySDK()
    }

    fun initAnySDK() {
        initTTAdSDK()
        initUmeng()
    }


    /**
     * 穿山甲
     */
    private fun initTTAdSDK() {
        // The ad SDK starts only when privacyApp is true.
        if (GlobalSharedPrefService.privacyApp) {
            TTAdManagerHolder.init(this)
        }
    }

    fun initUmeng() {
        UMConfigure.setLogEnabled(false)
        // Full Umeng init needs privacyApp; without it only preInit runs.
        if (GlobalSharedPrefService.privacyApp){
            UMConstant.init(this)
        }else{
            UMConstant.preInit(this)
        }
    }

    companion object {
        private const val TAG = "App"
        lateinit var instance: App
    }

}
