/*
 * Runs MainActivity under Robolectric against AppHarness.server, covering the science grid and its
 * paged video feed, the course intro and first lesson, and the course pay sheet. start() launches
 * the app through an ActivityController kept in a field, so tests can pause, stop, restart or
 * replace the activity, and then logs in the fixed mobile. Every wait goes through await, which on
 * timeout reports the screen, up to 30 visible texts, the latest dialog and the toast. Taps first
 * wait until the view is shown and then sleep 550 ms, because the app drops quick repeat taps on a
 * view. Watch progress and the unlock day are seeded through prefs before the screens that read
 * them are opened.
 */
package com.pelnonix.somking

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alipay.sdk.app.PayTask
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.pelnonix.somking.AppHarness.toast
import com.pelnonix.somking.ui.course.CourseFragment
import com.pelnonix.somking.ui.course.FullScienceVideoFragment
import com.pelnonix.somking.ui.course.PayBottomSheetFragment
import com.pelnonix.somking.ui.pay.PayLoadingDialog
import com.pelnonix.somking.ui.science.ScienceFragment
import com.pelnonix.somking.ui.science.ScienceVideosFragment
import com.pelnonix.somking.ui.science.VideoFragment
import com.pelnonix.somking.ui.science.VideoLookFragment
import com.pelnonix.somking.ui.science.adapter.ScienceAdapter
import com.pelnonix.somking.ui.tools.ToolsFragment
import com.pelnonix.somking.utils.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

// Science videos, the course and its pay sheet, each run from the app's start against the stand-in server.
@RunWith(RobolectricTestRunner::class)
class ScienceCourseJobsTest {
    private val mobile = "13800000007"
    /**
     * Kept so that tests can drive the activity's lifecycle or rebuild it.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /**
     * A getter, so every access builds a new SharedPrefService over the current activity.
     */
    private val prefs get() = SharedPrefService(activity)

    private fun start() {
        controller = AppHarness.launchAgreed()
        activity = controller.get()
        AppHarness.login(activity, mobile)
    }

    /** [AppHarness.waitUntil], failing with what the app showed. */
    private fun await(done: () -> Boolean) {
        try {
            // On timeout the harness throws AssertionError, which is caught below.
            AppHarness.waitUntil(done = done)
        } catch (e: AssertionError) {
            // Rethrown with the app's visible state, and the original error is kept as the cause.
            throw AssertionError("timed out on " + AppHarness.screen(activity) + ": " +
                AppHarness.visibleTexts(activity.window.decorView).take(30) + ", dialog " + AppHarness.latestDialog() + ", toast " + toast(), e)
        }
    }

    private inline fun <reified T : Fragment> waitFor(): T {
        // Requires the view to be shown, not merely created, before the screen is returned.
        await { (AppHarness.screen(activity) as? T)?.view?.isShown == true }
        return AppHarness.screen(activity) as T
    }

    /** Taps [id] on [screen]; the app drops a second tap on one view within 500 ms, so taps are spaced. */
    private fun tap(screen: Fragment, id: Int) {
        // Waits on the given screen, which need not be the current one, for example a bottom
        // sheet.
        await { screen.view?.findViewById<View>(id)?.isShown == true }
        Thread.sleep(550)
        screen.requireView().findViewById<View>(id).performClick()
    }

    /** Lets the app's threads and the main looper run for a while. */
    private fun settle() {
        // await serves here as a one-second pause. Its condition turns true only once the
        // wall-clock deadline has passed.
        val end = System.currentTimeMillis() + 1_000
        await { System.currentTimeMillis() > end }
    }

    private fun tab(id: Int) = activity.findViewById<View>(id).performClick()

    private fun openScience(): ScienceFragment {
        tab(R.id.navigation_tools)
        tap(waitFor<ToolsFragment>(), R.id.item_science)
        val grid = waitFor<ScienceFragment>()
        // At least 6 rows means the first page has arrived.
        await { grid.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount >= 6 }
        return grid
    }

