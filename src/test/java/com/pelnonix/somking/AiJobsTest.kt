/*
 * Robolectric tests drive the AI assistant screen through MainActivity. Each test launches the
 * app, logs in with mobile, opens the screen from Tools, and then checks its views and the
 * AiAdapter data, polling with waitUntil while answers stream in. Server state such as VIP status
 * and being offline is switched through AppHarness.server. Rows follow the adapter's order: 0 is
 * the greeting, and question n sits at 2n−1 with its answer at 2n, so after n questions count() is
 * 1 + 2n.
 */
package com.pelnonix.somking

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.AppHarness.waitUntil
import com.pelnonix.somking.data.AiListBean
import com.pelnonix.somking.ui.ai.AiFragment
import com.pelnonix.somking.ui.ai.adapter.AiAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The AI assistant, from the app's start: Tools → itemAi (login-gated) against the stand-in server.
@RunWith(RobolectricTestRunner::class)
class AiJobsTest {
    /**
     * The opening test's expected greeting contains 0008, the last four digits of this number, so
     * the two change together.
     */
    private val mobile = "13800000008"
    private lateinit var activity: MainActivity
    /**
     * Every complete answer from AppHarness.server ends with this sentence, so endsWith(end) is
     * the tests' sign that streaming has finished.
     */
    private val end = "\n（这段回答由本地替身服务按你的问题拼成，不是AI。）"

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Looked up again on each call, so it finds whichever recycler_view the current screen holds.
     */
    private fun list() = activity.findViewById<RecyclerView>(R.id.recycler_view)

    /** The messages in the list, without its footer row. */
    private fun count() = (list().adapter as AiAdapter).getDataCount()

    /** The row at [pos] as the list shows it, or null while it is not laid out. */
    private fun row(pos: Int): View? = list().findViewHolderForAdapterPosition(pos)?.itemView

    /**
     * null both while the row is not laid out and when it has no item_content view.
     */
    private fun rowText(pos: Int) = row(pos)?.findViewById<TextView>(R.id.item_content)?.text?.toString()

