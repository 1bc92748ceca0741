/*
 * Shows the screen for resisting a smoking urge, built from the smokingData navigation argument.
 * It fills a highlighted paragraph from eight derived values and also shows the success-day count
 * and the quit start date. It calls getSmokeWant once on creation and observes
 * HomeViewModel.dataState to drive the progress bar, error messages and login redirects. Choosing
 * to give up calls getSmokeStop; a SmokingActionState result then resets homeUnLockDay, pops back
 * and passes SAVE_ACTION_GIVE_UP to the screen underneath.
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
import com.pelnonix.somking.core.base.BaseCustomDialog
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.base.LoginState
import com.pelnonix.somking.core.extensions.displaySaveLifeTimer
import com.pelnonix.somking.core.extensions.highlightKeywords
import com.pelnonix.somking.core.extensions.setCurrentNavigationValue
import com.pelnonix.somking.core.extensions.toDay
import com.pelnonix.somking.databinding.FragmentSmokingWantBinding
import com.pelnonix.somking.ui.main.TabFragment
import com.pelnonix.somking.viewmodels.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 排解冲动碎片类
 */
@AndroidEntryPoint(BaseFeatureFragment::class)
class WantFragment : Hilt_WantFragment<FragmentSmokingWantBinding>() {

    /**
     * Scoped to this fragment, so the ViewModel and its dataState outlive view recreation but not
     * the fragment itself.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Every key value below is derived lazily from smokingData in these arguments.
     */
    private val args: WantFragmentArgs by navArgs()

    override fun getToolbar(): Toolbar? = binding.toolbar

    override fun getNavigateToLoginResId(): Int = R.id.view_login

    // 高亮字符串数组
    private val keywords: Array<Pair<String, Int>> by lazy {
        // Pairs each formatted value with its highlight style; since it is lazy, the keys are
        // first resolved when onViewCreated reads it.
        arrayOf(
            keyOne to R.style.TextHighlightKeyword,
            keyTwo to R.style.TextHighlightKeyword,
            keyThree to R.style.TextHighlightKeyword,
            keyFour to R.style.TextHighlightKeyword,
            keyFive to R.style.TextHighlightKeyword,
            keySix to R.style.TextHighlightKeyword,
            keySeven to R.style.TextHighlightKeyword,
            keyEight to R.style.TextHighlightKeyword
        )
    }

    // 烟瘾程度
    private val keyOne by lazy { args.smokingData.lessPcs ?: "很多" }

    // 患上肺癌
    private val keyTwo by lazy { args.smokingData.lungCancer?.plus("%") ?: "" }

    // 口腔疾病
    private val keyThree by lazy { args.smokingData.mouthCancer?.plus("%") ?: "" }

    // 尿癌与尿路感染
    private val keyFour by lazy { args.smokingData.bladderCancer?.plus("%") ?: "" }

    // 阿尔茨海默症
    private val keyFive by lazy { args.smokingData.alzheimer?.plus("%") ?: "" }

    // 戒烟寿命
    private val keySix by lazy { (args.smokingData.lifeTime ?: "0").toInt().displaySaveLifeTimer() }

    // 预计省钱
    private val keySeven by lazy {
        // A null saveMoney is shown as "0" inside the money format rather than left blank.
        getString(R.string.money_format, args.smokingData.saveMoney ?: "0")
    }

    // 续命
    private val keyEight by lazy {
        // The same fallback applies to livingDay, so a missing value reads as zero days.
        getString(R.string.day_format, args.smokingData.livingDay ?: "0")
    }

    // 排解冲动成功天数
    private val keyDay by lazy { args.smokingData.niceTime?.toInt()?.toDay()?.toString() ?: "0" }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so the request runs once per fragment
        // instance and not again when the view is rebuilt.
        homeViewModel.getSmokeWant()
    }

    override fun bindFragment(
        inflater: LayoutInflater, container: ViewGroup
    ): FragmentSmokingWantBinding {
        return FragmentSmokingWantBinding.inflate(inflater, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the observer is removed with the view and cannot touch a
        // destroyed binding.
        homeViewModel.dataState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeViewModel.HomeState.SmokingActionState -> {
                    hideProgressBar()
                    // 放弃戒烟计划
                    sharedPrefService.homeUnLockDay = 0

                    // The pop must come before setCurrentNavigationValue, otherwise the value
                    // would land on this screen instead of the one being returned to.
                    findNavController().popBackStack()
                    // 返回后把放弃结果传给导航中的当前页面
                    setCurrentNavigationValue(SAVE_ACTION_GIVE_UP, true)
                }
                is HomeViewModel.HomeState.SmokingWantState -> {
                    hideProgressBar()
                }
                is LoadingState -> {
                    showProgressBar()
                }
                is LoginState -> {
                    showError("登录状态失效，请重新登录！")
                    // This screen is popped before the login route is opened.
                    findNavController().popBackStack()
                    gotoLoginAuth()
                }
                is ErrorState -> {
                    hideProgressBar()
                    // A null message shows nothing, but the progress bar is still hidden.
                    state.message?.let { showError(it) }
                }
                else -> {
                }
            }
        }
        // 高亮显示TextView中的关键字
        val text = getString(
            R.string.smoking_want_format,
            keyOne, keyTwo, keyThree,
            keyFour, keyFive, keySix,
            keySeven, keyEight
        )
        // The arguments to smoking_want_format must stay in the same order as its placeholders so
        // each value lands where its text expects it.
        binding.content.highlightKeywords(text, keywords)

        // 排解成功天数
        val textDay =
            getString(R.string.smoking_want_save_day_format, keyDay)
        // The day count uses its own highlight style, separate from the one used for the main
        // paragraph.
        binding.days.highlightKeywords(textDay, arrayOf(keyDay to R.style.TextHighlightKeyword_SaveDay))

        // 开始戒烟日期
        binding.fromDay.text =
            getString(
                R.string.start_quit_smoking_date,
                args.smokingData.startTime ?: "您刚刚开始戒烟！"
            )

        // 去看看方法
        binding.btnTransfer.setOnClickListener {
            // Pops first and then switches the bottom tab through the grandparent; if that
            // fragment is not a TabFragment, the safe cast yields null and only the pop happens.
            findNavController().popBackStack()
            (parentFragment?.parentFragment as? TabFragment)?.let {
                it.toggleBottomNavView(R.id.navigation_tools)
            }
        }

        // 放弃计划
        binding.btnGiveUp.setOnClickListener {
            // Only the primary button acts, by calling getSmokeStop; the secondary callback is
            // empty, so choosing 否 does nothing further.
            BaseCustomDialog.SmokingDialogBuilder(view.context)
                .setBody("是否放弃本次戒烟计划？")
                .setButtonPrimaryText("是")
                .setOnClickPrimary {
                    homeViewModel.getSmokeStop()
                }
                .setButtonSecondaryText("否")
                .setOnClickSecondary {
                }
                .setCancelable(true)
                .build()
        }
    }


    companion object {
        /**
         * Key under which the give-up result is handed to the screen this fragment returns to.
         */
        const val SAVE_ACTION_GIVE_UP = "SAVE_ACTION_GIVE_UP"
    }
}
