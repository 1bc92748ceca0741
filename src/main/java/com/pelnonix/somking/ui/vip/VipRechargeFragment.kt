/*
 * Shows VIP membership plans in a three-column grid, lets the user pick one and start a payment,
 * and reacts to the payment outcome. On view creation it observes two streams: PayViewModel's
 * dataState, which drives the goods list, the loading views and the payment dialog, and
 * paymentCallbackLiveData, which receives result codes from that dialog. The goods request is sent
 * last, after the observers and click handlers are in place. A CountDownTimer refreshes the
 * countdown of one plan and is cancelled in onStop.
 */
package com.pelnonix.somking.ui.vip

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.ifeng.iagreement.IAgreementBottomSheetFragment
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.base.LoginState
import com.pelnonix.somking.core.base.ServerErrorState
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.core.extensions.toAnimForBtn
import com.pelnonix.somking.databinding.FragmentVipRechargeBinding
import com.pelnonix.somking.ui.pay.PayLoadingDialog
import com.pelnonix.somking.ui.vip.adapter.VipGoodsAdapter
import com.pelnonix.somking.viewmodels.PayViewModel
import com.pelnonix.somking.viewmodels.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFeatureFragment::class)
class VipRechargeFragment : Hilt_VipRechargeFragment<FragmentVipRechargeBinding>() {


  override fun getToolbar(): Toolbar? {
     return null
  }

  companion object {
    /**
     * These markers are searched for in the instructions text, and the clickable span covers
     * exactly their length.
     */
    private const val TEXT_CLICK_SERVICE = "《会员服务协议》"
    private const val TEXT_CLICK_PRIVACY = "《隐私政策》"
    const val PAY_WECHAT = "weixin"//微信
    const val PAY_ALI = "alipay"//支付宝
  }

  private val agreementText by lazy {
    getString(R.string.agreement_web_agreement)
  }
  private val privacyText by lazy {
    getString(R.string.agreement_web_privacy)
  }
  private val privacyUrl by lazy {
    "http://www.vendor.example/lprivacy.php?k=" + getString(R.string.APP_NAME)
  }
  private val agreementUrl by lazy {
    "http://www.vendor.example/agreement.html"
  }

  override fun bindFragment(inflater: LayoutInflater, container: ViewGroup) =
    FragmentVipRechargeBinding.inflate(inflater, container, true)

  private val vipViewModel: PayViewModel by viewModels()
  private val profileViewModel: ProfileViewModel by activityViewModels()
  private val vipGoodsAdapter by lazy {
    VipGoodsAdapter()
  }

  /**
   * Reset to PAY_ALI each time goods data arrives, and sent with vipId when the recharge button is
   * pressed.
   */
  private var payment = PAY_ALI
  private var vipId: String = ""

  /**
   * Carries the result code posted by the payment dialog and starts at 0, which matches no branch
   * of the observer below.
   */
  val paymentCallbackLiveData = MutableLiveData(0)

