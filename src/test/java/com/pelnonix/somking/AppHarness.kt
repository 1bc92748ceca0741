package com.pelnonix.somking

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.pelnonix.somking.widgets.GlobalSharedPrefService
import stub.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Starts the app as a user does: MainActivity from the launcher, against the stand-in server on the
 * address of the manifest's BASE_URL setting.
 */
object AppHarness {
    /**
     * Started once per JVM on first use and shared by every test and test class; launch() resets
     * its state instead of restarting it.
     */
    val server: StubServer by lazy { StubServer().apply { start(StubServer.DEFAULT_PORT) } }

    fun launch(): ActivityController<MainActivity> {
        org.robolectric.shadows.ShadowLog.stream = System.out
        // The reset runs before the activity is built, so the app's first requests already see it.
        server.reset()
        // GlobalSharedPrefService is an object: it keeps the preferences of this JVM's first test app.
        GlobalSharedPrefService.privacyApp = false
        // With consent cleared and no device id, every launch() takes the first-launch path and
        // shows the privacy popup.
        GlobalSharedPrefService.deviceId = ""
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Runs the main looper and its clock, letting the app's network threads answer, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round moves the looper clock 20 ms, then sleeps 20 ms of wall time so work on
            // other threads can finish; the timeout counts wall time, not looper time.
            idle(20)
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Runs the main looper's clock forward, as time passing on the phone. */
    fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /**
     * A dismissed dialog stays the latest one; takeIf turns it into null.
     */
    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Reads the message TextView of the toast's own view; null when there is no toast or it has no
     * such view.
     */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString()

    /** The nav host inside the tabs (login, onboarding and each tab's screens live there). */
    fun tabHost(activity: MainActivity): NavHostFragment? {
        // Three levels: the activity's nav host, its primary child (the tab in front), then that
        // tab's own nav host. Null while any level is not created yet.
        val outer = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) ?: return null
        val tab = outer.childFragmentManager.primaryNavigationFragment ?: return null
        return tab.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
    }

    /** The screen shown in the tabs' nav host. */
    fun screen(activity: MainActivity): Fragment? = tabHost(activity)?.childFragmentManager?.primaryNavigationFragment

    /** First launch: agrees to the privacy popup, then waits for the tabs. */
    fun launchAgreed(): ActivityController<MainActivity> {
        val controller = launch()
        waitUntil { latestDialog() is AlertDialog }
        (latestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { controller.get().findViewById<View>(R.id.nav_view) != null }
        return controller
    }

    /**
     * Logs in through the app's own login screen, reached by Home's login-gated plan button, with the
     * code the server sent; a new user skips onboarding. Ends back on Home.
     */
    fun login(activity: MainActivity, mobile: String) {
        // A user looks at Home first: its logged-out load answers before the tap.
        val looked = System.currentTimeMillis() + 1500
        waitUntil { System.currentTimeMillis() > looked }
        activity.findViewById<View>(R.id.smoking_btn).performClick()
        waitUntil { activity.findViewById<View>(R.id.etPhone) != null }
        logInHere(activity, mobile)
        waitUntil {
            // Done only when neither login nor onboarding shows and Home's plan button is on
            // screen.
            activity.findViewById<View>(R.id.etPhone) == null && activity.findViewById<View>(R.id.onboarding_skip) == null &&
                activity.findViewById<View>(R.id.smoking_btn)?.isShown == true
        }
    }

    /**
     * Logs in on the login screen the app shows, with the code the server sent; a new user skips onboarding.
     * True for a new user.
     */
    fun logInHere(activity: MainActivity, mobile: String): Boolean {
        activity.findViewById<EditText>(R.id.etPhone).setText(mobile)
        activity.findViewById<View>(R.id.btnCode).performClick()
        // The code is read from the server's record of what it sent.
        waitUntil { server.lastSmsCode(mobile) != null }
        activity.findViewById<EditText>(R.id.etCode).setText(server.lastSmsCode(mobile))
        activity.findViewById<CheckBox>(R.id.agreement_checkbox).isChecked = true
        activity.findViewById<View>(R.id.btnLogin).performClick()
        // A new user is taken to onboarding; a known user leaves the login screen without it.
        // Either ends the wait.
        waitUntil { activity.findViewById<View>(R.id.onboarding_skip) != null || activity.findViewById<View>(R.id.etPhone) == null }
        val skip = activity.findViewById<View>(R.id.onboarding_skip)
        skip?.performClick()
        return skip != null
    }

    /** A user who has used the app before: registered at the server with this profile. */
    fun registerAtServer(mobile: String, vararg profile: Pair<String, String>) {
        // The app's own endpoints, called with no app involved, so the user exists before any
        // launch.
        http("smoke/user/sendsms", form = "mobile=$mobile")
        val login = Gson().fromJson(http("smoke/user/smslogin", form = "mobile=$mobile&code=${server.lastSmsCode(mobile)}"), Map::class.java)
        val token = (login["data"] as Map<*, *>)["token"] as String
        // Only values are URL-encoded, since province and city names are not ASCII; keys go as
        // given.
        http("smoke/user/modifyuser", token, profile.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") })
    }

    /** A request to the stand-in server as the user of [token]: a GET, or a form POST when [form] is given. */
    fun http(path: String, token: String = "", form: String? = null): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        // The header is always sent; it is empty when no token is given.
        c.setRequestProperty("token", token)
        if (form != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        // HttpURLConnection throws here for an error status, so a failed request fails the test
        // instead of returning a body.
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /** The visible texts under [view], in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so a hidden group drops its
        // whole subtree.
        !view.isShown -> emptyList()
        // EditTexts and Buttons are TextViews too; blank texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
