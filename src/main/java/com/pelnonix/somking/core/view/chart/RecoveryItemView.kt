/*
 * Renders one recovery entry as a colour swatch next to a styled "name percentage" label.
 */
package com.pelnonix.somking.core.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelnonix.somking.core.extensions.toDecimalValue
import com.pelnonix.somking.core.extensions.toTextAppearanceSpan
import com.pelnonix.somking.data.enums.RecoveryData
import com.pelnonix.somking.databinding.ViewRecoveryItemBinding

class RecoveryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view the first time updateUI reads it.
     */
    private val binding: ViewRecoveryItemBinding by lazy {
        ViewRecoveryItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updateUI(bean: RecoveryData) {
        binding.ivColor.setBackgroundResource(bean.color)
        // suffix is the exact ending of text; for example, a percentage of 0.256 yields " 25.6%"
        // here, and text ends with the same segment after the name.
        val suffix = " ${(bean.percentage * 100).toDecimalValue("#0.0")}%"
        val text = "${bean.name} ${(bean.percentage * 100).toDecimalValue("#0.0")}%"
        binding.name.text = context.toTextAppearanceSpan(text, suffix)
    }

    companion object {
        const val TAG = "OptionItemView"
    }
}
