/*
 * Runs a login screen where the user signs in with a phone number and an SMS code. Text watchers
 * and click listeners pass the user's input to the activity-scoped ProfileViewModel, and the
 * fragment observes that model's dataState to toggle progress, report results, navigate after
 * login and start a resend countdown. The countdown's remaining seconds are kept in downTime, so
 * the timer cancelled in onStop can restart from onResume. The agreement sentence gets two
 * clickable spans that open pages in a bottom sheet, and ClickDatesSpan styles those links and
 * drops repeated taps within one second.
 */
package com.pelnonix.somking.ui.login

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.ifeng.iagreement.IAgreementBottomSheetFragment
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.BaseFragment
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.extensions.navigateWithCatch
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.databinding.FragmentLoginBinding
import com.pelnonix.somking.viewmodels.ProfileViewModel
import com.pelnonix.somking.viewmodels.ProfileViewModel.MineState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>() {
    /**
     * Scoped to the host activity, so other fragments of that activity share this model and its
     * dataState.
     */
    private val userViewModel by activityViewModels<ProfileViewModel>()
    private var codeTimer: CountDownTimer? = null
    /**
     * Whole seconds left on the resend countdown, written on each tick and reset to 0 on finish;
     * onResume reads it to resume the countdown.
     */
    private var downTime: Long = 0

    /**
     * Lazy because getString needs an attached context; the first read happens in
     * setClickToLookAgreement during onViewCreated.
     */
    private val agreementText by lazy {
        getString(R.string.agreement_web_agreement)
    }
    private val privacyText by lazy {
        getString(R.string.agreement_web_privacy)
    }
    /**
     * Appends the APP_NAME string resource as the k query parameter.
     */
    private val privacyUrl by lazy {
        "http://www.app-maker.example/lprivacy.php?k=" + getString(R.string.APP_NAME)
    }
    private val agreementUrl by lazy {
        "http://www.app-maker.example/agreement.html"
    }

    override fun getToolbar(): Toolbar? = binding.toolbar

    /**
     * attachToRoot is true, so the inflated layout is added to container right away.
     */
    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): FragmentLoginBinding =
        FragmentLoginBinding.inflate(inflater, container, true)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // for a recreated view.
        userViewModel.dataState.observe(viewLifecycleOwner) { it ->
            when (it) {
                is MineState.LoginSuccessState -> {
                    hideProgressBar()
                    val result = it.result
                    showSuccess("登录成功")
                    // Whether to show onboarding depends only on the login result; otherwise the
                    // screen pops back to where login was opened.
                    if (result.isOnboarding()) {
                        findNavController().navigateWithCatch(R.id.action_loginFragment_to_onboardingFragment)
                    } else {
                        findNavController().popBackStack()
                    }
                }

                is MineState.SendSMSState -> {
                    hideProgressBar()
                    if (it.result) {
                        val message =
                            getString(R.string.login_code_will_send_to_format, binding.etPhone.text.toString())
                        showSuccess(message)
                        // Styles the code button as disabled before the countdown starts, so it
                        // cannot be tapped again while the code is in flight.
                        refreshCodeBtn(false)
                        refreshSendCodeBtn()
                    } else {
                        // On a failed send the button is enabled again at once, and no countdown
                        // runs.
                        refreshCodeBtn(true)
                        showError("获取验证码失败,请检查手机号是否有效")
                    }
                }

                is LoadingState -> {
                    showProgressBar()
                }

                is ErrorState -> {
                    hideProgressBar()
                    // ErrorState with a null message only hides the progress bar.
                    it.message?.let {
                        showError(it)
                    }
                }
            }
        }

        binding.agreementCheckbox.setOnCheckedChangeListener { view, isChecked ->
            view.isChecked = isChecked
            // Only the button's enabled state is recomputed here; the checkbox itself is checked
            // again when login is tapped.
            refreshLoginButton()
        }

        // Only afterTextChanged acts, re-evaluating the login button after every edit to the phone
        // field.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshLoginButton()
            }
        })

        // Same as the phone watcher, for the code field.
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshLoginButton()
            }
        })

        binding.btnCode.setOnSingleClickListener {
            if (binding.etPhone.text.isNullOrEmpty()) {
                showError("请输入手机号!")
                return@setOnSingleClickListener
            } else if (binding.etPhone.text.length != 11) {
                showError("请输入有效的手机号!")
                return@setOnSingleClickListener
            }
            checkSendSMS()
        }

        binding.btnLogin.setOnSingleClickListener {
            // The agreement check happens at click time, so an enabled login button still refuses
            // to log in while the box is unchecked.
            if (binding.agreementCheckbox.isChecked) {
                loginWithSMS()
            } else {
                showError("登录请先同意我们的《用户协议》和《隐私政策》")
            }
        }

        refreshLoginButton()
        setClickToLookAgreement()
    }

    private fun checkSendSMS() {
        userViewModel.sendSMS(binding.etPhone.text.toString())
    }

    private fun loginWithSMS() {
        userViewModel.loginWithSMS(binding.etPhone.text.toString(), binding.etCode.text.toString())
    }

    /**
     * The default is 60 seconds; onResume passes the saved remainder instead.
     */
    private fun refreshSendCodeBtn(countTime: Long = 60) {
        // Cancels any running timer first, so two countdowns never write the button text at once.
        cancelTimer()
        binding.btnCode.isEnabled = false
        codeTimer =
            object : CountDownTimer(countTime * 1000L, 1000L) {
                // The millisecond parameter hides the field, hence the qualified assignment.
                // Integer division floors, so 59400 ms becomes 59 for both the field and the
                // label.
                override fun onTick(downTime: Long) {
                    this@LoginFragment.downTime = downTime / 1000
                    binding.btnCode.text = getString(R.string.phone_code, downTime / 1000)
                }

                override fun onFinish() {
                    // Nothing is left to carry on in onResume.
                    this@LoginFragment.downTime = 0
                    binding.btnCode.text = getString(R.string.phone_re_code_btn)
                    // Restores the enabled styling and colour that refreshCodeBtn(false) set
                    // before the countdown.
                    refreshCodeBtn(true)
                }
            }.apply { start() }
    }

    private fun refreshCodeBtn(isEnable: Boolean) {
        if (isEnable) {
            binding.btnCode.alpha = 1.0f
            binding.btnCode.isEnabled = true
            binding.btnCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_86B1FF))
        } else {
            binding.btnCode.alpha = 0.7f
            binding.btnCode.isEnabled = false
            binding.btnCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_BBBBBB))
        }
    }

    /**
     * Needs both fields non-empty; the phone length and the checkbox are only checked in the click
     * handlers.
     */
    private fun refreshLoginButton() {
        binding.btnLogin.isEnabled = binding.etPhone.text.isNotEmpty() && binding.etCode.text.isNotEmpty()
    }

    private fun cancelTimer() {
        codeTimer?.cancel()
        // Nulling the reference lets the next start, and repeat calls, skip a timer that is
        // already cancelled.
        codeTimer = null
    }

    override fun onResume() {
        super.onResume()
        // If the screen stopped with 42 seconds left, a fresh 42-second countdown starts; at 0 the
        // button keeps its last state.
        if (downTime > 0) {
            refreshSendCodeBtn(downTime)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops ticks from touching the binding while the fragment is not visible; downTime keeps
        // the last remaining value for onResume.
        cancelTimer()
    }

    private fun setClickToLookAgreement() {
        val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder(getString(R.string.login_agreement_privacy))

        // indexOf finds only the first occurrence of each phrase.
        val indexOne: Int = spannableStringBuilder.indexOf(agreementText)
        val indexTwo: Int = spannableStringBuilder.indexOf(privacyText)

        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        binding.agreementRead.movementMethod = LinkMovementMethod.getInstance()
        // A phrase that is missing (-1) gets no span, and so does one that starts at index 0.
        if (indexOne > 0) {
            spannableStringBuilder.setSpan(ClickDatesSpan(binding.root.context) {
                // Both spans use the same tag, and each tap creates a new bottom sheet instance in
                // the child fragment manager.
                IAgreementBottomSheetFragment.newInstance(agreementUrl, agreementText).show(childFragmentManager, "IAgreementBottomSheetFragment")
            }, indexOne, indexOne + agreementText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        if (indexTwo > 0) {
            spannableStringBuilder.setSpan(ClickDatesSpan(binding.root.context) {
                IAgreementBottomSheetFragment.newInstance(privacyUrl, privacyText).show(childFragmentManager, "IAgreementBottomSheetFragment")
            }, indexTwo, indexTwo + privacyText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.agreementRead.text = spannableStringBuilder
    }

    /**
     * Draws a link as bold, underlined text in the accent colour, and forwards taps to
     * clickCallback.
     */
    class ClickDatesSpan(val context: Context, val clickCallback: () -> Unit) :
            ClickableSpan() {
        private var prevTime: Long = 0

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.color_86B1FF)
            ds.isFakeBoldText = true
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce: with prevTime 4500, a tap at 5000 is dropped and prevTime stays, so a tap
            // at 5500 gets through.
            if (currentTimeMillis >= prevTime + DELAY) {
                prevTime = currentTimeMillis
                // Hides the default highlight that appears behind the tapped span.
                if (widget is TextView) widget.highlightColor = Color.TRANSPARENT
                // 需要处理的点击事件
                clickCallback()
            }
        }

        companion object {
            private const val DELAY = 1000L
        }
    }

    companion object
}