  /* 定义定时器 */
  private var codeTimer: CountDownTimer? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Because of distinctUntilChanged, a code that equals the previous value is not delivered
    // again, so the observer only runs when the code changes.
    paymentCallbackLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
      when (it) {
        802 -> {
          // Code 802 marks the stored user as VIP and asks the activity-scoped profile model to
          // resync user info.
          sharedPrefService.updateUserVip("1")
          profileViewModel.isNeedSyncUserInfo.postValue(true)
        }
        803 -> {
          showError("支付失败, 您可再次发起支付")
        }
        824 -> {
          showError("支付异常, 您可再次发起支付")
        }
        8200 -> {
          showError("请先安装微信或升级至最新版本")
        }
        816 -> {
          showError("您已取消付款！")
        }
      }
    }
    //网络数据拉取状态监听
    vipViewModel.dataState.observe(viewLifecycleOwner) {
      when (it) {
        is PayViewModel.PayState.VipGoodsDataState -> {
          binding.vipLoading.visibility = View.GONE
          hideProgressBar()
          val data = it.result.list
          // A null list leaves the old adapter data in place and skips the timer and the default
          // selection.
          data ?: return@observe
          binding.btnRecharge.toAnimForBtn()
          vipGoodsAdapter.datas = data
          //倒计时
          val enableIndex = data.indexOfFirst { vip ->
            (vip.countdown?.toIntOrNull() ?: 0) > 0
          }
          // Only the first plan whose countdown parses to a positive integer gets a timer. Values
          // that are null, non-numeric or zero count as 0 and are skipped.
          if (enableIndex > -1) {
            refreshDownTimer(
              enableIndex,
              data[enableIndex].countdown?.toIntOrNull() ?: 0
            )
          }
          // The first plan becomes the default selection, so a purchase can start without tapping
          // an item.
          vipId = data.first().id
          vipGoodsAdapter.updateSelected(0)
          payment = PAY_ALI
        }
        is PayViewModel.PayState.CreateOrderDataState -> {
          hideProgressBar()
          val result = it.result
          // The dialog built from payBody reports its result through the callback, which feeds
          // paymentCallbackLiveData.
          PayLoadingDialog.PayLoadingDialogBuilder(requireActivity())
            .setPayBody(result.payBody)
            .setOnResultForPaymentCallback {
              paymentCallbackLiveData.postValue(it)
            }
            .build()
        }
        is LoadingState -> {
          showProgressBar()
        }
        is LoginState -> {
          gotoLoginAuth()
        }
        is ServerErrorState -> {
          hideProgressBar()
          it.message?.let { message -> showError(message) }
        }
        is ErrorState -> {
          hideProgressBar()
        }

      }
    }

    binding.vipLoading.visibility = View.VISIBLE
    binding.ivBack.setOnSingleClickListener {
      findNavController().popBackStack()
    }
    binding.vipData.let {
      val manager = GridLayoutManager(requireContext(),3)
      it.layoutManager = manager
      it.adapter = vipGoodsAdapter
    }
    // A tap replaces the plan id sent to createVipPay and moves the highlight to the tapped
    // position.
    vipGoodsAdapter.onItemClick = { pos, item ->
      vipId = item.id
      vipGoodsAdapter.updateSelected(pos)
    }
    setClickToLookAgreement()
    binding.btnRecharge.setOnSingleClickListener {
      vipViewModel.createVipPay(vipId, payment)
    }
    getVipGoods()
  }

  private fun getVipGoods(){
    vipViewModel.getVipGoods()
  }

  private fun setClickToLookAgreement() {
    val agreeSpa = SpannableStringBuilder(binding.vipInstructions.text)
    val serviceIndex = agreeSpa.indexOf(TEXT_CLICK_SERVICE)
    val privacyIndex = agreeSpa.indexOf(TEXT_CLICK_PRIVACY)
    binding.vipInstructions.movementMethod = LinkMovementMethod.getInstance()
    // A span is added only when the marker is found after the first character. A marker that is
    // missing or at index 0 stays plain text.
    if (serviceIndex > 0) {
      agreeSpa.setSpan(
        ClickDatesSpan(
          requireContext()
        ) {
          IAgreementBottomSheetFragment.newInstance(
            agreementUrl,
            agreementText
          )
          .show(childFragmentManager, "IAgreementBottomSheetFragment")
        },
        serviceIndex,
        serviceIndex + TEXT_CLICK_SERVICE.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
      )
    }
    if (privacyIndex > 0) {
        agreeSpa.setSpan(
          ClickDatesSpan(
            requireContext()
          ) {
            IAgreementBottomSheetFragment.newInstance(
              privacyUrl,
              privacyText
            ).show(childFragmentManager, "IAgreementBottomSheetFragment")
          },
          privacyIndex,
          privacyIndex + TEXT_CLICK_PRIVACY.length,
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    // The text must be set again, because the spans were added to a copy of the view's text.
    binding.vipInstructions.setText(agreeSpa)
  }

  private fun refreshDownTimer(position: Int, countTime: Int = 172800) {
    // Any running timer is cancelled first, so at most one countdown drives the adapter.
    cancelTimer()
    codeTimer =
        object : CountDownTimer(countTime * 1000L, 1000L * 60) {
          override fun onTick(millisUntilFinished: Long) {
            vipGoodsAdapter.updateDownTimer(position,(millisUntilFinished/1000).toInt())
          }

          override fun onFinish() {
            // onFinish reports 0 so the item shows an expired countdown.
            vipGoodsAdapter.updateDownTimer(position,0)
          }
        }.start()
  }

  private fun cancelTimer() {
    codeTimer?.cancel()
    codeTimer = null
  }
  /**
   * The timer stops here and restarts only when a new VipGoodsDataState arrives.
   */
  override fun onStop() {
    cancelTimer()
    super.onStop()
  }

  /**
   * A clickable span that draws its text bold, underlined and in R.color.color_225CF8, and ignores
   * repeated clicks.
   */
  class ClickDatesSpan(
    val context: Context, val clickCallback: () -> Unit
  ) : ClickableSpan() {

    private var prevTime: Long = 0
    companion object {
      private const val DELAY = 1000L
    }

    override fun updateDrawState(ds: TextPaint) {
      super.updateDrawState(ds)
      ds.let {
        it.color = ContextCompat.getColor(
          context,
          R.color.color_225CF8
        )
        it.isFakeBoldText = true
        it.isUnderlineText = true
      }
    }

    override fun onClick(widget: View) {
      val currentTimeMillis = System.currentTimeMillis()
      // Clicks within DELAY ms of the last accepted click are dropped, so one tap cannot open two
      // agreement sheets.
      if (currentTimeMillis < prevTime + DELAY) {
        return
      }
      prevTime = currentTimeMillis
      (widget as? TextView)?.highlightColor = Color.TRANSPARENT
      clickCallback.invoke()
    }
  }
}
