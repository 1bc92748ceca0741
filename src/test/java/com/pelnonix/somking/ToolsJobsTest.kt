/*
 * Drives MainActivity under Robolectric from launch through the Tools tab, checking each tool's
 * screen, sounds, timers, toasts and navigation. Most tests call start(), then loggedIn() (with
 * VIP set on the server when a tool needs it), then openTool(), which taps a Tools item and waits
 * on the tab's nav controller for the tool's destination. Time moves only through idle() and
 * clickGap(), with the Choreographer paused. Sounds are checked through the players list filled by
 * the create listener, toasts through ShadowToast's count, and ranking users come from
 * seedQuitter(). The rotation test swaps in a new controller and activity, so helpers look up the
 * activity and screen on each call.
 */
package com.pelnonix.somking

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelnonix.somking.AppHarness.idle
import com.pelnonix.somking.AppHarness.server
import com.pelnonix.somking.AppHarness.toast
import com.pelnonix.somking.AppHarness.waitUntil
import com.pelnonix.somking.core.view.test.OptionItemView
import com.pelnonix.somking.core.view.test.QuestionView
import com.pelnonix.somking.data.dto.toTestingResult
import com.pelnonix.somking.data.enums.SoundList
import com.pelnonix.somking.ui.tools.TimingOffBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

// The Tools tab and each tool, from the app's start against the stand-in server.
@RunWith(RobolectricTestRunner::class)
class ToolsJobsTest {

    /**
     * Reassigned by start() and by the rotation test, so nothing keeps an old activity's views
     * across a recreate.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /** Every MediaPlayer the app makes, in order (clips by resource, white noise by URL). */
    private val players = mutableListOf<ShadowMediaPlayer>()

    /**
     * Runs before each test. JUnit makes a new instance per test, so players and seeded start
     * empty each time, while the ShadowMediaPlayer listeners are static and are set again here.
     */
    @Before
    fun mediaPlayers() {
        // Robolectric's MediaPlayer plays any source for 10 minutes; the URLs are never fetched.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        // players.last() is therefore the newest player, which the tests read as the clip or sound
        // that is now playing.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        // Animation frames come only as the test moves the clock (by default each frame moves it).
        ShadowChoreographer.setPaused(true)
    }

