// Stand-in for the iagreement library's IAgreementBottomSheetFragment (not the real library), holding only the
// members the app calls. Kotlin, because the app calls newInstance with named arguments.
package com.ifeng.iagreement

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet with the title over a WebView on the page. Views are built in code, so the app's res is untouched.
 */
class IAgreementBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val metrics = resources.displayMetrics
        val padding = (16 * metrics.density).toInt()
        val titleView = TextView(context).apply {
            text = requireArguments().getString(ARG_TITLE)
            textSize = 18f
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        val webView = WebView(context).apply {
            // Keeps links inside the sheet instead of opening a browser.
            webViewClient = WebViewClient()
            loadUrl(requireArguments().getString(ARG_URL).orEmpty())
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, metrics.heightPixels * 2 / 3))
        }
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "title"

        @JvmStatic
        fun newInstance(url: String, title: String): IAgreementBottomSheetFragment {
            return IAgreementBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_TITLE, title)
                }
            }
        }
    }
}
