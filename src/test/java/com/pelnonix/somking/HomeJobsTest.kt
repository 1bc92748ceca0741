/*
 * Drives the real MainActivity through AppHarness against the StubServer, logging in with PHONE
 * and often setting a quit start on the server, then reads Home, its sub-screens and the two
 * widgets from their views. Home loads again only when it is shown again, so tests change server
 * state first and then call reopenHome, which goes to Why and back. Every wait goes through the
 * local waitUntil, which prints the current screen's texts on timeout, and waitFor, which returns
 * a screen only once it is resumed with a view. The last tests call formatting and recovery
 * helpers directly.
 */
package com.pelnonix.somking

import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnonix.somking.core.extensions.displaySaveLifeTimer
import com.pelnonix.somking.core.extensions.displaySmokingTimer
import com.pelnonix.somking.data.HomeBean
import com.pelnonix.somking.data.enums.RecoveryDataSealed
import com.pelnonix.somking.ui.home.HistoryFragment
import com.pelnonix.somking.ui.home.HomeFragment
import com.pelnonix.somking.ui.home.StartFragment
import com.pelnonix.somking.ui.home.WantFragment
import com.pelnonix.somking.ui.home.WhyFragment
import com.pelnonix.somking.ui.login.LoginFragment
import com.pelnonix.somking.ui.login.OnboardingFragment
import com.pelnonix.somking.viewmodels.HomeViewModel
import com.pelnonix.somking.widgets.SmokingBlackWidget
import com.pelnonix.somking.widgets.SmokingWhiteWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

