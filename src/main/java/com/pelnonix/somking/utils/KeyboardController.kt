package com.pelnonix.somking.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Soft keyboard control for a fragment's window.
 */
class KeyboardController(private val fragment: Fragment) {

    /**
     * Hides the soft keyboard from the focused view, or from the fragment's view when nothing has
     * focus.
     */
    fun hide() {
        // requireActivity and requireView throw when the fragment is detached or has no view.
        val view = fragment.requireActivity().currentFocus ?: fragment.requireView()
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The windowToken is shared by every view in the window, so hiding from the fragment's
        // view also closes a keyboard opened elsewhere in it.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
