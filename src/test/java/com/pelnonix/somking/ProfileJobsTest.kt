/*
 * Drives the real MainActivity under Robolectric with native graphics through the profile area,
 * from the app's start: account and VIP display, the avatar change by camera or by gallery and
 * crop, the nickname save prompt, sign-out and account deletion, feedback, the about and tutorial
 * pages, cache clearing, and the VIP page with its payment results. Each test launches the app
 * through AppHarness, usually logs in the fixed mobile, and then acts on whatever fragment
 * AppHarness.screen reports. Because the app finishes its work asynchronously, steps are separated
 * by waitUntil or waitFor. The view helpers always resolve ids against the current screen, so a
 * waitFor for the expected fragment must come before them. Activity results are returned by hand:
 * the test captures the Intent started for result, builds and runs the answering activity, and
 * passes its result back through answer.
 */
package com.pelnonix.somking

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.ifeng.iagreement.IAgreementBottomSheetFragment
import com.pelnonix.somking.AppHarness.toast
import com.pelnonix.somking.AppHarness.waitUntil
import com.pelnonix.somking.core.extensions.displayVipTimer
import com.pelnonix.somking.ui.login.LoginFragment
import com.pelnonix.somking.ui.profile.AboutFragment
import com.pelnonix.somking.ui.profile.FeedbackFragment
import com.pelnonix.somking.ui.profile.ImagePickerBottomSheetFragment
import com.pelnonix.somking.ui.profile.ProfileFragment
import com.pelnonix.somking.ui.profile.SettingFragment
import com.pelnonix.somking.ui.profile.WidgetTutorialFragment
import com.pelnonix.somking.ui.vip.VipRechargeFragment
import com.pelnonix.somking.utils.SharedPrefService
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