// Home, the quit plan, cravings, history, why and the home-screen widgets, from the app's start.
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Read through AppHarness on each use; the lazy server there is started once and shared by
     * every test in the JVM.
     */
    private val server get() = AppHarness.server
    /**
     * Set by start or login; the helpers find the current screen through it, so each test calls
     * one of those first.
     */
    private lateinit var activity: MainActivity
    /**
     * The logged-in user's token, taken from Home's preferences after login and sent with direct
     * server calls such as modifyuser and the log page; empty until login runs.
     */
    private var token = ""

    @Test
    fun dashboardShowsTheQuitFigures() {
        loginWithProfile()
        // Three days, two hours and five minutes ago: 3·86400 + 2·3600 + 5·60 = 266700 s, times
        // 1000 for milliseconds. At the profile's 10 a day, three full days give the 30 cigarettes
        // expected below, and at 20 yuan for a pack of 20 each costs 1 yuan, so 30 yuan.
        val start = System.currentTimeMillis() - (3 * 86400L + 2 * 3600 + 5 * 60) * 1000
        server.setQuitStart(PHONE, start)
        val home = reopenHome()
        // Waits on the count field, which is filled by Home's load; the other fields are read once
        // that load has landed.
        waitUntil { text(home, R.id.smoking_less_value) == "30支" }
        assertEquals("戒烟中", text(home, R.id.smoking_state))
        assertEquals("3天2小时5分钟", text(home, R.id.smoking_time))
        assertEquals("开始戒烟日期：" + SimpleDateFormat("yyyy年MM月dd日").format(Date(start)), text(home, R.id.smoking_date))
        assertEquals("5小时", text(home, R.id.extend_year_value))
        assertEquals("30元", text(home, R.id.money_saved_value))
        assertEquals("2小时", text(home, R.id.time_saved_value))
        assertEquals(" 1.5%", text(home, R.id.percentage))
        // The container's visible texts come in layout order, so index 2 is the third text under
        // it.
        assertEquals("嗅味觉恢复度 4.8%", home.requireView().findViewById<View>(R.id.container)
            .let { AppHarness.visibleTexts(it) }[2])
    }

    @Test
    fun watchingTheAdUnlocksTheDetailsForTheDay() {
        loginWithProfile()
        server.setQuitStart(PHONE, System.currentTimeMillis() - 86400_000L)
        var home = reopenHome()
        // A quitting user with a day on the clock first sees the details behind the lock layer.
        waitUntil { home.requireView().findViewById<View>(R.id.layout_data_lock).visibility == View.VISIBLE }
        home.requireView().findViewById<View>(R.id.look_data_btn).performClick()
        waitUntil { home.requireView().findViewById<View>(R.id.layout_data_lock).visibility == View.GONE }
        // Reopening makes Home load from the server again; the lock staying hidden shows the
        // unlock outlived the screen it was made on.
        home = reopenHome()
        waitUntil { text(home, R.id.smoking_state) == "戒烟中" }
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.layout_data_lock).visibility)
    }

    @Test
    fun startingAPlanGoesThroughTheProfileThenTheAdToARunningPlan() {
        login()
        var home = waitFor<HomeFragment>()
        home.requireView().findViewById<View>(R.id.smoking_btn).performClick()
        val onboarding = waitFor<OnboardingFragment>()
        // A new user without a profile is sent to onboarding by the plan button; its skip button
        // here has a different label from the one LoginJobsTest sees after login.
        assertEquals("再想想", text(onboarding, R.id.onboarding_skip))
        onboarding.requireView().findViewById<View>(R.id.onboarding_skip).performClick()
        // The profile saved on the stand-in (as the profile screen does), then synced by the Profile tab.
        AppHarness.http("smoke/user/modifyuser?year=5&pcs=10&price=20&perbox=20&province=" + URLEncoder.encode("北京市", "UTF-8"), token)
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!
        // Selecting the Profile tab is what brings the new province into the local preferences
        // that the next line waits on.
        nav.selectedItemId = R.id.navigation_profile
        waitUntil { home.sharedPrefService.getCurrentUser()?.province == "北京市" }
        nav.selectedItemId = R.id.navigation_home
        home = waitFor()
        // With a saved profile the same button now opens the start screen instead of onboarding.
        home.requireView().findViewById<View>(R.id.smoking_btn).performClick()
        val start = waitFor<StartFragment>()
        start.requireView().findViewById<View>(R.id.btnStart).performClick()
        // The start button opens a dialog about watching an ad; its primary button is what starts
        // the plan.
        val dialog = AppHarness.latestDialog()!!
        assertEquals("观看广告开启戒烟之旅", dialog.findViewById<TextView>(R.id.body).text.toString())
        dialog.findViewById<View>(R.id.btnPrimary).performClick()
        home = waitFor()
        waitUntil { text(home, R.id.smoking_state) == "戒烟中" }
        assertEquals("我想抽烟", text(home, R.id.smoking_btn))
        // The plan is seconds old, so the timer shows the under-a-minute text that
        // timerAndMoneyFormatting checks for 59 seconds.
        assertEquals("您刚刚开始戒烟！", text(home, R.id.smoking_time))
    }

    @Test
    fun aCravingShowsItsCostLeadsToTheToolsAndGivingUpEndsThePlan() {
        loginWithProfile()
        server.setQuitStart(PHONE, System.currentTimeMillis() - 3 * 86400_000L)
        var home = reopenHome()
        waitUntil { text(home, R.id.smoking_state) == "戒烟中" }
        home.requireView().findViewById<View>(R.id.smoking_btn).performClick()
        var want = waitFor<WantFragment>()
        // Opening the craving screen leads to a note in the server's log; waiting for that note
        // makes sure the record exists before the screen's texts are checked.
        waitUntil { logNotes().any { it.contains("忍住了一次烟瘾") } }
        // 30 is 10 a day over the three days set above; the days line likewise counts 3.
        assertTrue(text(want, R.id.content).startsWith("别放弃！戒烟以来你已经少抽了 30 支烟。"))
        assertEquals("你已成功排解冲动 3 天", text(want, R.id.days))
        // The transfer button switches the bottom navigation to the tools tab, which the next wait
        // watches.
        want.requireView().findViewById<View>(R.id.btn_transfer).performClick()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!
        waitUntil { nav.selectedItemId == R.id.navigation_tools }

        nav.selectedItemId = R.id.navigation_home
        home = waitFor<HomeFragment>()
        waitUntil { text(home, R.id.smoking_state) == "戒烟中" }
        home.requireView().findViewById<View>(R.id.smoking_btn).performClick()
        want = waitFor<WantFragment>()
        // Giving up asks for confirmation; only the dialog's primary button ends the plan, after
        // which Home shows the not-started state and the start label again.
        want.requireView().findViewById<View>(R.id.btn_give_up).performClick()
        AppHarness.latestDialog()!!.findViewById<View>(R.id.btnPrimary).performClick()
        home = waitFor<HomeFragment>()
        waitUntil { text(home, R.id.smoking_state) == "未开始" }
        assertEquals("开始戒烟", text(home, R.id.smoking_btn))
        assertEquals("还未开始戒烟", text(home, R.id.smoking_time))
    }

    @Test
    fun aCravingWithoutTheServerHidesTheSpinnerAndSaysSo() {
        loginWithProfile()
        server.setQuitStart(PHONE, System.currentTimeMillis() - 86400_000L)
        val home = reopenHome()
        waitUntil { text(home, R.id.smoking_state) == "戒烟中" }
        // Set after Home has loaded, so only the craving screen's own request fails.
        server.setOffline(true)
        home.requireView().findViewById<View>(R.id.smoking_btn).performClick()
        val want = waitFor<WantFragment>()
        waitUntil { AppHarness.toast() == "网络异常，请稍后重试" }
        // isShown is false once the spinner or any of its ancestors is hidden, so the check holds
        // however the screen hides it.
        assertFalse(want.requireView().findViewById<View>(R.id.pb_loading).isShown)
    }

    @Test
    fun historyShowsTheLogAndLoadsMoreAtTheEnd() {
        loginWithProfile()
        server.setQuitStart(PHONE, System.currentTimeMillis())
        val home = reopenHome()
        waitUntil { text(home, R.id.smoking_state) == "戒烟中" }
        // Twelve cravings posted straight to the server, two more than the first page of ten the
        // list is expected to load.
        repeat(12) { AppHarness.http("smoke/home/want", token) }
        home.requireView().findViewById<View>(R.id.smoking_history).performClick()
        val history = waitFor<HistoryFragment>()
        val list = history.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (list.adapter?.itemCount ?: 0) == 10 }
        // Scrolling to the last loaded row, index 9, is what triggers the next page, which adds
        // the remaining two for 12.
        list.scrollToPosition(9)
        waitUntil { list.adapter!!.itemCount == 12 }
    }

    @Test
    fun whyShowsTheFullPageImage() {
        // Runs logged out: start only agrees to the popup and waits for Home.
        start().requireView().findViewById<View>(R.id.smoking_why).performClick()
        val why = waitFor<WhyFragment>()
        assertEquals("为什么要戒烟", text(why, R.id.title))
        val web = why.requireView().findViewById<WebView>(R.id.webview)
        // The page is loaded as data, so the shadow's record of the last loadDataWithBaseURL call
        // is checked for an inline base64 PNG.
        waitUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("data:image/png;base64,"))
    }

    @Test
    fun theWidgetsShowTheQuitTimeFromEachHomeLoadAndATapOpensTheApp() {
        // Both widgets are created before login, so they already exist when Home's load sends them
        // the quit time.
        val widgets = shadowOf(android.appwidget.AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val white = widgets.createWidget(SmokingWhiteWidget::class.java, R.layout.widget_smoking_white)
        val black = widgets.createWidget(SmokingBlackWidget::class.java, R.layout.widget_smoking_black)
        loginWithProfile()
        // One day and one hour ago, (86400 + 3600) s, which each widget must show as one day one
        // hour with no minutes.
        server.setQuitStart(PHONE, System.currentTimeMillis() - (86400L + 3600) * 1000)
        reopenHome()
        for (id in listOf(white, black)) {
            val view = widgets.getViewFor(id)
            waitUntil { view.findViewById<TextView>(R.id.text_time).text.toString() == "1天1小时" }
            assertEquals("戒烟进行中", view.findViewById<TextView>(R.id.text_title).text.toString())
            view.findViewById<View>(R.id.layout).performClick()
            // The tap's intent is read from the application shadow's queue of started activities;
            // each loop pass takes the next one, so white and black are checked separately.
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(MainActivity::class.java.name, opened.component!!.className)
        }
    }

    @Test
    fun theDetailsLockOnlyForAQuittingNonVipUserWhoHasNotWatchedOrUnlockedToday() {
        loginWithProfile()
        server.setQuitStart(PHONE, System.currentTimeMillis())
        val home = reopenHome()
        // Home's own load has landed before the test drives its states.
        waitUntil { text(home, R.id.smoking_state) == "戒烟中" }
        // The provider is scoped to the fragment, so it returns the HomeViewModel Home itself
        // observes, and setDataState drives Home's view directly.
        val vm = ViewModelProvider(home)[HomeViewModel::class.java]
        val lock = home.requireView().findViewById<View>(R.id.layout_data_lock)
        val quitting = HomeBean(uuid = "t", isVip = "0", watched = "0", isStart = "1", niceTime = "100")
        // Pushes a bean, runs the looper briefly so Home's observer applies it, and returns the
        // lock's visibility.
        fun show(bean: HomeBean): Int {
            vm.setDataState(HomeViewModel.HomeState.HomeDataState(bean))
            AppHarness.idle(20)
            return lock.visibility
        }
        // -1 never equals a day of the year, so no unlock is recorded for today.
        home.sharedPrefService.homeUnLockDay = -1
        assertEquals(View.VISIBLE, show(quitting))
        // Each copy changes one condition from the locking bean; any one of VIP, watched or not
        // started hides the lock.
        assertEquals(View.GONE, show(quitting.copy(isVip = "1")))
        assertEquals(View.GONE, show(quitting.copy(watched = "1")))
        assertEquals(View.GONE, show(quitting.copy(isStart = "0")))
        // Recording today's day of year as the unlock day hides the lock even for a bean that
        // would otherwise lock.
        home.sharedPrefService.homeUnLockDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        assertEquals(View.GONE, show(quitting.copy(niceTime = "200")))
    }

    @Test
    fun timerAndMoneyFormatting() {
        // Under 60 seconds gives the just-started text. 90061 s is 86400 + 3600 + 60 + 1, shown as
        // one day, one hour and one minute with the second dropped; an exact 3600 shows hours
        // only.
        assertEquals("您刚刚开始戒烟！", 59.displaySmokingTimer())
        assertEquals("1天1小时1分钟", 90061.displaySmokingTimer())
        assertEquals("1小时", 3600.displaySmokingTimer())
        // displaySaveLifeTimer keeps days and hours and truncates the rest: 3599 s shows 0 hours,
        // and the 59 extra minutes vanish from 2 days 3 hours.
        assertEquals("0小时", 3599.displaySaveLifeTimer())
        assertEquals("2天3小时", (2 * 86400 + 3 * 3600 + 59 * 60).displaySaveLifeTimer())
        val app = RuntimeEnvironment.getApplication()
        assertEquals("12.5元", app.getString(R.string.money_format, "12.5"))
        assertEquals("30支", app.getString(R.string.zhi_format, "30"))
    }

    @Test
    fun recoveryPercentagesGrowWithTheDaysAndStopAtFull() {
        // Maps a day count to the seven recovery percentages, in the order the list gives them.
        fun at(days: Int) = RecoveryDataSealed.toRecoveryDataListByDay(days).map { it.percentage }
        assertEquals(List(7) { 0f }, at(0))
        // At 31 days each value is 31 over that item's full-recovery days: 183, 183, 62 (giving
        // 0.5), 1825, 183, 365 and 3650.
        assertEquals(listOf(31 / 183f, 31 / 183f, 0.5f, 31 / 1825f, 31 / 183f, 31 / 365f, 31 / 3650f), at(31))
        // 4000 days exceeds every period, 3650 included, and every value stops at 1.
        assertEquals(List(7) { 1f }, at(4000))
    }

    @Test
    fun aLoggedOutUserIsSentToLoginByThePlanButton() {
        val home = start()
        // Logged out, the plan button leads to login instead of the start screen.
        home.requireView().findViewById<View>(R.id.smoking_btn).performClick()
        waitFor<LoginFragment>()
    }

    // ---- helpers ----

    /** AppHarness.waitUntil, printing the screen's texts when it times out. */
    private fun waitUntil(done: () -> Boolean) = try { AppHarness.waitUntil(done = done) } catch (e: AssertionError) {
        // On timeout, prints the current screen and its visible texts, then rethrows so the test
        // still fails.
        println("Timed out on " + AppHarness.screen(activity) + ", showing " + AppHarness.screen(activity)?.view?.let { AppHarness.visibleTexts(it) })
        throw e
    }

    private inline fun <reified T : Fragment> waitFor(): T {
        // Also requires a view and the resumed state, because the primary navigation fragment can
        // be set before its view exists; callers use requireView right away.
        waitUntil { AppHarness.screen(activity).let { it is T && it.view != null && it.isResumed } }
        return AppHarness.screen(activity) as T
    }

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    /** Opens Why and comes back, so Home loads again. */
    private fun reopenHome(): HomeFragment {
        // Why is only a place to leave Home for; coming back from it makes Home load again.
        waitFor<HomeFragment>().requireView().findViewById<View>(R.id.smoking_why).performClick()
        waitFor<WhyFragment>()
        activity.onBackPressedDispatcher.onBackPressed()
        // The type comes from the return type, so this waits for Home.
        return waitFor()
    }

    /** A logged-in user who smokes 10 a day at 20 yuan a pack of 20 (set on the stand-in as the profile screen would). */
    private fun loginWithProfile() {
        login()
        // Written straight to modifyuser with the test's token, before any reopenHome, so Home's
        // next load sees a 10-a-day smoker at 20 yuan for a pack of 20.
        AppHarness.http("smoke/user/modifyuser?year=5&pcs=10&price=20&perbox=20", token)
    }

    /** Starts the app, agreeing to the first-launch popup, and waits for Home. */
    private fun start(): HomeFragment {
        activity = AppHarness.launchAgreed().get()
        val home = waitFor<HomeFragment>()
        // A 1.5 s wall-clock pause, during which waitUntil keeps running the looper so Home's
        // logged-out load can answer.
        val shown = System.currentTimeMillis()
        waitUntil { System.currentTimeMillis() - shown > 1500 } // a user looks at Home before tapping
        return home
    }

    /** Logs in through the app's login screen (AppHarness.login); the new user skips the profile. */
    private fun login() {
        activity = AppHarness.launchAgreed().get()
        AppHarness.login(activity, PHONE)
        // Read from Home's preferences once Home is back, so direct server calls act as the same
        // user the app logged in.
        token = waitFor<HomeFragment>().sharedPrefService.token
    }

    /**
     * Pulls each note string out of the raw JSON of the server's first log page.
     */
    private fun logNotes(): List<String> = Regex("\"note\":\"([^\"]*)\"").findAll(AppHarness.http("smoke/home/log?page=1", token))
        .map { it.groupValues[1] }.toList()

    companion object {
        // The number every test here logs in with; AppHarness.launch resets the server before each
        // start.
        const val PHONE = "13800000005"
    }
}
