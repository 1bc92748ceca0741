/*
 * Loads and shows a full-screen rewarded video ad in a fragment, then hands control to a subclass
 * hook that verifies the reward. loadRewardAd starts the load, and the ad SDK listener posts state
 * changes into a LiveData. The observer set up in onViewCreated turns Loading into a progress bar
 * and LoadCached into a call to showRewardAd. The cached ad object is shared between the load
 * callback and showRewardAd, and it is dropped when the view is destroyed. VIP users, a missing
 * uuid or a missing cached ad skip the video and go straight to onRewardVerifyWithApi.
 */
package com.pelnonix.somking.ui.common

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.pelnonix.somking.App
import com.pelnonix.somking.core.base.BaseCustomDialog
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.core.extensions.getScreenHeightDp
import com.pelnonix.somking.core.extensions.getScreenWidthDp
import com.pelnonix.somking.core.extensions.getStatusBarHeight
import com.pelnonix.somking.utils.Logger

abstract class TTAdBaseFragment<VB: ViewBinding> : BaseFeatureFragment<VB>() {

    companion object {
        const val TAG = "TTAdBaseFragment"
    }

    /**
     * Starts at Default. SDK callbacks write it with postValue, so they may run off the main
     * thread while the observer still receives values on the main thread.
     */
    private val ttAdLoadLiveData: MutableLiveData<TTAdLoadState> = MutableLiveData(TTAdLoadState.Default)
    /**
     * Written only by onRewardVideoCached and read by showRewardAd. A null value means no ad is
     * ready to show.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ttAdLoadLiveData.observe(viewLifecycleOwner) { ttAdLoadState ->
            if (ttAdLoadState is TTAdLoadState.LoadCached) {
                // LiveData replays its latest value to a new observer, so LoadCached is reset to
                // Default before showing. This keeps a recreated view from showing the same ad a
                // second time.
                ttAdLoadLiveData.postValue(TTAdLoadState.Default)
                showRewardAd(ttAdLoadState.uuid, ttAdLoadState.type)
            } else if (ttAdLoadState is TTAdLoadState.Loading) {
                showProgressBar()
            } else {
                // Both Default and LoadError end up here and hide the progress bar; the error code
                // and message are not read.
                hideProgressBar()
            }
        }
    }

    /**
     * The fragment must be attached, because requireContext is called. After the isNullOrEmpty
     * check, Kotlin treats uuid as a non-null String, which LoadCached requires.
     */
    fun loadRewardAd(uuid: String?, type: RewardType) {
        // vip users or a missing uuid skip the ad and verify directly
        if (sharedPrefService.userVip() || uuid.isNullOrEmpty()) {
            onRewardVerifyWithApi(uuid, type)
            return
        }
        val adManager = TTAdSdk.getAdManager()
        ttAdLoadLiveData.postValue(TTAdLoadState.Loading)

        val ttAdNative = adManager.createAdNative(App.instance)
        val width = getScreenWidthDp(requireContext())
        // The accepted ad size is the full screen width, and the screen height plus the status bar
        // height.
        val height = getScreenHeightDp(requireContext()) + requireContext().getStatusBarHeight()
        val adSlot = AdSlot.Builder()
            .setCodeId("957264211")
            .setOrientation(1)
            .setExpressViewAcceptedSize(width.toFloat(), height.toFloat())
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        Logger.d("TTAd", "width:$width, height:$height")

        ttAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, msg: String?) {
                ttAdLoadLiveData.postValue(TTAdLoadState.LoadError(code, msg))
                Logger.d(TAG, "onError code:$code, msg: $msg")
            }

            // Only logs. The ad is stored and shown once its video is cached, not at this point.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                Logger.d(TAG, "onRewardVideoAdLoad")
            }

            @Deprecated("Deprecated in Java")
            override fun onRewardVideoCached() {}

            // The uuid and type captured from this loadRewardAd call travel inside the state, so
            // the observer can pass them on to showRewardAd.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                rewardVideoAd = ad
                ttAdLoadLiveData.postValue(TTAdLoadState.LoadCached(uuid, type))
            }
        })
    }

    private fun showRewardAd(uuid: String, type: RewardType) {
        if (rewardVideoAd != null) {
            Logger.d(TAG, "showRewardAd")
            // A local flag shared by the listener callbacks of this one show. Either reward
            // callback that reports success sets it.
            var isCountVerify = false
            rewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    Logger.d(TAG, "onAdShow")
                }

                override fun onAdVideoBarClick() {
                    Logger.d(TAG, "onAdVideoBarClick")
                }

                // Verification waits for the close. For example, onRewardVerify(true) followed by
                // onAdClose calls onRewardVerifyWithApi once, while closing without any successful
                // reward callback calls nothing.
                override fun onAdClose() {
                    Logger.d(TAG, "onAdClose")
                    if (isCountVerify) {
                        onRewardVerifyWithApi(uuid, type)
                    }
                }

                override fun onVideoComplete() {
                    Logger.d(TAG, "onVideoComplete")
                }

                override fun onVideoError() {
                    Logger.d(TAG, "onVideoError")
                }

                override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    Logger.d(TAG, "onRewardVerify")
                    if (rewardVerify) {
                        isCountVerify = true
                    }
                }

                override fun onRewardArrived(
                    isRewardValid: Boolean,
                    rewardType: Int,
                    extraInfo: Bundle?
                ) {
                    Logger.d(TAG, "onRewardArrived")
                    if (isRewardValid) {
                        isCountVerify = true
                    }
                }

                override fun onSkippedVideo() {
                    Logger.d(TAG, "onSkippedVideo")
                }
            })
        }
        // With no cached ad, the verify hook runs without showing any video.
        if (rewardVideoAd != null) {
            rewardVideoAd?.showRewardVideoAd(requireActivity())
        } else {
            onRewardVerifyWithApi(uuid, type)
        }
    }

    /**
     * Empty by default, so subclasses override it to act on the reward. It is reached on three
     * paths: VIP or missing uuid, no cached ad, and ad closed after a reward.
     */
    open fun onRewardVerifyWithApi(uuid: String?, type: RewardType) {

    }

    /**
     * Only the primary button runs the callback. The secondary button does nothing, and the dialog
     * can be cancelled.
     */
    fun showAdDialogForUser(note: String, callback: () -> Unit) {
        BaseCustomDialog.SmokingDialogBuilder(requireContext())
            .setBody(note)
            .setButtonPrimaryText("确定")
            .setOnClickPrimary { callback.invoke() }
            .setButtonSecondaryText("再想想")
            .setOnClickSecondary { }
            .setCancelable(true)
            .build()
    }

    /**
     * Drops the ad reference, so a later view cannot show an ad that was loaded for a destroyed
     * one.
     */
    override fun onDestroyView() {
        if (rewardVideoAd != null) {
            rewardVideoAd = null
        }
        super.onDestroyView()
    }

    sealed class TTAdLoadState {
        object Default: TTAdLoadState()
        object Loading: TTAdLoadState()
        data class LoadError(val code: Int, val msg: String?): TTAdLoadState()
        data class LoadCached(val uuid: String, val type: RewardType): TTAdLoadState()
    }

    /**
     * Tells onRewardVerifyWithApi which reward the ad was for; only ScienceVideo carries data, a
     * position.
     */
    sealed class RewardType {
        data class ScienceVideo(val position: Int): RewardType()
        object SmokingMoreData: RewardType()
        object SmokingStart: RewardType()
    }
}
