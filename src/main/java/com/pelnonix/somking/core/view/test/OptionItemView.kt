/*
 * Shows one answer option's text as a row and marks it as selected by disabling the row and its
 * label; QuestionView switches this through updateSelected.
 */
package com.pelnonix.somking.core.view.test

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelnonix.somking.data.dto.OptionBean
import com.pelnonix.somking.databinding.ViewOptionItemBinding

class OptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view on first access, so its children exist only after
     * updateUI or updateSelected runs.
     */
    private val binding: ViewOptionItemBinding by lazy {
        ViewOptionItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun updateUI(bean: OptionBean) {
        binding.name.text = bean.option
        binding.optionItem.isEnabled = true
        binding.name.isEnabled = true
    }

    /**
     * Selected means disabled: true turns both views off, and false turns them back on.
     */
    fun updateSelected(selected: Boolean) {
        binding.optionItem.isEnabled = !selected
        binding.name.isEnabled = !selected
    }

    companion object {
        const val TAG = "OptionItemView"
    }

}
