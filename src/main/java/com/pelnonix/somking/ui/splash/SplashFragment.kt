/*
 * Runs the launch screen. On first run it shows an agreement popup and stores the answer:
 * accepting initializes the device id, analytics and SDKs, and refusing exits the process. Once
 * consent is given and a short delay has passed, VIP users go straight on, while other users get a
 * splash ad loaded with a 5000 ms limit. An ad close, a load or render failure, or a resume after
 * leaving all post true to splashEndLiveData, whose observer navigates to the tab screen.
 * forceGoMain is set on stop or on an ad click, so the next resume also ends the splash.
 */
package com.pelnonix.somking.ui.splash

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ifeng.iagreement.IAgreementManager
import com.ifeng.iagreement.data.IAgreementDto
import com.pelnonix.somking.App
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.core.constant.UMConstant
import com.pelnonix.somking.core.extensions.getScreenHeightInPx
import com.pelnonix.somking.core.extensions.getScreenWidthInPx
import com.pelnonix.somking.core.extensions.getStatusBarHeight
import com.pelnonix.somking.core.extensions.navigateWithCatch
import com.pelnonix.somking.core.extensions.show
import com.pelnonix.somking.databinding.FragmentSplashBinding
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.widgets.GlobalSharedPrefService
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * SplashFragment
 * Splash 启动页
 *
 */

