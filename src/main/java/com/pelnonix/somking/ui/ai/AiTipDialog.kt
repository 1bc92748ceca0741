/*
 * Shows a centered, full-width tip dialog with an optional title, an optional body and a close
 * button. Options are set on the nested builder. Calling build runs the constructor, which fills
 * the views and shows the dialog, so nothing needs to be called after build. The dialog and its
 * view binding are both created lazily, the first time the constructor touches them.
 */
package com.pelnonix.somking.ui.ai

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.databinding.DialogAiTipBinding

class AiTipDialog(
    private val context:Context,
    private val builder: SmokingDialogBuilder
) {

    private val dialog: Dialog by lazy {
        Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog starts out not cancelable, and the builder's cancelable flag replaces
            // this setting in the constructor.
            setCancelable(false)
        }
    }

    val binding: DialogAiTipBinding by lazy {
        DialogAiTipBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    init {
        dialog.setCancelable(builder.cancelable)

        // A null title or body hides its view instead of leaving it empty.
        builder.title?.let {
            binding.title.text=it
            binding.title.visibility=View.VISIBLE
        }?:let {
            binding.title.visibility=View.GONE
        }
        builder.body?.let {
            binding.body.text=it
            binding.body.visibility=View.VISIBLE
        }?:let {
            binding.body.visibility=View.GONE
        }

        // 弹窗关闭按钮
        binding.popupClose.setOnSingleClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)

        dialog.window?.apply {
            // The transparent window background lets the layout's own background show through, and
            // the window's width matches its parent while its height wraps the content.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        }

        dialog.show()
    }

    // 配置弹窗属性
    class SmokingDialogBuilder(private val context: Context) {
        var title: String? = null
        var body: String? = null
        var cancelable = false

        fun setTitle(value: String) = apply { title = value }
        fun setBody(value: String) = apply { body = value }
        fun setCancelable(value:Boolean) = apply { cancelable = value }

        fun build() = AiTipDialog(context, this)
    }
}
