/*
 * Drives the home screen of a quit-smoking tracker: it starts loads through HomeViewModel and
 * ScienceViewModel, then renders whatever HomeViewModel's LiveData emit. A HomeDataState result is
 * cached in homeData and uuid. It decides whether the data-lock overlay blocks scrolling, feeds
 * the recovery chart, and is saved through GlobalSharedPrefService before every widget category is
 * sent an update broadcast. Flags left on the navigation back stack by other screens trigger a
 * reload or a jump to the start screen. A verified SmokingMoreData reward video unlocks the locked
 * data for the day.
 */
package com.pelnonix.somking.ui.home

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.base.LoginState
import com.pelnonix.somking.core.extensions.displaySaveLifeTimer
import com.pelnonix.somking.core.extensions.displaySmokingTimer
import com.pelnonix.somking.core.extensions.hide
import com.pelnonix.somking.core.extensions.navigateWithCatch
import com.pelnonix.somking.core.extensions.peekCurrentNavigationValue
import com.pelnonix.somking.core.extensions.removeCurrentNavigationValue
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.core.extensions.toDay
import com.pelnonix.somking.data.HomeBean
import com.pelnonix.somking.data.enums.RecoveryDataSealed
import com.pelnonix.somking.data.toSmokingState
import com.pelnonix.somking.databinding.FragmentHomeBinding
import com.pelnonix.somking.ui.common.TTAdBaseFragment
import com.pelnonix.somking.ui.login.OnboardingFragmentArgs
import com.pelnonix.somking.viewmodels.HomeViewModel
import com.pelnonix.somking.viewmodels.ScienceViewModel
import com.pelnonix.somking.widgets.GlobalSharedPrefService
import com.pelnonix.somking.widgets.WidgetCategory
import com.pelnonix.somking.widgets.WidgetData
import com.pelnonix.somking.widgets.toWidgetClassFromCategory
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(TTAdBaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {
    override fun getToolbar(): Toolbar? = null

    /**
     * Scoped to this fragment, while scienceViewModel comes from activityViewModels and is shared
     * with other fragments of the same activity.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val scienceViewModel: ScienceViewModel by activityViewModels()

    /**
     * Last HomeDataState result, set even when that result is null; the smoking button needs it
     * non-null to open the want screen.
     */
    private var homeData: HomeBean? = null

    /**
     * Taken from the last loaded home data and passed to StartFragmentArgs and loadRewardAd; it
     * stays null until the first successful load.
     */
    private var uuid: String? = null
    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, true)

    override fun getWindowInsetsCompatView(): View = binding.headerLayout

    override fun getNavigateToLoginResId() = R.id.view_login

    /**
     * Re-read from the current user on every access, so it is null when there is no user, and that
     * sends the smoking button to onboarding.
     */
    private val smokingOnboarding
        inline get() = sharedPrefService.getCurrentUser()?.province

    /**
     * 激励视频奖励回调，解锁更多数据
     */
    override fun onRewardVerifyWithApi(uuid: String?, type: RewardType) {
        super.onRewardVerifyWithApi(uuid, type)
        // Whether or not uuid is present, a SmokingMoreData reward unlocks the data, and other
        // reward types do nothing here.
        if (!uuid.isNullOrEmpty()) {
            when (type) {
                is RewardType.SmokingMoreData -> {
                    showSmokingMoreData()
                }
                else -> {}
            }
        } else {
            when (type) {
                is RewardType.SmokingMoreData -> {
                    showSmokingMoreData()
                }
                else -> {}
            }
        }
    }

    /**
     * 观看激励视频后，显示更多数据
     */
    private fun showSmokingMoreData() {
        // Stores today's day of year, for example 32 on 1 February, as the unlock day, then
        // removes the overlay and re-enables scrolling.
        sharedPrefService.homeUnLockDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        binding.layoutDataLock.hide()
        binding.nestedScrollView.scrollEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is HomeViewModel.HomeState.HomeDataState -> {
                    hideProgressBar()
                    // Cached before the null check, so a null result clears the previous data.
                    homeData = it.result
                    it.result?.let { homeData ->
                        if (sharedPrefService.homeUnLockDay == 0) {
                            sharedPrefService.homeUnLockDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                        }
                        uuid = homeData.uuid
                        // VIP status is only written when the server sent isVip; the expiry date
                        // goes with it.
                        homeData.isVip?.let { isVip ->
                            sharedPrefService.updateUserVip(isVip, homeData.vipExpireDate)
                        }
                        // The lock applies only to a user who is not VIP, has not watched the
                        // video, and for whom isSameDay() returns false. For example, isVip "0",
                        // watched "0" and isStart "1" give a visible overlay and a frozen scroll
                        // view.
                        val showLook = homeData.isVip != "1" && homeData.watched != "1" && !sharedPrefService.isSameDay()
                        if (showLook) {
                            // Even when the lock applies, it is shown only while quitting is
                            // started (isStart "1"); otherwise the overlay is gone and scrolling
                            // stays on.
                            binding.layoutDataLock.visibility = if (homeData.isStart == "1") View.VISIBLE else View.GONE
                            binding.nestedScrollView.scrollEnabled = homeData.isStart != "1"
                        } else {
                            binding.layoutDataLock.hide()
                            binding.nestedScrollView.scrollEnabled = true
                        }
                        Log.d("Home", "showChartRecoveryView： ${homeData.niceTime}")
                        // niceTime is parsed as an Int and converted with toDay, so a missing or
                        // non-numeric value draws the chart for day 0.
                        showChartRecoveryView(homeData.niceTime?.toIntOrNull()?.toDay() ?: 0)

                        Log.d("SmokingWidget", "sendBroadcast")
                        // Saved before synchronizedWidget runs, so the update broadcasts follow
                        // the new widget data.
                        GlobalSharedPrefService.saveWidgetData(
                            WidgetData(
                                state = homeData.isStart,
                                niceTime = homeData.niceTime,
                            ),
                        )
                        synchronizedWidget()
                    }
                }

                is LoadingState -> {
                    showProgressBar()
                }

                is LoginState -> {
                    sharedPrefService.logout()
                    // Cleared once handled, so the view recreated after login does not replay it.
                    homeViewModel.resetState()
                }

                is ErrorState -> {
                    // A null message shows nothing.
                    it.message?.let { msg -> showError(msg) }
                }
            }
        }
        homeViewModel.smokingState.observe(viewLifecycleOwner) { state ->
            val textPair = state!!.toSmokingState()
            binding.smokingBtn.text = textPair.first
            binding.smokingState.text = textPair.second
            binding.smokingHistory.visibility = if (state == "1") View.VISIBLE else View.GONE
        }
        homeViewModel.smokingNiceTime.observe(viewLifecycleOwner) { niceTime ->
            binding.smokingTime.text = if (homeViewModel.smokingState.value == "1" && !niceTime.isNullOrEmpty()) {
                niceTime.toIntOrNull()?.displaySmokingTimer() ?: ""
            } else {
                getString(R.string.not_start_quit_smoking)
            }
        }
        homeViewModel.smokingStartTime.observe(viewLifecycleOwner) {
            binding.smokingDate.text = getString(R.string.start_quit_smoking_date, it ?: "")
            // Hidden when the start time is null or empty, even though the formatted text is still
            // set.
            binding.smokingDate.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        homeViewModel.smokingLifeTime.observe(viewLifecycleOwner) {
            binding.extendYearValue.text = it?.toIntOrNull()?.displaySaveLifeTimer()
        }
        homeViewModel.smokingLessPcs.observe(viewLifecycleOwner) {
            // A null count is shown as "0", and the same fallback applies to saved money below.
            binding.smokingLessValue.text = getString(R.string.zhi_format, it ?: "0")
        }
        homeViewModel.smokingSaveMoney.observe(viewLifecycleOwner) {
            binding.moneySavedValue.text = getString(R.string.money_format, it ?: "0")
        }
        homeViewModel.smokingSaveTime.observe(viewLifecycleOwner) {
            binding.timeSavedValue.text = it?.toIntOrNull()?.displaySaveLifeTimer()
        }
        // Each flag is removed before acting, so a true value set by another screen is consumed
        // once and triggers one reload.
        peekCurrentNavigationValue<Boolean>("SAVE_ACTION_START")?.observe(viewLifecycleOwner) {
            if (it) {
                removeCurrentNavigationValue<Boolean>("SAVE_ACTION_START")
                loadHomeData()
            }
        }
        peekCurrentNavigationValue<Boolean>("SAVE_ACTION_GIVE_UP")?.observe(viewLifecycleOwner) {
            if (it) {
                removeCurrentNavigationValue<Boolean>("SAVE_ACTION_GIVE_UP")
                loadHomeData()
            }
        }
        // A true ACTION_START opens the start screen with the current uuid instead of reloading.
        peekCurrentNavigationValue<Boolean>("ACTION_START")?.observe(viewLifecycleOwner) {
            if (it) {
                removeCurrentNavigationValue<Boolean>("ACTION_START")
                findNavController().navigateWithCatch(
                    R.id.action_homeFragment_to_startFragment,
                    StartFragmentArgs(uuid = uuid).toBundle(),
                )
            }
        }

        binding.smokingBtn.setOnClickListener {
            checkLoginAuth {
                // State "1" means quitting has started, so the button opens the want screen; it
                // does nothing if no home data has loaded yet.
                if (homeViewModel.smokingState.value == "1") {
                    homeData?.let {
                        findNavController().navigateWithCatch(
                            R.id.action_homeFragment_to_wantFragment,
                            WantFragmentArgs(it).toBundle(),
                        )
                    }
                } else {
                    // Users without a province go through onboarding (argument false) first; the
                    // others go straight to the start screen.
                    if (smokingOnboarding.isNullOrEmpty()) {
                        findNavController().navigateWithCatch(
                            R.id.action_homeFragment_to_onboarding,
                            OnboardingFragmentArgs(false).toBundle(),
                        )
                    } else {
                        findNavController().navigateWithCatch(
                            R.id.action_homeFragment_to_startFragment,
                            StartFragmentArgs(uuid = uuid).toBundle(),
                        )
                    }
                }
            }
        }
        // Requests a SmokingMoreData reward video, and the matching reward is handled in
        // onRewardVerifyWithApi.
        binding.lookDataBtn.setOnSingleClickListener {
            loadRewardAd(uuid, RewardType.SmokingMoreData)
        }
        binding.smokingHistory.setOnClickListener {
            checkLoginAuth {
                findNavController().navigateWithCatch(R.id.action_homeFragment_to_historyFragment)
            }
        }
        // Unlike the smoking and history buttons, this one is not wrapped in checkLoginAuth.
        binding.smokingWhy.setOnClickListener {
            findNavController().navigateWithCatch(R.id.action_homeFragment_to_whyFragment)
        }

        // Runs after every observer is registered, so the loading and data states this call causes
        // are rendered.
        loadHomeData()
    }

    private fun synchronizedWidget() {
        // Broadcasts are sent from an IO coroutine tied to the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            WidgetCategory.widgetCategoryList.forEach{
                // If the fragment has no context, that category is skipped and the loop goes on
                // with the next one.
                val widgetIntent = Intent(context ?: return@forEach, it.toWidgetClassFromCategory())
                widgetIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                context?.sendBroadcast(widgetIntent)
            }
        }
    }

    private fun loadHomeData() {
        // The home result arrives later through dataState; the two science loads are not observed
        // in this class.
        homeViewModel.getHomeData()
        scienceViewModel.getScienceTutorData()
        scienceViewModel.getSmokeGood()
    }

    /**
     * 显示戒烟恢复时间
     */
    private fun showChartRecoveryView(day: Int) {
        // Converts the day count into the list of recovery items the chart displays.
        binding.chartRecoveryView.setRecoveryData(
            RecoveryDataSealed.toRecoveryDataListByDay(day),
        )
    }
}