@AndroidEntryPoint(BaseFeatureFragment::class)
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>() {

    override fun getToolbar() = null

    /**
     * Set by onStop or by an ad click. When it is set, onResume ends the splash instead of waiting
     * for the ad's close callback.
     */
    private var forceGoMain = false

    /**
     * Starts false, so the observer does nothing until some path posts true. postValue lets SDK
     * callbacks trigger navigation from any thread.
     */
    private val splashEndLiveData = MutableLiveData<Boolean>().apply {
        value = false
    }

    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentSplashBinding {
        return FragmentSplashBinding.inflate(inflater, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so navigation only runs while the view
        // exists.
        splashEndLiveData.observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) {
                findNavController().navigateWithCatch(R.id.action_splashFragment_to_tabFragment)
            }
        }

        // Consent was given on an earlier run, so the dialog is skipped and the app starts after
        // 500 ms. This path calls neither initAnyInfo nor initAnySDK.
        if (GlobalSharedPrefService.privacyApp) {
            startApp(500)
        } else {
            gotoShowIAgreementPopupDialog()
        }
    }



    private fun gotoShowIAgreementPopupDialog() {
        IAgreementManager.showIAgreementPopupDialog(
            childFragmentManager,
            IAgreementDto(
                getString(R.string.agreement_desc),
                getString(R.string.agreement_web_privacy),
                getString(R.string.agreement_web_agreement),
                "http://www.app-vendor.example/lprivacy.php?k=${getString(R.string.APP_NAME)}",
                "http://www.app-vendor.example/agreement.html"
            ),
            object : IAgreementManager.Callback {
                // The device id and analytics are set up before the flag is stored. After that
                // come SDK init and the start with the default 200 ms delay.
                override fun onIAgreementAgree() {
                    initAnyInfo()
                    GlobalSharedPrefService.privacyApp = true
                    loadAppAfterPrivacy()
                }

                // Storing false means the dialog appears again on the next launch, before the
                // process exits.
                override fun onIAgreementQuit() {
                    GlobalSharedPrefService.privacyApp = false
                    finishApp()
                }
            })
    }

    private fun initAnyInfo() {
        initDeviceId()
        UMConstant.init(requireContext())

    }

    private fun initDeviceId() {
        try {
            // The id is read only while the stored value is empty, so later launches reuse it. A
            // thrown exception is only logged and leaves the value empty, so the next call tries
            // again.
            if (GlobalSharedPrefService.deviceId.isEmpty()) {
                val deviceId = Settings.Secure.getString(
                    this.activity?.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                Logger.d("MainActivity", "deviceId =$deviceId")
                GlobalSharedPrefService.deviceId = deviceId
            }
        } catch (e: Exception) {
            Logger.e("MainActivity", "Problem getting userId from SecureAndroidIdProvider")
        }

    }


    private fun loadAppAfterPrivacy() {
        App.instance.initAnySDK()
        startApp()
    }

    /**
     * The default is 200 ms after fresh consent, and returning users pass 500. The coroutine
     * belongs to lifecycleScope, so it is cancelled if the fragment is destroyed before the delay
     * ends.
     */
    private fun startApp(delay: Long = 200) {
        lifecycleScope.launch {
            delay(delay)
            if (sharedPrefService.userVip()) {
                startAppNow()
            } else {
                displayAds()
            }
        }
    }

    private fun startAppNow() {
        splashEndLiveData.postValue(true)
    }

    private fun finishApp() {
        // Waits 200 ms, then finishes the activity and ends the process with status 0.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            requireActivity().finish()
            exitProcess(0)
        }
    }


    private fun displayAds() {
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(requireActivity())
        val acceptedWidth = requireContext().getScreenWidthInPx()
        // The status bar height is added to the screen height for the requested image size. For
        // example, if the screen height is 2340 px and the status bar is 80 px, the request is
        // 2420.
        val acceptedHeight =
            requireContext().getScreenHeightInPx() + requireContext().getStatusBarHeight().toInt()
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_SPLASH_CODE_ID")
            .setImageAcceptedSize(acceptedWidth, acceptedHeight)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        Logger.d("TTAd", "width:$acceptedWidth, height:${acceptedHeight}")
        // The trailing 5000 is passed as the load timeout in milliseconds.
        mTTAdNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                if (csjSplashAd == null) {
                    return
                }
                Logger.d("TTAd", "onSplashRenderSuccess")
                // The ad is shown only if the fragment is resumed. If the user has left, the ad is
                // skipped and the app moves on.
                if (this@SplashFragment.isResumed) {
                    showSplashAd(csjSplashAd)
                } else {
                    startAppNow()
                }
            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                Logger.d("TTAd", "onSplashRenderFail")
                startAppNow()
            }

            // Load success does nothing, and display waits for onSplashRenderSuccess.
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                Logger.d("TTAd", "onSplashLoadSuccess")

            }

            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                Logger.d(
                    "TTAd",
                    "onSplashLoadFail: ErrorCode ${csjAdError.code}, ErrorMsg${csjAdError.msg}"
                )
                startAppNow()
            }

        }, 5000)
    }


    /**
     * The listener is set before the view is shown, so close and click events are caught. Closing
     * ends the splash. Clicking sets forceGoMain, so coming back from the ad's target ends the
     * splash on resume.
     */
    fun showSplashAd(csjSplashAd: CSJSplashAd) {
        csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                startAppNow()

            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                // 点击广告后，返回时强制跳转至首页
                forceGoMain = true

            }

        })

        val splashView = csjSplashAd.splashView
        // The SDK's view is detached from any current parent. Then the container is made visible,
        // cleared, and the ad is rendered into it.
        removeFromParent(splashView)
        binding.ttadContainer.show()
        binding.ttadContainer.removeAllViews()
        csjSplashAd.showSplashView(binding.ttadContainer)

    }
    private fun removeFromParent(view: View?) {
        // Throws if the view is null.
        val parent = view!!.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    override fun onResume() {
        super.onResume()

        // Also requires consent, so a resume after stopping while the agreement dialog is open
        // does not skip the dialog.
        if (forceGoMain && GlobalSharedPrefService.privacyApp) {
            startAppNow()
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen, for example for the ad's target, marks that the next resume should
        // go to the tab screen.
        forceGoMain = true
    }

    override fun onDestroyView() {
        // Clears the ad views before super is called.
        binding.ttadContainer.removeAllViews()
        super.onDestroyView()
    }

}