    /** Launch, log in through the app's own login, and open the assistant from Tools. */
    private fun openAi(vip: Boolean = false, onViewCreated: ((AiFragment) -> Unit)? = null): AiFragment {
        activity = AppHarness.launchAgreed().get()
        AppHarness.login(activity, mobile)
        click(R.id.navigation_tools)
        waitUntil { activity.findViewById<View>(R.id.item_ai) != null }
        // VIP is set after login but before the screen opens, so the screen's first load already
        // sees it.
        if (vip) AppHarness.server.setVip(mobile, true)
        // Registered before the click so the hook runs as the screen's view is created, before its
        // data arrives; recursive true is needed because AiFragment lives in the nav host's child
        // FragmentManager, not the activity's.
        onViewCreated?.let { hook ->
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
                    if (f is AiFragment) hook(f)
                }
            }, true)
        }
        click(R.id.item_ai)
        // A non-null rowText(0) means the greeting row is laid out, so the opening data has
        // loaded.
        waitUntil { AppHarness.screen(activity) is AiFragment && rowText(0) != null }
        return AppHarness.screen(activity) as AiFragment
    }

    private fun ask(question: String) {
        activity.findViewById<EditText>(R.id.et_question).setText(question)
        click(R.id.action_question)
    }

    @Test
    fun openingShowsTheGreetingTheVipNoteAndTheTriesLeft() {
        openAi()
        assertEquals(1, count())
        assertEquals("你好，用户0008！我是AI戒烟助手，烟瘾、睡眠、体重、省钱，想问什么都可以。", rowText(0))
        // Six of six before any question; the next test shows one try used by a single answered
        // question.
        assertEquals("普通用户享6/6次体验", text(R.id.ai_left_count))
        assertEquals("解锁VIP", text(R.id.action_vip))
        assertTrue(activity.findViewById<View>(R.id.layout_top_tip).isShown)
    }

    @Test
    fun askingStreamsTheAnswerIntoTheLoadingRowAndUsesATry() {
        openAi()
        ask("怎么忍住烟瘾")
        val adapter = list().adapter as AiAdapter
        // drop(1) skips the greeting. The question row is added at once, and the answer row is
        // added with no content and true as its last argument, before any reply text arrives.
        assertEquals(listOf(AiListBean("", "怎么忍住烟瘾", false), AiListBean("", "", true)), adapter.data.drop(1))
        waitUntil { row(2) != null }
        assertEquals("怎么忍住烟瘾", rowText(1))
        // Recording each length seen while polling shows the text grew in steps; more than three
        // distinct lengths means it streamed rather than arriving whole.
        val seen = mutableSetOf<Int>()
        waitUntil { seen += rowText(2)!!.length; rowText(2)!!.endsWith(end) }
        assertTrue("lengths seen: $seen", seen.size > 3)
        assertTrue(rowText(2)!!.startsWith("你的问题是：“怎么忍住烟瘾”。"))
        // The answer row's loading indicator is hidden once the answer is complete.
        assertFalse(row(2)!!.findViewById<View>(R.id.ai_loading).isShown)
        assertEquals("普通用户享5/6次体验", text(R.id.ai_left_count))
    }

    @Test
    fun outOfFreeTriesAskingAndTheVipButtonOpenTheVipPage() {
        openAi()
        // Six answered questions use up all the free tries.
        for (i in 1..6) {
            ask("问题$i")
            // After question i, count is 1 + 2i and its answer sits at row 2i; i = 6 gives 13
            // rows.
            waitUntil { count() == 1 + 2 * i && rowText(2 * i)?.endsWith(end) == true }
            Thread.sleep(500) // the ask button ignores a second tap within 500 ms
        }
        assertEquals("普通用户享0/6次体验", text(R.id.ai_left_count))
        // Where the app goes is checked before the looper runs on: the VIP page's own loading is another screen's.
        val nav = NavHostFragment.findNavController(AppHarness.screen(activity)!!)
        ask("还能问吗")
        // The seventh ask opens the VIP page and adds no rows, so count stays 13 = 1 + 2 × 6.
        assertEquals(R.id.vipRechargeFragment, nav.currentDestination?.id)
        assertEquals(13, count())

        // Back returns to the assistant, where the VIP button leads to the same page.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.aiFragment, nav.currentDestination?.id)
        click(R.id.action_vip)
        assertEquals(R.id.vipRechargeFragment, nav.currentDestination?.id)
    }

    @Test
    fun theTipButtonShowsTheUsageNotes() {
        openAi()
        click(R.id.btn_tip)
        val dialog = AppHarness.latestDialog()!!
        assertEquals("注意事项", dialog.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(activity.getString(R.string.ai_tip), dialog.findViewById<TextView>(R.id.body).text.toString())
        dialog.findViewById<View>(R.id.popupClose).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theAskButtonIsDisabledOnlyWhileBothTheQuestionAndTheAssistantIdAreEmpty() {
        var enabledAtStart: Boolean? = null
        // The hook reads the button as the view is created, while both the question and the
        // assistant id are still empty.
        openAi { enabledAtStart = it.requireView().findViewById<View>(R.id.action_question).isEnabled }
        assertEquals(false, enabledAtStart)
        val button = activity.findViewById<View>(R.id.action_question)
        activity.findViewById<EditText>(R.id.et_question).setText("a")
        assertTrue(button.isEnabled)
        activity.findViewById<EditText>(R.id.et_question).setText("")
        // Once the opening has loaded, an empty question alone no longer disables the button.
        assertTrue(button.isEnabled)
    }

    @Test
    fun theTriesLeftTextIsForNonVipUsersAndVipUsersSeeTheirExpiry() {
        openAi(vip = true)
        // The VIP note appears only after the VIP state loads, so the test waits for it first.
        waitUntil { activity.findViewById<View>(R.id.ai_vip_note).visibility == View.VISIBLE }
        assertTrue(text(R.id.ai_vip_note).startsWith("会员有效期至："))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ai_left_count).visibility)
        assertEquals("续费", text(R.id.action_vip))
        // The non-VIP side: the tries left and the unlock button (see the opening test).
    }

    @Test
    fun withTheServerUnreachableTheQuestionsRowAndTheOpeningSaySo() {
        openAi()
        // Going offline after the opening lets the greeting load, so only the question fails.
        AppHarness.server.setOffline(true)
        ask("怎么忍住烟瘾")
        // The error text takes the place of the answer in row 2.
        waitUntil { rowText(2) == "网络异常，请稍后重试" }
        assertFalse(row(2)!!.findViewById<View>(R.id.ai_loading).isShown)

        // Going back and reopening shows that the opening load, too, reports the network error,
        // here as a toast.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.findViewById<View>(R.id.item_ai)?.isShown == true }
        click(R.id.item_ai)
        waitUntil { AppHarness.toast() == "网络异常，请稍后重试" }
    }

    @Test
    fun anAnswerScrolledOutOfSightWhileItStreamsArrivesWhole() {
        openAi()
        // 150 numbered pieces make a long question; the answer repeats it, so streaming lasts long
        // enough to scroll the row away.
        val question = (1..150).joinToString("") { "第${it}句" }
        ask(question)
        waitUntil { !rowText(2).isNullOrEmpty() }
        list().scrollToPosition(0)
        // Row 2 has left the layout, so any further text can only reach the adapter's data.
        waitUntil { row(2) == null }
        val adapter = list().adapter as AiAdapter
        // The adapter's data is checked instead of the view because the row is off screen; the
        // long stream gets 30 seconds.
        waitUntil(30_000) { adapter.data[2].content!!.endsWith(end) }
        list().scrollToPosition(3)
        // Once row 2 is laid out again, it must show the whole answer, not only the part streamed
        // before scrolling.
        waitUntil { row(2) != null }
        assertTrue(rowText(2)!!.startsWith("你的问题是：“$question”。"))
        assertTrue(rowText(2)!!.endsWith(end))
    }

    @Test
    fun aLongAnswerArrivingInManyPiecesEndsUpWholeInOneRow() {
        openAi()
        // 60 pieces give an answer long enough to arrive in many pieces, yet count must stay 3:
        // greeting, question and one answer row.
        val question = (1..60).joinToString("") { "第${it}句" }
        ask(question)
        waitUntil(30_000) { rowText(2)?.endsWith(end) == true }
        assertEquals(3, count())
        assertEquals("你的问题是：“$question”。\n你还没有开始戒烟计划，可以先在首页点开始。" +
            "关于这个问题，建议把它拆成每天做得到的一小步，并记下每次成功忍住的时刻。$end", rowText(2))
    }
}