    private fun tapVideo(grid: ScienceFragment, position: Int) {
        val rv = grid.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A view holder exists only once that row is laid out.
        await { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun confirmAd() {
        // The rewarded-ad prompt has to be confirmed before the feed opens.
        await { AppHarness.latestDialog()?.findViewById<View>(R.id.btnPrimary) != null }
        val dialog = AppHarness.latestDialog()!!
        assertEquals("观看广告可获得短视频观看一天时长", dialog.findViewById<TextView>(R.id.body).text.toString())
        dialog.findViewById<View>(R.id.btnPrimary).performClick()
    }

    private fun pageOf(feed: ScienceVideosFragment, position: Int): VideoLookFragment {
        // Pages are found by the tag "f" plus the position. FragmentStateAdapter gives a page this
        // tag when its item id equals its position.
        await { (feed.childFragmentManager.findFragmentByTag("f$position") as? VideoLookFragment)?.view != null }
        return feed.childFragmentManager.findFragmentByTag("f$position") as VideoLookFragment
    }

    /**
     * Reads the URI of the player's current media item. It throws if nothing is loaded.
     */
    private fun uriOf(player: Player?) = player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    private fun openCourse(): CourseFragment {
        tab(R.id.navigation_course)
        return waitFor()
    }

    private fun openPaySheet(course: CourseFragment): PayBottomSheetFragment {
        tap(course, R.id.action_ask)
        // The pay sheet is a child fragment of the course screen, found by its tag.
        await { course.childFragmentManager.findFragmentByTag("PayBottomSheetFragment")?.view != null }
        return course.childFragmentManager.findFragmentByTag("PayBottomSheetFragment") as PayBottomSheetFragment
    }

    @Test
    fun browsesTheScienceGridPageByPage() {
        start()
        val grid = openScience()
        val view = grid.requireView()
        // The total of 12 is shown before all of the pages are loaded.
        assertEquals("科普视频共 (12个)", view.findViewById<TextView>(R.id.video_total).text.toString())
        val rv = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Scrolling to the last loaded row makes the grid ask for the next page.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        await { rv.adapter!!.itemCount == 12 }
        val ids = (rv.adapter as ScienceAdapter).data.map { it.id }
        // Checks that all 12 ids arrived in order, with no repeats.
        assertEquals((1..12).map { it.toString() }, ids)
    }

    @Test
    fun opensAVideoAfterTheRewardedAdAndSwipesThroughTheFeed() {
        start()
        tapVideo(openScience(), 4)
        confirmAd()
        val feed = waitFor<ScienceVideosFragment>()
        val pager = feed.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // The feed opens at the tapped grid position.
        assertEquals(4, pager.currentItem)
        val page = pageOf(feed, 4)
        assertEquals("戒烟后体重增加怎么应对", page.requireView().findViewById<TextView>(R.id.video_text).text.toString())
        // Position 4 plays video5.mp4, the fifth video.
        assertEquals(AppHarness.server.baseUrl() + "files/video5.mp4", uriOf(page.videoViewModel.getPlayer()))
        // near the end of page 1 the next page is loaded, and each video is in the feed once
        await { pager.adapter!!.itemCount == 12 }
        // Jumps to page 11 without smooth scrolling.
        pager.setCurrentItem(11, false)
        assertEquals("坚持一年之后", pageOf(feed, 11).requireView().findViewById<TextView>(R.id.video_text).text.toString())
        settle()
        // After a settle, the count is still 12, so loading near the end added no duplicates.
        assertEquals(12, pager.adapter!!.itemCount)
    }

    @Test
    fun watchesTheCourseIntroInlineAndFullScreenOnOnePlayer() {
        start()
        // 30 s of the intro were watched in an earlier session
        prefs.videoDefaultMaxTime = 30_000
        val course = openCourse()
        val player = course.requireView().findViewById<PlayerView>(R.id.video_view).player!!
        // The path is kept percent-encoded, exactly as the player holds it.
        assertEquals(AppHarness.server.baseUrl() + "%E6%88%92%E7%83%9F/%E6%9B%B4%E6%96%B0%E8%A7%86%E9%A2%91.mov", uriOf(player))
        player.seekTo(20_000)
        tap(course, R.id.zoom_in)
        val full = waitFor<FullScienceVideoFragment>()
        // Full screen reuses the same player instance, so the 20 s position carries over
        // unchanged.
        assertSame(player, full.requireView().findViewById<PlayerView>(R.id.video_view).player)
        assertEquals(20_000, player.currentPosition)
        activity.onBackPressedDispatcher.onBackPressed()
        val back = waitFor<CourseFragment>()
        assertSame(player, back.requireView().findViewById<PlayerView>(R.id.video_view).player)
        assertEquals(20_000, player.currentPosition)
        // Seeking to 20 s, which is below the stored 30 s, leaves the furthest point as it was.
        assertEquals(30_000, prefs.videoDefaultMaxTime)
    }

    @Test
    fun watchesTheFirstLessonWithoutSkippingAhead() {
        start()
        tap(openCourse(), R.id.science_first_click)
        val lesson = waitFor<VideoFragment>()
        assertEquals("我知道你们为什么戒烟失败！", lesson.requireView().findViewById<TextView>(R.id.video_text).text.toString())
        val player = lesson.requireView().findViewById<PlayerView>(R.id.video_view).player!!
        assertEquals(AppHarness.server.baseUrl() + "%E7%BB%88%E6%9E%81%E4%BA%BA%E7%94%9F%E8%AF%BE-%E6%88%92%E7%83%9F1.mp4", uriOf(player))
        // Nothing has been watched yet, so a seek to 60 s is refused: the player returns to 0 and
        // the app shows a toast.
        player.seekTo(60_000)
        await { toast() == "该课程被限制快进，请学完后再试" }
        assertEquals(0, player.currentPosition)

        // back in the app later, the lesson does not say it again
        val shown = ShadowToast.shownToastCount()
        // Sends the app to the background and brings it back. The count of toasts must not grow.
        controller.pause().stop()
        controller.start().resume()
        settle()
        assertEquals(shown, ShadowToast.shownToastCount())
    }

    // With no videos loaded (the app started again while offline), the grid asks for its first page:
    // unanswered, the spinner goes and the failure is shown; answered, the grid fills
    @Test
    fun theGridAsksForItsFirstPageWhenNoneIsLoaded() {
        start()
        AppHarness.server.setOffline(true)
        controller.pause().stop().destroy()
        // A fresh MainActivity is built while the server is offline, so it starts with no videos
        // loaded.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        await { toast() == "网络异常，请稍后重试" }
        settle() // Home's video load has failed too

        tab(R.id.navigation_tools)
        tap(waitFor<ToolsFragment>(), R.id.item_science)
        val spinner = waitFor<ScienceFragment>().requireView().findViewById<View>(R.id.pb_loading)
        // The spinner has to appear and then go, which shows that a request was made and then
        // failed.
        await { spinner.isShown }
        await { !spinner.isShown }
        assertEquals("网络异常，请稍后重试", toast())

        AppHarness.server.setOffline(false)
        activity.onBackPressedDispatcher.onBackPressed()
        // Once the server is back online, the grid is reopened and loads its first page.
        tap(waitFor<ToolsFragment>(), R.id.item_science)
        val grid = waitFor<ScienceFragment>()
        await { grid.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount >= 6 }
    }

    @Test
    fun buysTheCourseUnpaidOrContactsTheTutorOnceBought() {
        start()
        val course = openCourse()
        val sheet = openPaySheet(course)
        val view = sheet.requireView()
        // The title loads asynchronously, and the price is checked only once it is there.
        await { view.findViewById<TextView>(R.id.tv_title).text.toString() == "科学戒烟课程" }
        assertEquals("¥398", view.findViewById<TextView>(R.id.tv_price).text.toString())
        // No status is set here, so the payment ends as a cancel, which closes the sheet.
        tap(sheet, R.id.btn_pay)
        await { toast() == "您已取消付款！" }
        await { !sheet.isAdded }

        // bought elsewhere: the profile reload brings it, and the course then offers the tutor
        AppHarness.server.setCourseBought(mobile, true)
        tab(R.id.navigation_profile)
        await { prefs.isBuyed_398() }
        val bought = openCourse()
        tap(bought, R.id.action_ask)
        await { AppHarness.latestDialog()?.findViewById<View>(R.id.btn_wechat) != null }
        AppHarness.latestDialog()!!.findViewById<View>(R.id.btn_wechat).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The WeChat button copies quit-tutor to the clipboard.
        assertEquals("quit-tutor", clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap(bought, R.id.action_ask)
        await { AppHarness.latestDialog()?.findViewById<View>(R.id.btn_phone) != null }
        AppHarness.latestDialog()!!.findViewById<View>(R.id.btn_phone).performClick()
        // The phone button starts an ACTION_DIAL intent with the tutor's number.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:000-0000-0000", dial.dataString)
    }

    // Each payment result code has its message; failures keep the sheet, cancel closes it, success opens the tutor
    @Test
    fun eachPaymentResultShowsItsMessage() {
        start()
        val course = openCourse()
        val sheet = openPaySheet(course)
        // 4000 and 8000 show their failure messages, and the sheet stays open.
        for ((status, message) in listOf("4000" to "支付失败, 您可再次发起支付", "8000" to "支付异常, 您可再次发起支付")) {
            PayTask.setNextResultStatus(status)
            tap(sheet, R.id.btn_pay)
            await { toast() == message }
            assertTrue(sheet.isAdded)
        }
        // No status is set for this tap, so it ends as a cancel and the sheet closes.
        tap(sheet, R.id.btn_pay)
        await { toast() == "您已取消付款！" }
        await { !sheet.isAdded }

        val again = openPaySheet(course)
        // 9000 is success: the sheet closes and the tutor dialog opens.
        PayTask.setNextResultStatus("9000")
        tap(again, R.id.btn_pay)
        await { AppHarness.latestDialog()?.findViewById<View>(R.id.btn_wechat) != null }
        await { !again.isAdded }

        // a payment type the dialog has no way for ends at once as 824, and leaves no dialog on screen
        var code = 0
        // With pay type 3, the callback receives 824 during build(), and no dialog remains on
        // screen.
        PayLoadingDialog.PayLoadingDialogBuilder(activity).setPayType(3).setOnResultForPaymentCallback { code = it }.build()
        assertEquals(824, code)
        assertNull(AppHarness.latestDialog())
    }

    // An unlock lasts for the day it was made; VIP users need none
    @Test
    fun anUnlockLastsForItsDayAndVipNeedsNone() {
        start()
        // Yesterday's day of the year. On the first day of a year this is 0.
        val yesterday = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1
        val grid = openScience()
        // An unlock day in the past means the next video needs the ad again.
        prefs.scienceUnLockDay = yesterday
        tapVideo(grid, 0)
        confirmAd()
        waitFor<ScienceVideosFragment>()
        activity.onBackPressedDispatcher.onBackPressed()
        // Right after the ad, the next video opens without a prompt, because the unlock now holds
        // for today.
        tapVideo(waitFor(), 1)
        assertEquals(1, waitFor<ScienceVideosFragment>().requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)

        // The unlock day is moved back again, and the account becomes VIP on the server.
        prefs.scienceUnLockDay = yesterday
        AppHarness.server.setVip(mobile, true)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor<ScienceFragment>()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor<ToolsFragment>()
        tab(R.id.navigation_profile)
        // Opening the profile tab reloads the account until the VIP flag reaches prefs.
        await { prefs.userVip() }
        tab(R.id.navigation_tools)
        tap(waitFor<ToolsFragment>(), R.id.item_science)
        // As a VIP user the video opens directly, with no ad dialog.
        tapVideo(waitFor(), 2)
        assertEquals(2, waitFor<ScienceVideosFragment>().requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    // The lesson may be sought up to the furthest point watched, not past it
    @Test
    fun theLessonSeeksToTheFurthestPointButNotPast() {
        start()
        // 30 s were watched in an earlier session, which stopped at 10 s
        prefs.videoFirstMaxTime = 30_000
        // The lesson should resume at the stored current time of 10 s.
        prefs.videoFirstCurrentTime = 10_000
        tap(openCourse(), R.id.science_first_click)
        val player = waitFor<VideoFragment>().requireView().findViewById<PlayerView>(R.id.video_view).player!!
        assertEquals(10_000, player.currentPosition)
        // Keeps the latest toast, so the test can show that seeking exactly to the furthest point
        // adds none.
        val before = ShadowToast.getLatestToast()
        player.seekTo(30_000)
        assertEquals(30_000, player.currentPosition)
        settle()
        assertSame(before, ShadowToast.getLatestToast())
        // One millisecond past the furthest point is pulled back to 30 s, and the app shows a
        // toast.
        player.seekTo(30_001)
        assertEquals(30_000, player.currentPosition)
        await { toast() == "该课程被限制快进，请学完后再试" }
        // Seeking backwards below the furthest point is allowed.
        player.seekTo(5_000)
        assertEquals(5_000, player.currentPosition)
    }
}
