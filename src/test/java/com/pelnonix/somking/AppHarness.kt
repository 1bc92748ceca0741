package com.pelnonix.somking

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import java.time.Duration

/**
 * Starts the app as a user does: MainActivity from the launcher, against the stand-in server on the
 * address of the manifest's BASE_URL setting.
 */
object AppHarness {
    val server: StubServer by lazy { StubServer().apply { start(StubServer.DEFAULT_PORT) } }

    fun launch(): ActivityController<MainActivity> {
        org.robolectric.shadows.ShadowLog.stream = System.out
        server.reset()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Runs the main looper and its clock, letting the app's network threads answer, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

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
    fun login(activity: MainActivity, mobile: String = "13800000000") {
        activity.findViewById<View>(R.id.smoking_btn).performClick()
        waitUntil { activity.findViewById<View>(R.id.etPhone) != null }
        activity.findViewById<EditText>(R.id.etPhone).setText(mobile)
        activity.findViewById<View>(R.id.btnCode).performClick()
        waitUntil { server.lastSmsCode(mobile) != null }
        activity.findViewById<EditText>(R.id.etCode).setText(server.lastSmsCode(mobile))
        activity.findViewById<CheckBox>(R.id.agreement_checkbox).isChecked = true
        activity.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { activity.findViewById<View>(R.id.onboarding_skip) != null || activity.findViewById<View>(R.id.etPhone) == null }
        activity.findViewById<View>(R.id.onboarding_skip)?.performClick()
        waitUntil {
            activity.findViewById<View>(R.id.etPhone) == null && activity.findViewById<View>(R.id.onboarding_skip) == null &&
                activity.findViewById<View>(R.id.smoking_btn)?.isShown == true
        }
    }

    /** The visible texts under [view], in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
