/*
 * Bottom sheet offering three choices: take a photo, select a photo or cancel. Either photo choice
 * is passed to the host through callback and then the sheet closes. The binding exists only
 * between onCreateView and onDestroyView and is cleared afterward. Page start and end are reported
 * to MobclickAgent in onResume and onPause under one fixed page name.
 */
package com.pelnonix.somking.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnonix.somking.R
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.databinding.FragmentBottomSheetImagePickerBinding
import com.umeng.analytics.MobclickAgent

class ImagePickerBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): ImagePickerBottomSheetFragment {
            return ImagePickerBottomSheetFragment()
        }
    }

    interface Callback {
        fun onTakePhoto()
        fun onSelectPhoto()
    }

    private var binding: FragmentBottomSheetImagePickerBinding? = null
    /**
     * Set by the host before the sheet is shown; when it is null, the photo choices only dismiss
     * the sheet.
     */
    var callback: Callback? = null

    override fun getTheme(): Int {
        return R.style.SmokingAgentDialogStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomSheetImagePickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Cancel uses a plain click listener, while the photo choices use the single-click
            // guard.
            cancel.setOnClickListener { dismiss() }
            takePhoto.setOnSingleClickListener {
                // The host is notified before the sheet closes.
                callback?.onTakePhoto()
                dismiss()
            }
            selectPhoto.setOnSingleClickListener {
                callback?.onSelectPhoto()
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("ImagePickerBottomSheetFragment")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("ImagePickerBottomSheetFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view; the null-safe calls above rely on it
        // being null outside the view's lifetime.
        binding = null
    }

}