// Profile, Setting, Feedback, About, the widget tutorial and the VIP page, from the app's start.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
    /**
     * The expected default nickname, 用户8000, shares this number's last four digits.
     */
    private val mobile = "13912348000"
    /**
     * Set only by start(), and read by every helper, so each test must call start (directly or
     * through an open helper) before anything else.
     */
    private lateinit var activity: MainActivity

    @Test
    fun profileShowsTheAccountAndReloadsAfterAPaidVip() {
        // The nickname arrives asynchronously, so it is waited for; the other fields are checked
        // only once it has arrived.
        openProfileLoggedIn()
        waitUntil { text(R.id.tv_name) == "用户8000" }
        assertEquals("未填写", text(R.id.tv_smoking_year))
        // Before paying, the purchase row is shown and the VIP badge is hidden.
        assertEquals(View.VISIBLE, view<View>(R.id.vipGroup).visibility)
        assertEquals(View.GONE, view<View>(R.id.vipLogo).visibility)

        // A paid order elsewhere (the VIP page) makes the profile load the account again.
        openVipPage()
        // The server marks the account as VIP before the payment returns, so the account reload
        // that follows the payment sees the VIP flag.
        AppHarness.server.setVip(mobile, true)
        // In this test, status 9000 is the answer that leads to the VIP preference being set.
        PayTask.setNextResultStatus("9000")
        tap(R.id.btnRecharge)
        waitUntil { prefs().userVip() }
        tap(R.id.ivBack)
        waitFor<ProfileFragment>()
        // The badge appearing after the return from the VIP page shows that the profile loaded the
        // account again.
        waitUntil { view<View>(R.id.vipLogo).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view<View>(R.id.vipRenewalsGroup).visibility)
        assertEquals(View.GONE, view<View>(R.id.vipGroup).visibility)
        // Only the label and the first two digits of the year are fixed, because the expiry date
        // comes from the server.
        assertTrue(text(R.id.vipDate).startsWith("会员有效期至：20"))
    }

    @Test
    fun settingChangesTheAvatarByTakingOrChoosingAPicture() {
        openSettingLoggedIn()
        // Both permissions are granted before either choice is made, so the picker's requests are
        // already satisfied.
        shadowOf(activity.application).grantPermissions(
            android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)

        // Take: the picker asks the camera app, which writes its photo where the picker said.
        pickFromSheet(R.id.take_photo)
        // The setting screen starts ImagePickerActivity for result. Robolectric does not run it,
        // so the test builds it from the captured intent.
        val picker = startedForResult()
        assertEquals(ImagePickerActivity::class.java.name, picker.component?.className)
        val pickerActivity = Robolectric.buildActivity(ImagePickerActivity::class.java, picker).setup().get()
        // The picker, once set up, starts the camera capture intent for result.
        val capture = shadowOf(pickerActivity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        @Suppress("DEPRECATION")
        val photoUri = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        pickerActivity.contentResolver.openOutputStream(photoUri)!!.use { photo().compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(pickerActivity).receiveResult(capture, Activity.RESULT_OK, null)
        // The picker has finished with its own result, which is now handed to the main activity.
        answer(picker, pickerActivity)
        // With null, any saved avatar satisfies the wait. The URL is kept so that the next upload
        // can be told apart from it.
        val taken = avatarSaved(null)

        // Choose: the system photo picker answers with a picture, which the crop screen makes square.
        pickFromSheet(R.id.select_photo)
        val gallery = startedForResult()
        assertEquals("android.provider.action.PICK_IMAGES", gallery.action)
        val chosen = File(activity.filesDir, "chosen.jpg")
        chosen.outputStream().use { photo().compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The gallery answers with a file URI for the saved JPEG. The app then starts the crop
        // screen for result.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(chosen)))
        val crop = startedForResult()
        assertEquals(UCropActivity::class.java.name, crop.component?.className)
        // UCropActivity is built from the crop request and set up, and answer requires it to have
        // finished by then.
        answer(crop, Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get())
        // Passing the camera's URL makes the wait hold until the account has a different avatar.
        avatarSaved(taken)

        // Choose again with the network down: the upload fails and says so.
        AppHarness.server.setOffline(true)
        pickFromSheet(R.id.select_photo)
        val galleryAgain = startedForResult()
        shadowOf(activity).receiveResult(galleryAgain, Activity.RESULT_OK, Intent().setData(Uri.fromFile(chosen)))
        val cropAgain = startedForResult()
        answer(cropAgain, Robolectric.buildActivity(UCropActivity::class.java, cropAgain).setup().get())
        waitUntil { toast() == "头像上传失败！" }
        // After the failure, the loading spinner is no longer shown.
        assertFalse(view<View>(R.id.pb_loading).isShown)
    }

    @Test
    fun renameAsksOnLeavingAndSavesTheNickname() {
        openSettingLoggedIn()
        // The field is filled asynchronously from the account, so it is waited for before it is
        // edited.
        waitUntil { view<EditText>(R.id.et_nick).text.toString() == "用户8000" }
        view<EditText>(R.id.et_nick).setText("戒烟达人")
        // Leaving with a changed, non-empty nickname brings up the save prompt instead of leaving
        // at once.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { AppHarness.latestDialog() != null }
        assertEquals("您已编辑新的昵称,是否保存修改？", dialogText(R.id.body))
        // The primary button saves the nickname, and the app then returns to the profile.
        AppHarness.latestDialog()!!.findViewById<View>(R.id.btnPrimary).performClick()
        waitFor<ProfileFragment>()
        assertEquals("昵称修改成功！", toast())
        waitUntil { text(R.id.tv_name) == "戒烟达人" }
        // The saved nickname is also written to the stored current user.
        assertEquals("戒烟达人", prefs().getCurrentUser()?.nickname)
    }

    @Test
    fun signOutAndDeleteTheAccountLeadToLogin() {
        openSettingLoggedIn()
        tap(R.id.signOut)
        waitFor<LoginFragment>()
        // Signing out clears the login flag in preferences.
        assertFalse(prefs().isLoginAuth())

        login()
        waitFor<ProfileFragment>()
        tap(R.id.layout_login)
        waitFor<SettingFragment>()
        // item_remove asks for confirmation before deleting the account.
        tap(R.id.item_remove)
        waitUntil { AppHarness.latestDialog() != null }
        AppHarness.latestDialog()!!.findViewById<View>(R.id.btnPrimary).performClick()
        waitFor<LoginFragment>()
        assertEquals("账号注销成功！", toast())
        assertFalse(prefs().isLoginAuth())
        // The server forgot the account: logging in again makes a new user.
        assertTrue(login())
    }

    @Test
    fun feedbackIsSentWithAContact() {
        openProfileLoggedIn()
        tap(R.id.item_feedback)
        waitFor<FeedbackFragment>()
        view<EditText>(R.id.et_feedback).setText("希望增加夜间模式")
        view<EditText>(R.id.et_feedback_contact).setText("qq 12345")
        tap(R.id.btn_apply)
        waitFor<ProfileFragment>()
        assertEquals("反馈提交成功", toast())
        // single() also checks that exactly one feedback entry reached the server.
        val stored = serverList("feedback").single()
        assertEquals("希望增加夜间模式", stored["content"])
        assertEquals("qq 12345", stored["contact"])
    }

    @Test
    fun aboutShowsLogoAndVersionAndTheTutorialShowsItsImage() {
        openProfileLoggedIn()
        tap(R.id.item_about)
        waitFor<AboutFragment>()
        assertEquals("2.0", text(R.id.about_version))
        assertTrue(view<ImageView>(R.id.about_logo).drawable != null)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor<ProfileFragment>()

        tap(R.id.layoutTutorial)
        waitFor<WidgetTutorialFragment>()
        assertEquals(activity.getString(R.string.how_add_widget), text(R.id.title))
        val webView = view<android.webkit.WebView>(R.id.webview)
        // The tutorial WebView's data is loaded asynchronously, so the shadow's last
        // loadDataWithBaseURL is null until then.
        waitUntil { shadowOf(webView).lastLoadDataWithBaseURL != null }
        // The tutorial image is embedded in the page as a base64 PNG data URI.
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("data:image/png;base64,"))
    }

    @Test
    fun clearingTheCacheShowsItsSizeAndEmptiesIt() {
        start()
        // Writes 1536 × 1024 bytes under the cache. Divided by 1024 × 1024, that is 1.5, which the
        // profile shows as "1.50M".
        File(activity.cacheDir, "pictures").apply { mkdirs() }.resolve("big.bin").writeBytes(ByteArray(1536 * 1024))
        tapTab(R.id.navigation_profile)
        waitFor<ProfileFragment>()
        assertEquals("1.50M", text(R.id.clear_value))
        tap(R.id.item_clear)
        waitUntil { AppHarness.latestDialog() != null }
        assertEquals("是否确认清除缓存?", dialogText(R.id.body))
        AppHarness.latestDialog()!!.findViewById<View>(R.id.btnPrimary).performClick()
        waitUntil { toast() == "您的缓存已成功清理！" }
        // After clearing, the size reads 0.00M, which is under 1 MB.
        assertEquals("0.00M", text(R.id.clear_value))

        // Under 1 MB there is nothing to confirm.
        Thread.sleep(600)
        // With the cache under 1 MB, no dialog opens, and the toast is already there when the tap
        // returns.
        tap(R.id.item_clear)
        assertEquals("当前缓存已经是处于最佳状态！", toast())
    }

    @Test
    fun vipPageShowsPlansAndAnUnpaidOrderSaysSo() {
        openProfileLoggedIn()
        openVipPage()
        // Reads the first three laid-out rows. openVipPage has already waited for three of them.
        val titles = (0 until 3).map { rowText(it, R.id.tv_title) }
        assertEquals(listOf("年卡", "季卡", "终身卡"), titles)
        // The first plan starts selected, and the second does not.
        assertTrue(rows().getChildAt(0).isSelected)
        assertFalse(rows().getChildAt(1).isSelected)
        // The note is a countdown in one of the three forms that displayVipTimer produces. The
        // actual text is the failure message.
        assertTrue(rowText(2, R.id.tv_note), rowText(2, R.id.tv_note).matches(Regex("限时:(\\d\\d时\\d\\d分|剩余\\d\\d分|即将结束！)")))

        // No status is set here, and the attempt ends with the cancel message while the order
        // stays unpaid on the server.
        tap(R.id.btnRecharge)
        waitUntil { toast() == "您已取消付款！" }
        val order = serverList("orders").single()
        // These are the values stored for the order placed with the preselected first plan.
        assertEquals("2", order["type"])
        assertEquals("11", order["goods_id"])
        assertEquals("unpaid", order["status"])
        assertFalse(prefs().userVip())

        // The agreement links open their sheet.
        val instructions = view<TextView>(R.id.vip_instructions)
        // The instructions text carries exactly two clickable spans.
        val links = (instructions.text as Spanned).getSpans(0, instructions.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        links[0].onClick(instructions)
        // The first link opens the agreement sheet as a child fragment of the VIP page, under its
        // class name as the tag.
        waitUntil { screen().childFragmentManager.findFragmentByTag("IAgreementBottomSheetFragment") is IAgreementBottomSheetFragment }
    }

    @Test
    fun feedbackSendStaysDisabledWhileTheFeedbackIsEmpty() {
        openProfileLoggedIn()
        tap(R.id.item_feedback)
        waitFor<FeedbackFragment>()
        val send = view<View>(R.id.btn_apply)
        // Send stays disabled until the feedback field has text. Filling only the contact does not
        // enable it.
        assertFalse(send.isEnabled)
        view<EditText>(R.id.et_feedback_contact).setText("qq 12345")
        assertFalse(send.isEnabled)
        view<EditText>(R.id.et_feedback).setText("好")
        assertTrue(send.isEnabled)
        // Clearing the feedback disables Send again.
        view<EditText>(R.id.et_feedback).setText("")
        assertFalse(send.isEnabled)
    }

    @Test
    fun leavingWithAnEmptyOrUnchangedNicknameAsksNothingAndSavesNothing() {
        openSettingLoggedIn()
        waitUntil { view<EditText>(R.id.et_nick).text.toString() == "用户8000" }
        // With the nickname unchanged, back returns straight to the profile without a dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor<ProfileFragment>()
        assertNull(AppHarness.latestDialog())

        tap(R.id.layout_login)
        waitFor<SettingFragment>()
        // An empty nickname also leaves without a prompt, and the stored nickname is not changed.
        view<EditText>(R.id.et_nick).setText("")
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor<ProfileFragment>()
        assertNull(AppHarness.latestDialog())
        assertEquals("用户8000", prefs().getCurrentUser()?.nickname)
    }

    @Test
    fun theCountdownShowsHoursAndMinutesThenMinutesThenEnding() {
        // 172799 s is 47 h 59 min 59 s. The seconds are dropped, so it shows 47时59分.
        assertEquals("限时:47时59分", (48 * 3600 - 1).displayVipTimer())
        // 3900 s is 1 h 5 min, and both parts are shown with two digits.
        assertEquals("限时:01时05分", (3600 + 5 * 60).displayVipTimer())
        // Under an hour only the minutes remain: 570 s is 9 min 30 s, shown as 剩余09分.
        assertEquals("限时:剩余09分", (9 * 60 + 30).displayVipTimer())
        // Under a minute, only the ending message is shown.
        assertEquals("限时:即将结束！", 59.displayVipTimer())
    }

    @Test
    fun eachPaymentResultHasItsMessage() {
        openProfileLoggedIn()
        openVipPage()
        // 4000 and 6002 fail, 8000 and unknown answers are faults, 6001 is a cancel; a repeated code shows once.
        for ((status, message) in listOf("4000" to "支付失败, 您可再次发起支付", "8000" to "支付异常, 您可再次发起支付",
                "6002" to "支付失败, 您可再次发起支付", "6001" to "您已取消付款！", "5000" to "支付异常, 您可再次发起支付")) {
            // Resetting the toasts makes toast() null again, so the wait below needs this round's
            // toast. Without the reset, a repeated message would match the previous round.
            ShadowToast.reset()
            PayTask.setNextResultStatus(status)
            // Taps are spaced more than 500 ms apart, because a quicker repeat tap on the same
            // view is dropped.
            Thread.sleep(600)
            tap(R.id.btnRecharge)
            waitUntil { toast() != null }
            // The status code is used as the assertion message, so a failure names the code.
            assertEquals(status, message, toast())
        }
        // None of these results sets the VIP flag.
        assertFalse(prefs().userVip())
    }

    // ---- helpers ----

    private fun screen(): Fragment = AppHarness.screen(activity)!!

    /**
     * Waits until the current screen is a T and has its view, then returns it. The type is reified
     * so that the as? check works at run time.
     */
    private inline fun <reified T : Fragment> waitFor(): T {
        waitUntil { (AppHarness.screen(activity) as? T)?.view != null }
        return screen() as T
    }

    /**
     * Looks the id up in the current screen's view. requireView throws if the screen has no view.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)
    private fun text(id: Int): String = view<TextView>(id).text.toString()
    private fun tap(id: Int) { view<View>(id).performClick() }
    private fun dialogText(id: Int): String = AppHarness.latestDialog()!!.findViewById<TextView>(id).text.toString()
    /**
     * Builds a new SharedPrefService over the activity on each call.
     */
    private fun prefs() = SharedPrefService(activity)
    private fun rows(): RecyclerView = view(R.id.vipData)
    private fun rowText(i: Int, id: Int) = rows().getChildAt(i).findViewById<TextView>(id).text.toString()

    /** The VIP page from the profile's VIP row, once its three plans are listed. */
    private fun openVipPage() {
        tap(R.id.viewVip)
        waitFor<VipRechargeFragment>()
        // childCount counts only the rows that are laid out, so this waits for three visible
        // plans.
        waitUntil { rows().childCount == 3 }
    }

    private fun tapTab(itemId: Int) {
        // Bottom navigation items are found on the activity, not on the current fragment.
        activity.findViewById<View>(itemId).performClick()
    }

    /**
     * Logs in on the login screen the app has just opened (AppHarness.login starts from Home); a new user skips
     * the onboarding. True for a new user.
     */
    private fun login(): Boolean {
        // Precondition: the app is already heading to the login screen.
        waitFor<LoginFragment>()
        // Returns true when the server made a new user for this number.
        return AppHarness.logInHere(activity, mobile)
    }

    /** Starts the app to its tabs, agreeing to the first-launch popup. */
    private fun start() {
        // launchAgreed returns a controller, and only its activity is kept.
        activity = AppHarness.launchAgreed().get()
    }

    private fun openProfileLoggedIn() {
        start()
        // AppHarness.login starts from Home, so the profile tab is opened only after it.
        AppHarness.login(activity, mobile)
        tapTab(R.id.navigation_profile)
        waitFor<ProfileFragment>()
    }

    private fun openSettingLoggedIn() {
        openProfileLoggedIn()
        tap(R.id.layout_login)
        waitFor<SettingFragment>()
    }

    /** Opens the picture sheet from the avatar row and taps one of its choices. */
    private fun pickFromSheet(choice: Int) {
        // The row drops a second tap within 500 ms of real time.
        Thread.sleep(600)
        tap(R.id.item_avatar)
        // The sheet is a child fragment of the setting screen, found by its tag, and it is usable
        // only once its view exists.
        waitUntil {
            (screen().childFragmentManager.findFragmentByTag("ImagePickerBottomSheetFragment") as? ImagePickerBottomSheetFragment)?.view != null
        }
        val sheet = screen().childFragmentManager.findFragmentByTag("ImagePickerBottomSheetFragment") as ImagePickerBottomSheetFragment
        // choice is the id of one of the sheet's buttons, for example take_photo or select_photo.
        sheet.requireView().findViewById<View>(choice).performClick()
    }

    private fun startedForResult(): Intent {
        // peek waits without taking the intent. The next call then takes it, so successive calls
        // return the started intents in order.
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    /** Hands the result [answerer] finished with back to the app, as the system does. */
    private fun answer(request: Intent, answerer: Activity) {
        // The answerer must have finished, because only then do its result code and intent hold
        // its answer.
        assertTrue(answerer.isFinishing)
        shadowOf(activity).receiveResult(request, shadowOf(answerer).resultCode, shadowOf(answerer).resultIntent)
    }

    /** Waits until the avatar is uploaded, saved on the account and shown; returns its URL. */
    private fun avatarSaved(previous: String?): String {
        // Both the success toast and a new avatar URL are required, since either one alone may
        // still belong to an earlier upload.
        waitUntil { toast() == "头像设置成功！" && prefs().getCurrentUser()?.avatar != previous }
        val url = prefs().getCurrentUser()!!.avatar!!
        // Uploaded avatars are stored under the server's files/u path.
        assertTrue(url, url.startsWith(AppHarness.server.baseUrl() + "files/u"))
        // The avatar view holds a BitmapDrawable once the image has loaded.
        waitUntil { view<ImageView>(R.id.iv_avatar).drawable is BitmapDrawable }
        // Clears the toasts so that a later call cannot match this success toast.
        ShadowToast.reset()
        return url
    }

    /** A landscape photo, as a camera takes it. */
    private fun photo(): Bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).also {
        // Filled with one solid colour. Only the JPEG encoding and the size matter.
        Canvas(it).drawColor(Color.rgb(40, 120, 200))
    }

    /** The stand-in server's private list [name] (it has no getter for stored orders and feedback). */
    @Suppress("UNCHECKED_CAST")
    private fun serverList(name: String): List<Map<String, Any?>> {
        // Reads the server's private field through reflection, by the given name.
        val field = AppHarness.server.javaClass.getDeclaredField(name).apply { isAccessible = true }
        // Reading under the server's lock and copying with toList returns a snapshot that later
        // server writes do not change.
        return synchronized(AppHarness.server) { (field.get(AppHarness.server) as List<Map<String, Any?>>).toList() }
    }
}
