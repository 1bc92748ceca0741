/*
 * Builds a centered dialog with no title bar and shows it at once; its title, body and up to two
 * buttons come from a fluent builder. The builder only stores values, and build() passes the
 * builder to the dialog. The dialog's init reads each value, hides any view whose text is null,
 * and wires each shown button to dismiss before running its optional callback. Because init calls
 * show(), build() both creates and displays the dialog.
 */
package com.pelnonix.somking.core.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.pelnonix.somking.databinding.DialogBaseBinding

class BaseCustomDialog(private val context: Context, private val builder: SmokingDialogBuilder) {
    /**
     * The no-title feature must be requested before setContentView, which init calls later.
     */
    private val dialog by lazy {
        Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
        }
    }

    /**
     * Inflated with no parent, so the XML root's layout params are not applied; setLayout below
     * supplies the size instead.
     */
    val binding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DialogBaseBinding.inflate(inflater)
    }

    init {
        // Replaces the false set in the lazy block with the builder's value, which also defaults
        // to false.
        dialog.setCancelable(builder.getCancelable())

        builder.getTitle()?.let {
            binding.title.text = it
            binding.title.visibility = View.VISIBLE
        } ?: run {
            binding.title.visibility = View.GONE
        }

        builder.getBody()?.let {
            binding.body.text = it
            binding.body.visibility = View.VISIBLE
        } ?: run {
            binding.body.visibility = View.GONE
        }

        builder.getButtonPrimaryText()?.let {
            binding.btnPrimary.text = it
            binding.btnPrimary.visibility = View.VISIBLE
            // Dismisses first, then runs the callback; with a null callback, a click only
            // dismisses.
            binding.btnPrimary.setOnClickListener {
                dialog.dismiss()
                builder.getOnClickPrimary()?.invoke()
            }
        } ?: run {
            binding.btnPrimary.visibility = View.GONE
        }

        builder.getButtonSecondaryText()?.let {
            binding.btnSecondary.text = it
            binding.btnSecondary.visibility = View.VISIBLE
            binding.btnSecondary.setOnClickListener {
                dialog.dismiss()
                builder.getOnClickSecondary()?.invoke()
            }
        } ?: run {
            binding.btnSecondary.visibility = View.GONE
        }

        // Window settings follow setContentView. The transparent background lets the layout's own
        // shape show, and MATCH_PARENT by WRAP_CONTENT gives full width and content height.
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Every build() shows a new dialog. The Dialog stays private, so callers cannot dismiss it
        // directly.
        dialog.show()
    }


    /**
     * Any text left null hides its view. cancelable defaults to false, so back press and outside
     * touch do not close the dialog unless it is set.
     */
    class SmokingDialogBuilder(private val context: Context) {
        private var title: String? = null
        private var body: String? = null
        private var buttonPrimaryText: String? = null
        private var buttonSecondaryText: String? = null
        private var onClickPrimary: (() -> Unit)? = null
        private var onClickSecondary: (() -> Unit)? = null
        private var cancelable: Boolean = false

        fun setTitle(value: String): SmokingDialogBuilder {
            title = value
            return this
        }

        fun setBody(value: String): SmokingDialogBuilder {
            body = value
            return this
        }

        fun setButtonPrimaryText(value: String): SmokingDialogBuilder {
            buttonPrimaryText = value
            return this
        }

        fun setButtonSecondaryText(value: String): SmokingDialogBuilder {
            buttonSecondaryText = value
            return this
        }

        fun setOnClickPrimary(value: () -> Unit): SmokingDialogBuilder {
            onClickPrimary = value
            return this
        }

        fun setOnClickSecondary(value: () -> Unit): SmokingDialogBuilder {
            onClickSecondary = value
            return this
        }

        fun setCancelable(value: Boolean): SmokingDialogBuilder {
            cancelable = value
            return this
        }

        fun build(): BaseCustomDialog {
            // 使用 this 来访问 Builder 的属性来创建并返回 BaseCustomDialog 实例
            return BaseCustomDialog(this.context, this)
        }

        fun getTitle(): String? = title
        fun getBody(): String? = body
        fun getButtonPrimaryText(): String? = buttonPrimaryText
        fun getButtonSecondaryText(): String? = buttonSecondaryText
        fun getOnClickPrimary(): (() -> Unit)? = onClickPrimary
        fun getOnClickSecondary(): (() -> Unit)? = onClickSecondary
        fun getCancelable(): Boolean = cancelable
    }
}
