/*
 * Lets the user write feedback and a contact entry and send both through
 * ProfileViewModel.postFeedback, then reacts to the view model's dataState. A success state hides
 * progress, shows a message and leaves the screen; a loading state shows progress; an error state
 * hides progress and shows its message. The apply button is enabled only while the feedback field
 * holds text, and this is rechecked after every edit.
 */
package com.pelnonix.somking.ui.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelnonix.somking.core.base.BaseFragment
import com.pelnonix.somking.core.base.DataState
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.databinding.FragmentFeedbackBinding
import com.pelnonix.somking.viewmodels.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FeedbackFragment : Hilt_FeedbackFragment<FragmentFeedbackBinding>() {
    override fun getToolbar(): Toolbar? = binding.toolbar

    private val profileViewModel: ProfileViewModel by viewModels()

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup): FragmentFeedbackBinding {
        // Passing true attaches the inflated layout to container as soon as it is inflated.
        return FragmentFeedbackBinding.inflate(inflater, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; states not
        // matched below are ignored.
        profileViewModel.dataState.observe(viewLifecycleOwner) { dataState: DataState ->
            when (dataState) {
                //反馈提交成功
                is ProfileViewModel.MineState.FeedbackSuccessState -> {
                    hideProgressBar()
                    showSuccess("反馈提交成功")
                    findNavController().popBackStack()
                }

                is LoadingState -> {
                    showProgressBar()
                }

                is ErrorState -> {
                    hideProgressBar()
                    // When the message is null, progress is hidden and nothing is shown.
                    dataState.message?.let {
                        showError(it)
                    }
                }

                else -> {
                }
            }
        }

        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshApplyBtn()
            }
        })

        binding.btnApply.setOnSingleClickListener {
            postApply()
        }
        // afterTextChanged fires only on edits, so this call sets the button's starting state,
        // which is disabled when the field is empty.
        refreshApplyBtn()
    }

    private fun postApply() {
        // A null text becomes "", so postFeedback always gets two non-null strings.
        profileViewModel.postFeedback(binding.etFeedback.text?.toString() ?: "", binding.etFeedbackContact.text?.toString() ?: "")
    }

    private fun refreshApplyBtn() {
        // Whitespace counts as text, so "  " enables the button.
        binding.btnApply.isEnabled = !binding.etFeedback.text.isNullOrEmpty()
    }
}
