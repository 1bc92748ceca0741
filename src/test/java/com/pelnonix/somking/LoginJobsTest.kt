/*
 * Exercises first-launch consent, SMS login, the agreement links and the smoking-profile screens
 * by clicking through MainActivity against the StubServer, then checks both the server's userinfo
 * and the app's SharedPrefService. Most tests start at the tabs, open login through the Profile
 * tab's file row and log in with logIn; pause separates taps, since the app ignores a second tap
 * that comes too soon. The process-wide GlobalSharedPrefService and the log are cleared before and
 * after each test, so consent and the device id do not carry from one test to the next or into the
 * next class.
 */
package com.pelnonix.somking

import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.ifeng.iagreement.IAgreementBottomSheetFragment
import com.pelnonix.somking.AppHarness.idle
import com.pelnonix.somking.AppHarness.latestDialog
import com.pelnonix.somking.AppHarness.server
import com.pelnonix.somking.AppHarness.toast
import com.pelnonix.somking.AppHarness.waitUntil
import com.pelnonix.somking.ui.login.LoginFragment
import com.pelnonix.somking.ui.login.OnboardingFragment
import com.pelnonix.somking.ui.profile.EditFileFragment
import com.pelnonix.somking.ui.profile.ProfileFragment
import com.pelnonix.somking.utils.SharedPrefService
import com.pelnonix.somking.widgets.GlobalSharedPrefService
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.security.Permission

