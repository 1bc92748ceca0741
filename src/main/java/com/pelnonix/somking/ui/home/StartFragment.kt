/*
 * Starts the smoking action through HomeViewModel.getSmokeStart and reacts to the result. The
 * start button picks its path from the uuid navigation argument. With no uuid it calls
 * getSmokeStart with no argument. With a uuid, VIP users start at once, and other users must watch
 * a reward ad, whose verification then arrives in onRewardVerifyWithApi. Every path reports back
 * through the dataState observer, which pops this screen on success.
 */
package com.pelnonix.somking.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.base.LoginState
import com.pelnonix.somking.core.extensions.highlightKeywords
import com.pelnonix.somking.core.extensions.setCurrentNavigationValue
import com.pelnonix.somking.databinding.FragmentSmokingStartBinding
import com.pelnonix.somking.ui.common.TTAdBaseFragment
import com.pelnonix.somking.viewmodels.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint(TTAdBaseFragment::class)
class StartFragment : Hilt_StartFragment<FragmentSmokingStartBinding>() {

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getNavigateToLoginResId(): Int = R.id.view_login

    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentSmokingStartBinding =
        FragmentSmokingStartBinding.inflate(inflater, container, true)

    /**
     * Pairs each companion phrase with the same highlight style. It is built lazily, so it is
     * first created when onViewCreated highlights the content text.
     */
    private val keywords by lazy {
        arrayOf(
            KEYWORD_1 to R.style.TextHighlightKeyword,
            KEYWORD_2 to R.style.TextHighlightKeyword,
            KEYWORD_3 to R.style.TextHighlightKeyword,
            KEYWORD_4 to R.style.TextHighlightKeyword,
            KEYWORD_5 to R.style.TextHighlightKeyword,
            KEYWORD_6 to R.style.TextHighlightKeyword
        )
    }
    private val homeViewModel by viewModels<HomeViewModel>()
    private val args by navArgs<StartFragmentArgs>()

    /**
     * Runs after a reward ad is verified. Only the SmokingStart type starts anything here, and it
     * uses the uuid handed back by the ad flow rather than args.uuid.
     */
    override fun onRewardVerifyWithApi(uuid: String?, type: TTAdBaseFragment.RewardType) {
        super.onRewardVerifyWithApi(uuid, type)
        if (type is TTAdBaseFragment.RewardType.SmokingStart) {
            // Stores today's day of year (for example 32 on February 1) when no unlock day is
            // stored yet or when isSameDay reports false.
            if (sharedPrefService.homeUnLockDay == 0 || !sharedPrefService.isSameDay()) {
                //设置当前时间
                sharedPrefService.homeUnLockDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            }
            homeViewModel.getSmokeStart(uuid)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. Success
        // pops this screen and then sets SAVE_ACTION_START to true. A lost login pops the screen
        // before going to login. An error only hides the progress bar and shows a message if one
        // exists.
        homeViewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is HomeViewModel.HomeState.SmokingActionState -> {
                    hideProgressBar()
                    findNavController().popBackStack()
                    setCurrentNavigationValue(SAVE_ACTION_START, true)
                }
                is LoadingState -> showProgressBar()
                is LoginState -> {
                    showError("登录状态失效，请重新登录！")
                    findNavController().popBackStack()
                    gotoLoginAuth()
                }
                is ErrorState -> {
                    hideProgressBar()
                    it.message?.let { message -> showError(message) }
                }
                else -> Unit
            }
        }
        // Highlights the keyword phrases inside the text already set on the content view.
        val content = binding.content.text.toString()
        binding.content.highlightKeywords(content, keywords)

        binding.btnStart.setOnClickListener {
            // A non-empty uuid sends the start through the ad path. VIP users start immediately
            // with that uuid. Other users get a dialog whose confirm loads a reward ad, and the
            // actual start then happens in onRewardVerifyWithApi.
            if (hasAdUuid()) {
                //广告
                if (sharedPrefService.userVip()) {
                    homeViewModel.getSmokeStart(args.uuid)
                } else {
                    showAdDialogForUser("观看广告开启戒烟之旅") {
                        loadRewardAd(args.uuid, TTAdBaseFragment.RewardType.SmokingStart)
                    }
                }
                return@setOnClickListener
            }
            // Without a uuid, the start is requested with no argument.
            homeViewModel.getSmokeStart()
        }
    }

    /**
     * Reading args throws when the arguments or the uuid key are absent, so any exception counts
     * as having no uuid. A null or empty uuid also gives false.
     */
    private fun hasAdUuid(): Boolean = try {
        args.uuid.isNullOrEmpty().not()
    } catch (ex: Exception) {
        false
    }

    companion object {
        const val KEYWORD_1 = "香烟的危害"
        const val KEYWORD_2 = "决定戒烟了"
        const val KEYWORD_3 = "没有放弃"
        const val KEYWORD_4 = "“戒烟”看的见"
        const val KEYWORD_5 = "戒烟成功"
        const val KEYWORD_6 = "加油！"

        const val SAVE_ACTION_START = "SAVE_ACTION_START"
    }
}
