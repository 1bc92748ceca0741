/*
 * Shows a centered, full-width dialog after payment that lets the user copy a WeChat ID or open
 * the dialer with a phone number. The nested builder stores the title, phone, WeChat ID and cancel
 * flag, and build() constructs the outer class. Its init applies those values, wires the buttons
 * and shows the dialog right away, so building is showing. The binding and the dialog are lazy and
 * are first created inside init.
 */
package com.pelnonix.somking.ui.course

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.pelnonix.somking.core.extensions.copyString
import com.pelnonix.somking.core.extensions.makeShortToast
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.databinding.DialogPaySuccessfullyBinding

class PaySuccessfullyCustomDialog(
    private val context: Context,
    private val builder: PaySuccessfullyDialogBuilder,
) {
    /**
     * Public, so callers can reach the inflated views after build() returns.
     */
    val binding by lazy {
        DialogPaySuccessfullyBinding.inflate(context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    private val dialog by lazy {
        Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
        }
    }

    init {
        // Replaces the false set at creation with the builder's flag, which also defaults to
        // false.
        dialog.setCancelable(builder.getCancelable())
        // 标题
        builder.getTitle()?.takeIf { it.isNotEmpty() }?.also {
            // Only a non-empty title reaches here; a null or empty title leaves the layout's own
            // text.
            binding.tvTitle.text = it
        }

        binding.btnWechat.setOnSingleClickListener {
            // The check short-circuits: with a null or "" ID no copy is tried. In either failure
            // case the dialog stays open, so the phone option remains available.
            if (builder.getWechat().isNullOrEmpty() || !context.copyString(builder.getWechat() ?: "")) {
                context.makeShortToast("复制失败，请用手机号联系！")
            } else {
                context.makeShortToast("微信号:${builder.getWechat()} 已复制，\n现在可以去添加微信了！")
                dialog.dismiss()
            }
        }

        // The phone is read from the builder at click time, as is the WeChat ID above, while the
        // title and cancel flag are read once in init.
        binding.btnPhone.setOnSingleClickListener {
            // With no phone set the dialer opens with no number.
            val uri = Uri.parse("tel:${builder.getPhone().orEmpty()}")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            context.startActivity(intent)
            dialog.dismiss()
        }

        binding.popupClose.setOnSingleClickListener {
            dialog.dismiss()
        }

        // The window's transparent background, centering and full-width layout are applied after
        // the content view is set.
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    class PaySuccessfullyDialogBuilder(private val context: Context) {
        private var title: String? = null
        fun getTitle(): String? = title
        private var phone: String? = null
        fun getPhone(): String? = phone
        private var wechat: String? = null
        fun getWechat(): String? = wechat
        private var onClickPrimary: (() -> Unit)? = null
        fun getOnClickPrimary(): (() -> Unit)? = onClickPrimary
        private var onClickSecondary: (() -> Unit)? = null
        fun getOnClickSecondary(): (() -> Unit)? = onClickSecondary
        private var cancelable: Boolean = false
        fun getCancelable(): Boolean = cancelable


        fun setTitle(value: String? = null) = apply { title = value }

        fun setPhone(value: String? = null) = apply { phone = value }

        fun setWechat(value: String? = null) = apply { wechat = value }

        fun setOnClickPrimary(value: () -> Unit) = apply { onClickPrimary = value }

        fun setOnClickSecondary(value: () -> Unit) = apply { onClickSecondary = value }

        fun setCancelable(value: Boolean) = apply { cancelable = value }

        /**
         * Each call creates and shows a new dialog.
         */
        fun build() = PaySuccessfullyCustomDialog(context, this)
    }
}