// First launch, login and the smoking profile, from the app's start against the stand-in server.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobsTest {

    @Test
    fun firstLaunchAgreeingStoresConsentAndOpensTheTabsThenNoPopupNextLaunch() {
        val app = RuntimeEnvironment.getApplication()
        // Set before launch, so the device id stored on consent can be compared with a known
        // value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5")
        val first = AppHarness.launch()
        waitUntil { latestDialog() is AlertDialog }
        // No TTAdManagerHolder line is logged before consent, showing the ad setup waits for
        // agreement.
        assertTrue(ShadowLog.getLogsForTag("TTAdManagerHolder").isEmpty())

        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { first.get().findViewById<View>(R.id.nav_view) != null }
        // Agreeing stores consent and the ANDROID_ID as the device id and initialises UMConfigure
        // and the ad holder; a splash load failure is logged under TTAd.
        assertTrue(GlobalSharedPrefService.privacyApp)
        assertEquals("a1b2c3d4e5", GlobalSharedPrefService.deviceId)
        assertTrue(UMConfigure.getInitStatus())
        assertTrue(ShadowLog.getLogsForTag("TTAdManagerHolder").isNotEmpty())
        assertTrue(ShadowLog.getLogsForTag("TTAd").any { it.msg.startsWith("onSplashLoadFail") })

        // Full teardown of the first activity before a second is built directly, because
        // AppHarness.launch would clear the consent just stored.
        first.pause().stop().destroy()
        // the next launch keeps what the first stored (AppHarness.launch() starts as a first launch)
        val next = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { next.get().findViewById<View>(R.id.nav_view) != null }
        // No popup shows once consent is stored.
        assertNull(latestDialog())
    }

    @Test
    fun refusingTheAgreementStoresNoConsentAndExitsTheApp() {
        val controller = AppHarness.launch()
        waitUntil { latestDialog() is AlertDialog }
        // exitProcess(0) would end the test JVM: the exit is caught and recorded instead.
        val exits = mutableListOf<Int>()
        // Kept so the finally block can restore it even if the click or the wait throws.
        val previous = System.getSecurityManager()
        // Allows every other permission check, so installing this manager and later restoring the
        // old one are not refused, and turns only an exit into a recorded status plus an
        // exception.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit $status")
            }
        })
        try {
            (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            try {
                // The exit runs while waitUntil idles the looper, so its SecurityException can
                // surface here and is swallowed; exits already holds the status.
                waitUntil { exits.isNotEmpty() }
            } catch (e: SecurityException) {
            }
        } finally {
            System.setSecurityManager(previous)
        }
        assertEquals(listOf(0), exits)
        // The activity finishes, consent stays false and no tabs were built.
        assertTrue(controller.get().isFinishing)
        assertFalse(GlobalSharedPrefService.privacyApp)
        assertNull(controller.get().findViewById(R.id.nav_view))
    }

    @Test
    fun getsAnSmsCodeAndTheButtonCountsDownSixtySeconds() {
        val activity = startAtTabs()
        val login = openLoginFromProfile(activity)
        val btnCode = login.view<TextView>(R.id.btnCode)
        login.view<EditText>(R.id.etPhone).setText(NEW_MOBILE)
        btnCode.performClick()

        // Waits for the countdown suffix on the button; the code stored on the server must be six
        // digits.
        waitUntil { btnCode.text.endsWith("秒后重新获取") }
        assertTrue(server.lastSmsCode(NEW_MOBILE)!!.matches(Regex("\\d{6}")))
        assertEquals("验证码已发送至 $NEW_MOBILE", toast())
        // Strips the suffix to read the seconds left, at least 59 right after sending.
        assertTrue(btnCode.text.toString().removeSuffix("秒后重新获取").toInt() >= 59)
        assertFalse(btnCode.isEnabled)
        // Advances the looper clock 60.5 s, past the whole countdown, without real waiting; after
        // it the button is enabled again with its idle text.
        idle(60_500)
        assertEquals("重新获取验证码", btnCode.text.toString())
        assertTrue(btnCode.isEnabled)
    }

    @Test
    fun logsInWithTheCodeStoringUserAndTokenANewUserGoesToOnboardingAndTheLinksOpenTheirSheet() {
        val activity = startAtTabs()
        val login = openLoginFromProfile(activity)
        val spans = login.view<TextView>(R.id.agreement_read).text as Spanned
        // Exactly two clickable spans, each of which must open the agreement bottom sheet titled
        // with the span's own text.
        val links = spans.getSpans(0, spans.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        for (link in links) {
            val phrase = spans.subSequence(spans.getSpanStart(link), spans.getSpanEnd(link)).toString()
            link.onClick(login.view(R.id.agreement_read))
            idle(100)
            // The sheet is found by tag in the login screen's child fragment manager; it is
            // dismissed and the looper idled before the next link, so only one sheet is open at a
            // time.
            val sheet = login.childFragmentManager.findFragmentByTag("IAgreementBottomSheetFragment")
                as IAgreementBottomSheetFragment
            assertTrue(sheet.dialog!!.isShowing)
            assertEquals(phrase, sheet.requireArguments().getString("title"))
            sheet.dismiss()
            idle(100)
        }
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map {
            spans.subSequence(spans.getSpanStart(it), spans.getSpanEnd(it)).toString()
        })

        // A new number goes on to onboarding; then the login flag, the stored user's mobile and
        // the uid the server reports for the stored token must all agree.
        logIn(activity, login, NEW_MOBILE)
        waitUntil { AppHarness.screen(activity) is OnboardingFragment }
        val sp = SharedPrefService(activity)
        assertTrue(sp.isLoginAuth())
        assertEquals(NEW_MOBILE, sp.getCurrentUser()!!.mobile)
        assertEquals(serverUser(sp.token)["uid"], sp.getUserId())
    }

    @Test
    fun onboardingSavesTheSmokingProfile() {
        val (activity, onboarding) = newUserAtOnboarding()
        onboarding.view<EditText>(R.id.value_year).setText("8")
        onboarding.view<EditText>(R.id.value_count_day).setText("15")
        onboarding.view<EditText>(R.id.value_money).setText("25")
        onboarding.view<EditText>(R.id.value_smoke_count).setText("20")
        // Province at position 2 and city at position 1 of the picker, which must produce the city
        // text asserted next.
        pickAddress(onboarding, 2, 1)
        assertEquals("唐山市", onboarding.view<TextView>(R.id.value_address).text.toString())
        onboarding.view<Button>(R.id.onboarding_start).performClick()

        waitUntil { AppHarness.screen(activity) is ProfileFragment }
        val sp = SharedPrefService(activity)
        val expected = listOf("8", "15", "25", "20", "河北省", "唐山市")
        // The server's userinfo is read in PROFILE order and the local user in the matching field
        // order, so both copies must hold the six entered values.
        assertEquals(expected, serverUser(sp.token).let { u -> PROFILE.map { u[it] } })
        val user = sp.getCurrentUser()!!
        assertEquals(expected, listOf(user.year, user.pcs, user.price, user.perBox, user.province, user.city))
    }

    @Test
    fun editFileIsPrefilledFromUserinfoAndSavesEachFieldUnderItsName() {
        val activity = startAtTabs()
        // Registered over HTTP before the app logs in, so the server already knows this number
        // with a full profile.
        AppHarness.registerAtServer(KNOWN_MOBILE, "year" to "6", "pcs" to "12", "price" to "30", "perbox" to "20",
            "province" to "天津市", "city" to "天津市")
        logIn(activity, openLoginFromProfile(activity), KNOWN_MOBILE)
        // a known user goes back to the screen that asked for login
        waitUntil { AppHarness.screen(activity) is ProfileFragment }
        // Pause before tapping the row, since the app drops a tap too close to the previous one.
        pause()
        activity.findViewById<View>(R.id.layoutCollect).performClick()
        waitUntil { AppHarness.screen(activity) is EditFileFragment }
        val edit = AppHarness.screen(activity)!!
        val fields = listOf(R.id.value_year, R.id.value_count_day, R.id.value_money, R.id.value_smoke_count, R.id.value_address)
        // The fields are filled from the userinfo answer, so the test waits for the address text
        // before reading all five.
        waitUntil { edit.view<TextView>(R.id.value_address).text.isNotEmpty() }
        assertEquals(listOf("6", "12", "30", "20", "天津市"), fields.map { edit.view<TextView>(it).text.toString() })

        edit.view<EditText>(R.id.value_year).setText("7")
        edit.view<EditText>(R.id.value_money).setText("32")
        // Only year and money change; the other four must come back from the server unchanged.
        edit.view<Button>(R.id.btn_apply).performClick()
        waitUntil { AppHarness.screen(activity) is ProfileFragment }
        val sp = SharedPrefService(activity)
        val expected = listOf("7", "12", "32", "20", "天津市", "天津市")
        assertEquals(expected, serverUser(sp.token).let { u -> PROFILE.map { u[it] } })
        // The local copy can update after the screen is back on Profile, so it is awaited before
        // comparing.
        waitUntil { sp.getCurrentUser()!!.year == "7" }
        val user = sp.getCurrentUser()!!
        assertEquals(expected, listOf(user.year, user.pcs, user.price, user.perBox, user.province, user.city))
    }

    @Test
    fun aShortOrEmptyPhoneNumberSendsNoCode() {
        val activity = startAtTabs()
        val login = openLoginFromProfile(activity)
        val btnCode = login.view<TextView>(R.id.btnCode)
        // An empty phone is refused with a toast; then a seven-digit number is refused too, no
        // code reaches the server for either, and the button keeps its idle text and stays
        // enabled.
        btnCode.performClick()
        pause()
        assertEquals("请输入手机号!", toast())

        login.view<EditText>(R.id.etPhone).setText("1380013")
        btnCode.performClick()
        pause()
        assertEquals("请输入有效的手机号!", toast())
        assertNull(server.lastSmsCode(""))
        assertNull(server.lastSmsCode("1380013"))
        assertTrue(btnCode.isEnabled)
        assertEquals("获取验证码", btnCode.text.toString())
    }

    @Test
    fun loginIsRefusedWithoutTheAgreementTickedAndForAWrongCode() {
        val activity = startAtTabs()
        val login = openLoginFromProfile(activity)
        login.view<EditText>(R.id.etPhone).setText(NEW_MOBILE)
        login.view<TextView>(R.id.btnCode).performClick()
        waitUntil { server.lastSmsCode(NEW_MOBILE) != null }
        login.view<EditText>(R.id.etCode).setText(server.lastSmsCode(NEW_MOBILE))
        // The checkbox is still unticked here, so login is refused with the agreement toast.
        pause()
        login.view<Button>(R.id.btnLogin).performClick()
        pause()
        assertEquals("登录请先同意我们的《用户协议》和《隐私政策》", toast())

        // Picks whichever of two fixed codes differs from the one sent, so the entered code is
        // always wrong.
        val wrong = if (server.lastSmsCode(NEW_MOBILE) == "000000") "111111" else "000000"
        login.view<EditText>(R.id.etCode).setText(wrong)
        // performClick toggles the still-unticked box on.
        login.view<CheckBox>(R.id.agreement_checkbox).performClick()
        login.view<Button>(R.id.btnLogin).performClick()
        waitUntil { toast() == "验证码错误" }
        pause()
        // A wrong code keeps the login screen and stores no login.
        assertTrue(AppHarness.screen(activity) is LoginFragment)
        assertFalse(SharedPrefService(activity).isLoginAuth())
    }

    @Test
    fun onboardingStartStaysDisabledUntilAllFiveFieldsAreFilledAndSkipGoesBack() {
        val (activity, onboarding) = newUserAtOnboarding()
        val start = onboarding.view<Button>(R.id.onboarding_start)
        // Asserts start is disabled before each of the four text fields is filled, so no partial
        // set may enable it.
        for ((id, text) in listOf(R.id.value_year to "8", R.id.value_count_day to "15",
                R.id.value_money to "25", R.id.value_smoke_count to "20")) {
            assertFalse(start.isEnabled)
            onboarding.view<EditText>(id).setText(text)
        }
        assertFalse(start.isEnabled)
        // The address is the fifth field; choosing it enables start, and clearing any field, here
        // money, disables it again.
        pickAddress(onboarding, 0, 0)
        assertTrue(start.isEnabled)
        onboarding.view<EditText>(R.id.value_money).setText("")
        assertFalse(start.isEnabled)

        assertEquals("跳过", onboarding.view<TextView>(R.id.onboarding_skip).text.toString())
        onboarding.view<TextView>(R.id.onboarding_skip).performClick()
        waitUntil { AppHarness.screen(activity) is ProfileFragment }
        // Skipping saves nothing, so the server's year stays empty.
        assertEquals("", serverUser(SharedPrefService(activity).token)["year"])
    }

    /**
     * NEW_MOBILE logs in fresh and goes to onboarding; KNOWN_MOBILE is first registered through
     * registerAtServer. PROFILE lists the userinfo keys in the order of the local user fields they
     * are compared with.
     */
    private companion object {
        const val NEW_MOBILE = "13800000004"
        const val KNOWN_MOBILE = "13900000004"
        val PROFILE = listOf("year", "pcs", "price", "perbox", "province", "city")
    }

    /**
     * A freshly installed app, before each test and for the next test class: the process-wide store (an object,
     * kept across the tests of one sandbox) starts empty.
     */
    @Before
    @After
    fun freshInstall() {
        GlobalSharedPrefService.privacyApp = false
        GlobalSharedPrefService.deviceId = ""
        // Logs are cleared too, so tag checks such as TTAdManagerHolder only see this test's
        // lines.
        ShadowLog.clear()
    }

    private fun startAtTabs(): MainActivity {
        return AppHarness.launchAgreed().get()
    }

    /**
     * Looks up a view by id in this fragment's view, typed by the caller.
     */
    private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    /** A user's pause between taps: the app drops a second tap within 500 ms of wall-clock time. */
    private fun pause() {
        // Sleeps in real time for the app's wall-clock check, then idles the looper for the same
        // span so posted work and timers move on as well.
        Thread.sleep(600)
        idle(600)
    }

    /** Profile tab, then its smoking-file row, which asks a logged-out user to log in. */
    private fun openLoginFromProfile(activity: MainActivity): LoginFragment {
        // The tab is tapped, then the row, with a pause after each so the app does not drop the
        // next tap.
        activity.findViewById<View>(R.id.navigation_profile).performClick()
        waitUntil { AppHarness.screen(activity) is ProfileFragment }
        pause()
        activity.findViewById<View>(R.id.layoutCollect).performClick()
        waitUntil { AppHarness.screen(activity) is LoginFragment }
        pause()
        return AppHarness.screen(activity) as LoginFragment
    }

    private fun logIn(activity: MainActivity, login: Fragment, mobile: String) {
        login.view<EditText>(R.id.etPhone).setText(mobile)
        login.view<TextView>(R.id.btnCode).performClick()
        waitUntil { server.lastSmsCode(mobile) != null }
        login.view<EditText>(R.id.etCode).setText(server.lastSmsCode(mobile))
        // performClick ticks the box, as it starts unticked on a fresh login screen.
        login.view<CheckBox>(R.id.agreement_checkbox).performClick()
        pause()
        login.view<Button>(R.id.btnLogin).performClick()
        // Returns once login has left the screen, whether to onboarding or back to the screen that
        // asked for login.
        waitUntil { AppHarness.screen(activity) !is LoginFragment }
    }

    /** A new user logged in from Profile: the activity and the onboarding screen it shows. */
    private fun newUserAtOnboarding(): Pair<MainActivity, Fragment> {
        val activity = startAtTabs()
        logIn(activity, openLoginFromProfile(activity), NEW_MOBILE)
        waitUntil { AppHarness.screen(activity) is OnboardingFragment }
        // The screen is returned as a plain Fragment; callers use only its views.
        return activity to AppHarness.screen(activity)!!
    }

    /** Taps the address row and chooses the province and city at these positions in the picker. */
    private fun pickAddress(screen: Fragment, province: Int, city: Int) {
        screen.view<View>(R.id.view_address).performClick()
        // The picker shows up as two NumberPicker views somewhere in the screen's tree.
        waitUntil { pickers(screen.requireView()).size == 2 }
        val (wheel1, wheel2) = pickers(screen.requireView())
        wheel1.value = province
        // Setting value in code does not call the listener, so it is fired by hand with the new
        // province before the city wheel is set.
        shadowOf(wheel1).onValueChangeListener.onValueChange(wheel1, 0, province)
        wheel2.value = city
        // Confirms through the button found by its text anywhere under the screen.
        findText(screen.requireView(), "确认")!!.performClick()
        idle(100)
    }

    /**
     * Depth-first in child order, so the wheels come in layout order: province, then city.
     */
    private fun pickers(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { pickers(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        // Returns the first match in child order, or null when no view has this exact text.
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The user as the server keeps it (smoke/user/userinfo with the app's token). */
    @Suppress("UNCHECKED_CAST")
    private fun serverUser(token: String): Map<String, Any?> =
        (Gson().fromJson(AppHarness.http("smoke/user/userinfo", token), Map::class.java)["data"] as Map<String, Any?>)
}