    @Test
    fun toolsSendALoggedOutUserToLoginAndANonVipUserToVip() {
        // No login yet, so the first tool tap must land on the login screen.
        start()
        openTools()
        tap(R.id.item_lung)
        waitUntil { destination() == R.id.loginFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { destination() == R.id.toolsFragment }
        // loggedIn() waits for the Home tab's smoking_btn before logging in, so the test has to go
        // back to Home first.
        activity.findViewById<View>(R.id.navigation_home).performClick()
        loggedIn()
        tap(R.id.item_lung)
        waitUntil { destination() == R.id.vipRechargeFragment }
    }

    @Test
    fun rankingListsProvincesPagedWithMedalsForTheFirstThree() {
        start()
        // Gives index 0 four quitters, index 1 three, index 2 two and each other province one:
        // 4+3+2+9 = 18 users. The expected order is therefore 广东 first with "4", and row 3 is the
        // first row without a medal.
        PROVINCES.forEachIndexed { i, province -> repeat(if (i < 3) 4 - i else 1) { seedQuitter(province) } }
        loggedIn()
        openTool(R.id.item_ranking, R.id.rankingFragment)
        val list = view<RecyclerView>(R.id.recycler_view)
        // The first page holds 10 of the 12 provinces. The wait also needs row 3 laid out, because
        // row() uses !! on the view holder.
        waitUntil { list.adapter!!.itemCount == 10 && list.findViewHolderForAdapterPosition(3) != null }
        val row = { pos: Int -> list.findViewHolderForAdapterPosition(pos)!!.itemView }
        assertEquals("广东", row(0).findViewById<TextView>(R.id.ranking_name).text)
        assertEquals("4人正在戒烟", row(0).findViewById<TextView>(R.id.ranking_note).text)
        for (pos in 0..2) assertTrue(row(pos).findViewById<View>(R.id.ranking_logo).isShown)
        assertFalse(row(3).findViewById<View>(R.id.ranking_logo).isShown)
        assertEquals("4", row(3).findViewById<TextView>(R.id.ranking_number).text)

        // Scrolling to the last loaded row should load the next page, bringing the count to all 12
        // seeded provinces.
        list.scrollToPosition(9)
        waitUntil { list.adapter!!.itemCount == 12 }
    }

    @Test
    fun rankingWithoutTheServerHidesTheSpinnerAndSaysSo() {
        start()
        loggedIn()
        // Set after login, so only the ranking request fails.
        server.setOffline(true)
        openTool(R.id.item_ranking, R.id.rankingFragment)
        waitUntil { toast() == "网络异常，请稍后重试" }
        assertFalse(view<View>(R.id.pb_loading).isShown)
    }

    @Test
    fun nicotineTestScoresTheFiveAnswersAndStartsAgain() {
        start()
        loggedIn()
        openTool(R.id.item_testing, R.id.testingFragment)
        val button = view<View>(R.id.btnTest)
        // Choosing option 0 in each of the five questions should score 7, which the mapping test
        // puts in the same level as 6.
        val questions = questions()
        assertEquals(5, questions.size)
        questions.forEach { question ->
            assertFalse(button.isEnabled)
            options(question)[0].performClick()
        }
        assertTrue(button.isEnabled)
        button.performClick()
        assertEquals("7", view<TextView>(R.id.result_point).text)
        assertEquals("尼古丁依赖：高", view<TextView>(R.id.result_note).text)

        // Starting again must bring back the questionnaire with the button disabled, as if nothing
        // had been answered.
        tap(R.id.btnTestAgain)
        assertTrue(view<View>(R.id.item_testing).isShown)
        assertFalse(view<View>(R.id.item_result).isShown)
        assertFalse(view<View>(R.id.btnTest).isEnabled)
    }

    @Test
    fun lungExerciseLoopsInhaleHoldExhaleWithItsClipsAndScenesUntilTheTimeRunsOut() {
        start()
        loggedIn(vip = true)
        openTool(R.id.item_lung, R.id.lungExerciseFragment)
        // Position 1 of the timer sheet is 5 minutes, as timerSheetOffersNoLimitAndEachLength
        // checks for every position.
        pickDuration(1) // 5 minutes
        assertEquals("05:00", view<TextView>(R.id.text_timer).text)
        val text = view<TextView>(R.id.action_text)
        assertEquals("吸\n气", text.text)
        assertEquals(R.raw.qing_xi_qi, players.last().sourceResId)
        // The checks at 5.5 s, 10.5 s and 20.5 s fall in hold, exhale and the next inhale. Each
        // phase change must also create a new player for its clip.
        idle(5_500)
        assertTrue(view<View>(R.id.layout_timer).isShown)
        assertEquals("摒\n气", text.text)
        assertEquals(R.raw.qing_bing_qi, players.last().sourceResId)
        idle(5_000)
        assertEquals("呼\n气", text.text)
        assertEquals(R.raw.qing_hu_qi, players.last().sourceResId)
        idle(10_000)
        assertEquals("吸\n气", text.text)
        assertEquals(R.raw.qing_xi_qi, players.last().sourceResId)

        val scenes = view<RecyclerView>(R.id.recyclerView)
        waitUntil { scenes.findViewHolderForAdapterPosition(1) != null }
        scenes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping scene 1 swaps the cover image; createdFromResId is the resource the shown
        // drawable was loaded from.
        assertEquals(R.drawable.bg_tool_sound_green, shadowOf(view<ImageView>(R.id.bg_cover).drawable).createdFromResId)

        // Runs out the whole 5 minutes. The screen closes back to Tools, and the last player is
        // released, which puts it in END.
        idle(5 * 60_000L)
        waitUntil { destination() == R.id.toolsFragment }
        assertEquals(ShadowMediaPlayer.State.END, players.last().state)
    }

    @Test
    fun breathHoldTrainerRunsInhaleHoldStopAgainAndWarnsAfterTenMinutes() {
        start()
        loggedIn(vip = true)
        openTool(R.id.item_breath, R.id.breathExerciseFragment)
        // The inhale counts down from "5" seconds. During the hold, action_time shows elapsed time
        // as mm:ss, so 3 s reads "00:03" and stays there once the hold ends.
        tap(R.id.btn_start)
        val text = view<TextView>(R.id.action_text)
        val time = view<TextView>(R.id.action_time)
        val end = view<TextView>(R.id.btn_end)
        assertEquals("请吸气", text.text)
        assertEquals("5", time.text)
        idle(5_000)
        assertEquals("请摒气", text.text)
        assertEquals("结束摒气", end.text)
        idle(3_000)
        assertEquals("00:03", time.text)
        end.performClick()
        assertEquals("再来一次", end.text)
        assertEquals("00:03", time.text)

        // Without the gap, the second click on btn_end would fall inside the 500 ms window and be
        // ignored.
        clickGap()
        end.performClick()
        // Starting again first shows a toast and hides the action layout for 3 s of preparation,
        // then runs the inhale and hold again.
        assertEquals("请调整呼吸，准备中...", toast())
        assertFalse(view<View>(R.id.layout_action).isShown)
        idle(3_000)
        assertEquals("请吸气", text.text)
        assertTrue(view<View>(R.id.layout_action).isShown)
        idle(5_000)
        assertEquals("请摒气", text.text)
        // 600,000 ms is ten minutes of holding, which should bring up the warning toast.
        assertEquals("您已经摒气太长时间，长时间的摒气会对身体有害！", toastAfter { idle(600_000) })
    }

    @Test
    fun woodenFishCountsEachBeatAndChantsUntilTheTimeRunsOut() {
        start()
        loggedIn(vip = true)
        openTool(R.id.item_wooden_fish, R.id.woodenFishFragment)
        pickDuration(1) // 5 minutes
        // The chant player is created only after a duration is picked, so wait for it before
        // keeping a reference.
        waitUntil { players.lastOrNull()?.sourceResId == R.raw.bg_da_bei_zhou }
        val chant = players.last()
        assertEquals(ShadowMediaPlayer.State.STARTED, chant.state)

        val fish = view<View>(R.id.wooden_fish)
        val count = view<TextView>(R.id.text_number)
        val floats = view<ViewGroup>(R.id.floatTextView)
        press(fish)
        // Two presses with no clock between them count as a single beat; the 150 ms after them
        // lets the count, beat clip, animation and floating text appear.
        press(fish) // a burst of taps is one beat
        idle(150)
        assertEquals("计数：1", count.text)
        assertEquals(R.raw.muyu_yinse_0, players.last().sourceResId)
        assertTrue(fish.animation != null)
        assertEquals("我要戒烟 +1", (floats.getChildAt(0) as TextView).text)
        // Each floating text is removed within 2 s.
        idle(2_000)
        assertEquals(0, floats.childCount)
        press(fish)
        idle(150)
        assertEquals("计数：2", count.text)
        // Beats play on their own players, so the chant keeps playing.
        assertEquals(ShadowMediaPlayer.State.STARTED, chant.state)

        idle(5 * 60_000L)
        waitUntil { destination() == R.id.toolsFragment }
        assertEquals(ShadowMediaPlayer.State.END, chant.state)
    }

    @Test
    fun whiteNoisePlaysTheChosenSoundAndTheCountdownClosesTheScreen() {
        start()
        loggedIn(vip = true)
        openTool(R.id.item_sounds, R.id.soundFragment)
        pickDuration(1) // 5 minutes
        assertEquals("05:00", view<TextView>(R.id.text_timer).text)
        waitUntil { players.lastOrNull()?.state == ShadowMediaPlayer.State.STARTED }
        // The first sound is FireSound; DataSource.toDataSource turns its URL into the form the
        // shadow stores.
        assertEquals(DataSource.toDataSource(SoundList.FireSound.audio), players.last().dataSource)

        val sounds = view<RecyclerView>(R.id.recyclerView)
        waitUntil { sounds.findViewHolderForAdapterPosition(1) != null }
        // Keep the fire player, to check it is released once another sound is chosen.
        val fire = players.last()
        sounds.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { players.last() !== fire && players.last().state == ShadowMediaPlayer.State.STARTED }
        assertEquals(DataSource.toDataSource(SoundList.WaveSound.audio), players.last().dataSource)
        assertEquals(ShadowMediaPlayer.State.END, fire.state)
        assertEquals(R.drawable.bg_tool_sound_wave, shadowOf(view<ImageView>(R.id.bg_cover).drawable).createdFromResId)

        // After 30 s the 5-minute timer reads 04:xx. Another 4 min 30 s completes the 5 minutes,
        // which closes the screen and releases the player.
        idle(30_000)
        assertTrue(view<TextView>(R.id.text_timer).text.startsWith("04:"))
        idle(4 * 60_000L + 30_000)
        waitUntil { destination() == R.id.toolsFragment }
        assertEquals(ShadowMediaPlayer.State.END, players.last().state)
    }

    @Test
    fun wallpapersBrowseAndSaveTheCurrentOneToTheAlbum() {
        // Registers Album under the MediaStore authority, so the app's insert and file writes for
        // the save go into it.
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        start()
        loggedIn()
        openTool(R.id.item_wallpaper, R.id.wallpaperFragment)
        val pager = view<ViewPager2>(R.id.wallpaper_view)
        // Eleven wallpapers are expected in the pager.
        waitUntil { pager.adapter!!.itemCount == 11 }
        pager.currentItem = 2
        assertEquals("\u4e0b\u8f7d\u6210\u529f\uff01\n\u5feb\u53bb\u76f8\u518c\u67e5\u770b\u5427\uff01", toastAfter { tap(R.id.btnDownload) })
    }

    @Test
    fun nicotineScoresMapToTheirLevels() {
        // Maps scores 0..10 to their level texts: 0-2, 3-4, 5, 6-7 and 8-10 each share a level.
        val levels = (0..10).map { it.toTestingResult().second.removePrefix("尼古丁依赖：") }
        assertEquals(listOf("极低", "极低", "极低", "低", "低", "中度", "高", "高", "极高", "极高", "极高"), levels)
    }

    @Test
    fun timerSheetOffersNoLimitAndEachLength() {
        start()
        loggedIn(vip = true)
        openTool(R.id.item_sounds, R.id.soundFragment)
        // Position 0 sets no limit: no timer shows, and after 6 minutes, longer than the shortest
        // length, the screen is still open.
        pickDuration(0)
        assertFalse(view<View>(R.id.layout_timer).isShown)
        idle(6 * 60_000L)
        assertEquals(R.id.soundFragment, destination())
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { destination() == R.id.toolsFragment }

        // Positions 1..5 give 5, 10, 15, 20 and 30 minutes; "%02d:00" turns 5 into "05:00" and 30
        // into "30:00".
        for ((position, minutes) in listOf(1 to 5, 2 to 10, 3 to 15, 4 to 20, 5 to 30)) {
            openTool(R.id.item_sounds, R.id.soundFragment)
            pickDuration(position)
            assertEquals("%02d:00".format(minutes), view<TextView>(R.id.text_timer).text)
            idle(1_000)
            assertTrue(view<View>(R.id.layout_timer).isShown)
            activity.onBackPressedDispatcher.onBackPressed()
            waitUntil { destination() == R.id.toolsFragment }
        }
    }

    @Test
    fun afterARotationTheTimerSheetIsTheOneRestoredAndStillStartsTheSound() {
        start()
        loggedIn(vip = true)
        openTool(R.id.item_sounds, R.id.soundFragment)
        // Wait until the sheet's view exists, so the saved state holds the sheet.
        waitUntil { screen().childFragmentManager.findFragmentByTag("TimingOffBottomSheetFragment")?.view != null }
        val state = Bundle()
        // Tears the activity down as a rotation would and rebuilds it from the saved bundle;
        // activity must then be read again from the new controller.
        controller.pause().stop().saveInstanceState(state).destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup(state)
        activity = controller.get()
        waitUntil { destination() == R.id.soundFragment && screen().view != null }
        // Exactly one sheet means the restored sheet is used and no second one is added on
        // recreate.
        assertEquals(1, screen().childFragmentManager.fragments.filterIsInstance<TimingOffBottomSheetFragment>().size)
        pickDuration(1) // 5 minutes
        assertEquals("05:00", view<TextView>(R.id.text_timer).text)
        waitUntil { players.lastOrNull()?.state == ShadowMediaPlayer.State.STARTED }
    }

    @Test
    fun wallpaperSavedAgainExistsAndAFailedSaveSaysSo() {
        // Kept so the test can set full on this provider later.
        val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        start()
        loggedIn()
        openTool(R.id.item_wallpaper, R.id.wallpaperFragment)
        waitUntil { view<ViewPager2>(R.id.wallpaper_view).adapter!!.itemCount == 11 }
        // The first save only needs to finish; its toast is not checked here.
        toastAfter { tap(R.id.btnDownload) }
        clickGap()
        // A second save of the same wallpaper, after the click gap, expects a toast other than the
        // success one.
        assertEquals("\u60a8\u5df2\u7ecf\u4e0b\u8f7d\u8fc7\u5566\uff01", toastAfter { tap(R.id.btnDownload) })

        view<ViewPager2>(R.id.wallpaper_view).currentItem = 1
        // With full set, insert returns null, which should give the failure toast.
        album.full = true
        clickGap()
        assertEquals("\u4e0b\u8f7d\u5931\u8d25\uff01\n\u518d\u6b21\u5c1d\u8bd5\u6216\u8005\u67e5\u770b\u8bbe\u7f6e", toastAfter { tap(R.id.btnDownload) })
    }

    // ---- helpers ----

    /** The phone's photo album (MediaStore), as far as a save uses it: an image row is a file under Pictures. */
    class Album : ContentProvider() {
        /**
         * When true, insert returns null.
         */
        var full = false
        private val files = mutableMapOf<Uri, File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            if (full) return null
            // The values must carry RELATIVE_PATH and DISPLAY_NAME; the row becomes DISPLAY_NAME
            // plus ".jpg" in that public directory, which is created if missing.
            val dir = Environment.getExternalStoragePublicDirectory(values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
            val file = File(dir.apply { mkdirs() }, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) + ".jpg")
            // Ids count up from 1 (first insert /1, second /2), so every insert gets a new row,
            // even under a name used before.
            return ContentUris.withAppendedId(uri, files.size + 1L).also { files[it] = file }
        }
        /**
         * Opens the file recorded by insert for that uri, in the mode the caller asks for.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(files[uri], ParcelFileDescriptor.parseMode(mode))
        /**
         * Reports one updated row for a uri made by insert and none for any other.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = if (uri in files) 1 else 0
        /**
         * Queries get no cursor and deletes remove nothing.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri) = "image/jpeg"
    }

    /**
     * Sends a raw down and up with event time 0 at (0,0), so the view's touch handling runs rather
     * than performClick.
     */
    private fun press(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    private fun start() {
        controller = AppHarness.launchAgreed()
        activity = controller.get()
    }

    /**
     * Null when the tab's nav controller has no current destination; throws if no tab host is
     * found.
     */
    private fun destination(): Int? = AppHarness.tabHost(activity)!!.navController.currentDestination?.id

    private fun screen(): Fragment = AppHarness.screen(activity)!!

    /**
     * Throws if the current screen's view has not been created yet.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    private fun tap(id: Int) {
        view<View>(id).performClick()
    }

    /** The app ignores a second tap on the same view within 500 ms (of the clock it reads). */
    private fun clickGap() {
        // Sleeping moves the wall clock and idle moves Robolectric's clock, so the gap holds
        // whichever clock the app reads.
        Thread.sleep(510)
        idle(510)
    }

    private fun toastAfter(action: () -> Unit): String? {
        // Counting toasts first means a toast with the same text as the last one still counts as
        // new.
        val shown = ShadowToast.shownToastCount()
        action()
        waitUntil { ShadowToast.shownToastCount() > shown }
        return toast()
    }

    private fun openTools() {
        activity.findViewById<View>(R.id.navigation_tools).performClick()
        waitUntil { destination() == R.id.toolsFragment && screen().view != null }
    }

    private fun openTool(item: Int, destinationId: Int) {
        tap(item)
        waitUntil { destination() == destinationId && screen().view != null }
    }

    /** A logged-in user on the Tools tab; a VIP one is made by the test's call to the server, then Profile reloads it. */
    private fun loggedIn(vip: Boolean = false) {
        // Only matches while the Home tab is showing.
        waitUntil { activity.findViewById<View>(R.id.smoking_btn)?.isShown == true }
        AppHarness.login(activity, MOBILE)
        if (vip) {
            // The VIP flag is set on the server; opening Profile makes the app reload the user,
            // and vipLogo showing confirms it has VIP status.
            server.setVip(MOBILE, true)
            activity.findViewById<View>(R.id.navigation_profile).performClick()
            waitUntil { destination() == R.id.profileFragment && screen().view?.findViewById<View>(R.id.vipLogo)?.isShown == true }
        }
        // Every caller ends up on the Tools tab.
        openTools()
    }

    private fun pickDuration(position: Int) {
        lateinit var sheet: TimingOffBottomSheetFragment
        // Waits until the sheet is found by its tag and the row at position is laid out, keeping
        // that sheet.
        waitUntil {
            (screen().childFragmentManager.findFragmentByTag("TimingOffBottomSheetFragment") as? TimingOffBottomSheetFragment)
                ?.takeIf { it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(position) != null }
                ?.also { sheet = it } != null
        }
        sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // A short tick after choosing the row, before btn_action confirms it.
        idle(20)
        sheet.requireView().findViewById<View>(R.id.btn_action).performClick()
    }

    /**
     * The question views inside item_testing's container, in layout order.
     */
    private fun questions(): List<QuestionView> =
        view<View>(R.id.item_testing).findViewById<ViewGroup>(R.id.container).children.filterIsInstance<QuestionView>().toList()

    private fun options(question: QuestionView): List<OptionItemView> =
        question.findViewById<ViewGroup>(R.id.container).children.filterIsInstance<OptionItemView>().toList()

    private var seeded = 0

    /** Another user of the app, who set a province and started quitting, made through the server's own routes. */
    private fun seedQuitter(province: String) {
        // The counter gives each seeded user a different number, padded to four digits.
        val mobile = "1390000%04d".format(++seeded)
        AppHarness.registerAtServer(mobile, "province" to province)
        // Quitting started one day (86,400,000 ms) ago.
        server.setQuitStart(mobile, System.currentTimeMillis() - 86_400_000L)
    }

    companion object {
        const val MOBILE = "13800000006"
        /**
         * Twelve provinces: the ranking test expects 10 on the first page and 12 in all.
         */
        val PROVINCES = listOf("广东", "浙江", "江苏", "山东", "河南", "四川", "湖北", "湖南", "福建", "安徽", "河北", "陕西")
    }
}
