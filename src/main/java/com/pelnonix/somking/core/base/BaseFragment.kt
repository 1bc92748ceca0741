/*
 * Gives each screen fragment a shared frame. onCreateView inflates fragment_base, asks the
 * subclass to inflate its own layout into the content container, and keeps both bindings.
 * onViewCreated then uses the subclass's overridable hooks to wire the toolbar's navigation click,
 * the status-bar top padding, the navigation-bar color and an optional back-press callback. The
 * loading overlay and the toast helpers work through baseBinding or the context, so they depend on
 * onCreateView having run. Toasts share one slot, so a new toast cancels the one before it.
 */
package com.pelnonix.somking.core.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.pelnonix.somking.R
import com.pelnonix.somking.databinding.FragmentBaseBinding
import com.pelnonix.somking.databinding.ToastCommonBinding
import com.pelnonix.somking.utils.KeyboardController

/**
 * Base for every screen: the screen's own layout is placed in fragment_content of fragment_base,
 * above the pb_loading overlay.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var baseBinding: FragmentBaseBinding

    /**
     * The binding returned by bindFragment; it is kept after the view is destroyed, so late
     * callbacks touch the old views instead of failing.
     */
    lateinit var binding: VB
        private set

    /**
     * The last toast shown, kept so the next call can cancel it before showing its own.
     */
    private var tipToast: Toast? = null

    val keyboardController: KeyboardController = KeyboardController(this)

    /**
     * Inflates the screen's layout into container (fragment_content).
     */
    abstract fun bindFragment(inflater: LayoutInflater, container: ViewGroup): VB

    /**
     * 返回键的 toolbar，点击导航图标时返回
     */
    open fun getToolbar(): Toolbar? = null

    /**
     * 顶部留出状态栏高度的 view
     */
    open fun getWindowInsetsCompatView(): View? = null

    /**
     * 导航栏颜色
     */
    @ColorRes
    open fun getColorNavigationBar(): Int = R.color.white

    /**
     * Whether the system back press goes to onBackPress instead of the default handling.
     */
    open fun allowHandleBackPress(): Boolean = false

    /**
     * The default back action pops the nav back stack. The toolbar click lands here, and so does
     * the system back press when allowHandleBackPress is true.
     */
    open fun onBackPress() {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because onCreateView must return the root for the fragment
        // manager to attach.
        baseBinding = FragmentBaseBinding.inflate(inflater, container, false)
        // The screen's layout goes into fragmentContent, and the subclass's bindFragment decides
        // how it is attached there.
        binding = bindFragment(inflater, baseBinding.fragmentContent)
        return baseBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar()?.setNavigationOnClickListener {
            onBackPress()
        }
        // The view's own top padding is captured once. Each insets pass then sets top to that
        // value plus the status-bar height instead of adding to the last result; for example, 8px
        // of padding and a 24px status bar give 32px every time.
        getWindowInsetsCompatView()?.let { insetsView ->
            val paddingTop = insetsView.paddingTop
            ViewCompat.setOnApplyWindowInsetsListener(insetsView) { v, insets ->
                v.updatePadding(top = paddingTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                // The insets are returned unchanged rather than consumed.
                insets
            }
            // Asks for a fresh insets pass, so the listener runs even if the window already
            // dispatched its insets before the listener was set.
            ViewCompat.requestApplyInsets(insetsView)
        }
        // The navigation bar color belongs to the whole activity window, so it stays as the last
        // screen to reach onViewCreated left it.
        requireActivity().window.navigationBarColor =
            ContextCompat.getColor(requireContext(), getColorNavigationBar())
        // Tied to viewLifecycleOwner, so the callback goes away with the view. Its enabled flag is
        // read once here, so a later change in what allowHandleBackPress returns has no effect on
        // this view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(allowHandleBackPress()) {
                override fun handleOnBackPressed() {
                    onBackPress()
                }
            })
    }

    fun showProgressBar() {
        baseBinding.pbLoading.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        baseBinding.pbLoading.visibility = View.GONE
    }

    /**
     * 显示一个错误的提示
     */
    fun showError(message: String) {
        showCommonToast(R.drawable.ic_warning, message)
    }

    /**
     * 显示一个成功的提示
     */
    fun showSuccess(message: String) {
        showCommonToast(R.drawable.ic_success, message)
    }

    /**
     * 显示一个没有图标的提示
     */
    fun showCommon(message: String) {
        showCommonToast(null, message)
    }

    /**
     * 显示一个通用的提示，在屏幕底部居中
     * @param iconResId - toast 样式的 icon
     * @param message - toast 的文字
     */
    @SuppressLint("InflateParams")
    private fun showCommonToast(@DrawableRes iconResId: Int?, message: String) {
        // Cancelling the previous toast first stops rapid calls from queueing toasts one after
        // another.
        tipToast?.cancel()
        // A fragment with no context shows nothing.
        context?.let {
            // The Toast is created on the application context, while the layout is inflated with
            // the fragment's context just below.
            val applicationContext = it.applicationContext ?: return
            val toastBinding = ToastCommonBinding.inflate(LayoutInflater.from(it), null, false)
            val messageText = toastBinding.message
            val constraintLayout = toastBinding.constraint

            // The bubble keeps its layout width and height but gets FrameLayout params with dp_24
            // margins on the sides and bottom, centered at the bottom.
            val layoutParams = constraintLayout.layoutParams
            val margin = resources.getDimensionPixelSize(R.dimen.dp_24)
            val clLayoutParams = FrameLayout.LayoutParams(layoutParams.width, layoutParams.height).apply {
                this.marginStart = margin
                this.marginEnd = margin
                this.bottomMargin = margin
                this.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
            constraintLayout.layoutParams = clLayoutParams

            messageText.text = message
            iconResId?.let { icon -> messageText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0) }
            tipToast = Toast(applicationContext).apply {
                // FILL gravity makes the toast window cover the screen, which lets the margins and
                // bottom-center gravity set above place the bubble.
                setGravity(Gravity.FILL, 0, 0)
                duration = Toast.LENGTH_SHORT
                view = toastBinding.root
            }
            tipToast?.show()
        }
    }
}
