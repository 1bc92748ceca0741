/*
 * Presents a bottom-sheet purchase screen: it fills the price, title and subtitle from the goods
 * data in the activity-shared science view model, starts an order when the pay button is tapped,
 * and reacts to the outcome. Order creation results arrive through PayViewModel.dataState. A
 * CreateOrderDataState hands the pay body to a PayLoadingDialog, whose integer result is posted
 * into paymentCallbackLiveData and mapped to toasts, a success dialog or dismissal. The binding is
 * valid only between onCreateView and onDestroyView, so every access goes through binding?. Toasts
 * use a custom layout, and the last tracked toast is cancelled before a new one appears.
 */
package com.pelnonix.somking.ui.course

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.data.TutorBean
import com.pelnonix.somking.databinding.FragmentBottomSheetPayBinding
import com.pelnonix.somking.databinding.ToastCommonBinding
import com.pelnonix.somking.ui.pay.PayLoadingDialog
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.viewmodels.PayViewModel
import com.pelnonix.somking.viewmodels.ProfileViewModel
import com.pelnonix.somking.viewmodels.ScienceViewModel
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt base class extends BottomSheetDialogFragment, so this sheet gets injected view models.
 * The science and profile view models are shared with the host activity, while PayViewModel
 * belongs to this fragment alone.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PayBottomSheetFragment : Hilt_PayBottomSheetFragment() {

    private var binding: FragmentBottomSheetPayBinding? = null
    private var tipToast: Toast? = null
    private val scienceViewModel by activityViewModels<ScienceViewModel>()
    private val profileViewModel by activityViewModels<ProfileViewModel>()
    private val payViewModel by viewModels<PayViewModel>()

    /**
     * Holds the latest result code from the payment dialog. It starts at 0, which matches no
     * branch of the observer, so nothing happens until a real code is posted.
     */
    internal val paymentCallbackLiveData = MutableLiveData(0)

    override fun getTheme(): Int = R.style.SmokingAgentDialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomSheetPayBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scienceViewModel.goodsInfoLiveData.observe(viewLifecycleOwner) { goods ->
            goods ?: return@observe
            // When the goods carry no price, the text falls back to "¥398".
            binding?.tvPrice?.text = "¥" + (goods.price ?: "398")
            binding?.tvTitle?.text = goods.name
            binding?.tvSubTitle?.text = goods.subtitle ?: "\"用5包软中华的烟钱，换一辈子的健康\"还有什么不值得！"
        }

        // Result codes delivered by the payment dialog
        paymentCallbackLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            // Because of distinctUntilChanged, a code equal to the previous one is not delivered
            // again, so 803 followed by 803 shows one toast. Codes 803 and 824 leave the sheet
            // open, and codes not listed here are ignored.
            when (it) {
                8200 -> {
                    showError("请先安装微信或升级至最新版本")
                    dismiss()
                }
                802 -> {
                    // For 802 the payment is synced first and the shared profile view model is
                    // flagged to sync user info. Only then is the success dialog shown and the
                    // sheet dismissed.
                    payViewModel.syncPaySuccess()
                    profileViewModel.isNeedSyncUserInfo.postValue(true)
                    showPaySuccessfullyCustomDialog()
                    dismiss()
                }
                816 -> {
                    showError("您已取消付款！")
                    dismiss()
                }
                803 -> showError("支付失败, 您可再次发起支付")
                824 ->  showError("支付异常, 您可再次发起支付")
            }
        }

        payViewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is PayViewModel.PayState.CreateOrderDataState -> {
                    hideProgressBar()
                    // Posting with postValue lets the result code come from any thread; the
                    // observer above then handles it on the main thread.
                    PayLoadingDialog.PayLoadingDialogBuilder(requireActivity())
                        .setPayBody(it.result.payBody)
                        .setOnResultForPaymentCallback { code -> paymentCallbackLiveData.postValue(code) }.build()
                }
                is LoadingState -> {
                    // INVISIBLE rather than GONE keeps the pay button's space, so the row keeps
                    // its size while the spinner shows.
                    showProgressBar()
                }
                is ErrorState -> {
                    hideProgressBar()
                    // An error with a null message only restores the pay button, with no toast.
                    it.message?.let { errorMessage -> showError(errorMessage) }
                }
            }
        }

        binding?.let {
            // Strike-through is added to the old-price text's paint flags, so anti-alias stays.
            it.tvPriceOld.paint.flags = it.tvPriceOld.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            it.close.setOnClickListener {
                dismiss()
            }
            it.btnPay.setOnSingleClickListener {
                // The order is requested with the fixed arguments "1" and "alipay", and its
                // progress and result come back through dataState.
                payViewModel.createPayScience("1", "alipay")
            }
        }

        // Goods data lives in the activity-scoped view model, so it is fetched only when nothing
        // has loaded it yet. Otherwise the observer above fills the views from the existing value.
        if (scienceViewModel.goodsInfoLiveData.value == null) {
            scienceViewModel.getSmokeGood(true)
        }
    }

    private fun showPaySuccessfullyCustomDialog() {
        // Without tutor data there is no WeChat or phone to show, so a plain success toast
        // replaces the dialog.
        val tutorBean = scienceViewModel.tutorLiveData.value ?: run {
            showSuccess("您已经成功购买！")
            return
        }
        // If build() returns null, the same success toast is shown instead.
        PaySuccessfullyCustomDialog.PaySuccessfullyDialogBuilder(requireContext())
            .setWechat(tutorBean.wechat)
            .setPhone(tutorBean.phone)
            .setOnClickPrimary {
            }.setOnClickSecondary {
            }.setCancelable(true)
            .build()?: showSuccess("您已经成功购买！")
    }

    private fun hideProgressBar() {
        binding?.pdLoading?.visibility = View.GONE
        binding?.btnPay?.visibility = View.VISIBLE
    }

    private fun showProgressBar() {
        binding?.pdLoading?.visibility = View.VISIBLE
        binding?.btnPay?.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The onPageStart/onPageEnd pair is keyed by the same page name across resume and pause.
        MobclickAgent.onPageStart("PayBottomSheetFragment")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("PayBottomSheetFragment")
    }

    /**
     * 显示一个错误的提示
     */
    fun showError(message: String) {
        showCommonToast(R.drawable.ic_warning, message, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
    }

    /**
     * 显示一个成功的提示
     */
    fun showSuccess(message: String) {
        showCommonToast(R.drawable.ic_success, message, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
    }

    /**
     * 显示一个通用的提示
     * @param iconResId - toast 样式的 icon
     * @param message - toast 的文字
     */
    @SuppressLint("InflateParams")
    private fun showCommonToast(
        @DrawableRes iconResId: Int?,
        message: String,
        gravity: Int = Gravity.CENTER,
        marginHorizontal: Int = resources.getDimensionPixelSize(R.dimen.dp_24),
        marginTop: Int = 0,
        marginBottom: Int = resources.getDimensionPixelSize(R.dimen.dp_24),
        isCancelPreToast: Boolean = true
    ) {
        // The tracked toast is cancelled on every call, even when isCancelPreToast is false. A
        // toast shown in that untracked case is never stored, so a later call cannot cancel it.
        tipToast?.cancel()
        context?.let {
            // With no context attached, nothing is shown, although the previous toast has already
            // been cancelled.
            val applicationContext = it.applicationContext ?: return
            val toastBinding = ToastCommonBinding.inflate(LayoutInflater.from(it), null, false)
            val messageText = toastBinding.message
            val constraintLayout = toastBinding.constraint

            val layoutParams = constraintLayout.layoutParams
            // Keeps the card's own width and height but moves them into FrameLayout params, whose
            // gravity and margins position it. With showError's arguments, the card sits
            // horizontally centred at the bottom, with dp_24 margins on the sides and bottom.
            val clLayoutParams = FrameLayout.LayoutParams(layoutParams.width, layoutParams.height).apply {
                this.marginStart = marginHorizontal
                this.marginEnd = marginHorizontal
                this.bottomMargin = marginBottom
                this.topMargin = marginTop
                this.gravity = gravity
            }
            constraintLayout.layoutParams = clLayoutParams

            messageText.text = message
            if (iconResId != null) {
                try {
                    // A failure to set the icon is logged, and the toast still shows with text
                    // only.
                    messageText.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
                } catch (e: Exception) {
                    Logger.e("BaseFragment", e.toString())
                }
            }
            if (isCancelPreToast) {
                tipToast = Toast(applicationContext).apply {
                    // Gravity.FILL on the toast lets the card's own gravity and margins decide
                    // where it appears.
                    setGravity(Gravity.FILL, 0, 0)
                    duration = Toast.LENGTH_SHORT
                    view = toastBinding.root
                }
                tipToast?.show()
            } else {
                Toast(applicationContext).apply {
                    setGravity(Gravity.FILL, 0, 0)
                    duration = Toast.LENGTH_SHORT
                    view = toastBinding.root
                }.show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the destroyed view. Callbacks that arrive later see null and skip
        // their UI updates.
        binding = null
    }

    companion object{
        private const val AGENT_KEY = "agent"

        /**
         * Stores the optional TutorBean under AGENT_KEY in the arguments; a null bean is stored as
         * null.
         */
        fun newInstance(bean: TutorBean? = null):PayBottomSheetFragment{
            return PayBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(AGENT_KEY, bean)
                }
            }
        }
    }
}
