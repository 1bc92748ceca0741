/*
 * Shows a non-titled payment dialog and starts the payment as soon as the object is constructed,
 * then reports an integer result code to the caller's callback. PayLoadingDialogBuilder collects
 * the pay type, order body, cancelable flag and callback, and build() passes itself to the
 * constructor. The init block shows the dialog and dispatches on the pay type. For Alipay, a
 * worker thread calls PayTask.payV2 and posts the result map to a main-looper Handler. That
 * Handler maps resultStatus to a code and calls setResultForPaymentCallback, which closes the
 * dialog before invoking the callback.
 */
package com.pelnonix.somking.ui.pay

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import com.alipay.sdk.app.PayTask
import com.pelnonix.lovetalk.ui.pay.Wechat
import com.pelnonix.somking.databinding.DialogPayLoadingBinding

/** 支付弹框 */
class PayLoadingDialog(private val activity: Activity, private val builder: PayLoadingDialogBuilder) {
    /**
     * Built lazily on first access from init. It starts non-cancelable, and init then overrides
     * that with the builder's flag.
     */
    private val dialog: Dialog by lazy {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog
    }

    val binding: DialogPayLoadingBinding by lazy {
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DialogPayLoadingBinding.inflate(layoutInflater)
    }

    /**
     * The dialog is shown before payment starts, so a payType that is neither Ali nor WX reports
     * 824 and dismisses the dialog it has just shown.
     */
    init {
        dialog.setCancelable(builder.cancelable)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        when (builder.payType) {
            PAY_TYPE_ALI -> {//支付宝支付
                doAliPay(builder.payBody)
            }
            PAY_TYPE_WX -> {//微信支付
                doWxPay()
            }
            else -> {
                setResultForPaymentCallback(824)
            }
        }
    }

    /**
     * This custom getter creates a Handler bound to the main looper on each access, so
     * handleMessage runs on the UI thread, where the dialog can be dismissed.
     */
    private val mHandler: Handler get() = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            /** 支付宝返回状态值 */
            var status = (msg.obj as HashMap<*, *>)[KEY_STATUS]
            if (status == null || status !is String) {
                setResultForPaymentCallback(824)
            } else {
                // Example: "9000" becomes 802 and "6001" becomes 816. Both "4000" and "6002"
                // become 803, while "8000" and any unlisted value become 824.
                when (status) {
                    "9000" -> {
                        setResultForPaymentCallback(802)
                    }
                    "8000" -> {
                        setResultForPaymentCallback(824)
                    }
                    "4000" -> {
                        setResultForPaymentCallback(803)
                    }
                    "6001" -> {
                        setResultForPaymentCallback(816)
                    }
                    "6002" -> {
                        setResultForPaymentCallback(803)
                    }
                    else -> {
                        setResultForPaymentCallback(824)
                    }
                }
            }
        }
    }

    /**微信支付*/
    private fun doWxPay() {

    }

    /** 支付宝支付 */
    private fun doAliPay(payBody: String?) {
        // payV2 blocks until the payment flow returns, so it runs on a new thread and hands its
        // result back through mHandler.
        val payRunnable = Runnable {
            //异步处理
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(payBody, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        //异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Both the handler and the unknown-type branch end here. The dialog is dismissed first, then
     * the callback, if set, receives the code; with no callback the dialog simply closes.
     */
    private fun setResultForPaymentCallback(resultPaymentSucceed: Int) {
        dialog.dismiss()
        builder.onResultForPaymentCallback?.invoke(resultPaymentSucceed)
    }

    companion object {
        /**
         * 支付宝支付返回标志
         */
        const val SDK_PAY_FLAG = 1

        /**
         * 支付宝
         */
        const val PAY_TYPE_ALI = 1

        /**
         * 微信
         */
        const val PAY_TYPE_WX = 2

        const val PAY_TYPE = "payType"

        const val ALI_PAY_BODY = "payBody"

        const val WECHAT_PAY_MODEL = "wechat"

        /** 支付状态key */
        const val KEY_STATUS: String = "resultStatus"

    }

    class PayLoadingDialogBuilder(private val activity: Activity) {
        /**
         * Defaults to 1, the same value as PAY_TYPE_ALI.
         */
        var payType: Int = 1

        var payBody: String? = null
        var onResultForPaymentCallback: ((Int) -> Unit)? = null

        var cancelable: Boolean = false

        var payModel: Wechat? = null

        fun setPayType(payType: Int = PAY_TYPE_ALI): PayLoadingDialogBuilder {
            this.payType = payType
            return this
        }

        fun setPayBody(payBody: String? = null): PayLoadingDialogBuilder {
            this.payBody = payBody
            return this
        }

        fun setPayModel(payModel: Wechat? = null): PayLoadingDialogBuilder {
            this.payModel = payModel
            return this
        }

        fun setOnResultForPaymentCallback(onResultForPaymentCallback: (Int) -> Unit): PayLoadingDialogBuilder {
            this.onResultForPaymentCallback = onResultForPaymentCallback
            return this
        }

        fun setCancelable(cancelable: Boolean): PayLoadingDialogBuilder {
            this.cancelable = cancelable
            return this
        }

        /**
         * Constructing the dialog shows it and starts payment immediately, so every setter must be
         * called before build().
         */
        fun build(): PayLoadingDialog = PayLoadingDialog(activity, this)
    }
}
