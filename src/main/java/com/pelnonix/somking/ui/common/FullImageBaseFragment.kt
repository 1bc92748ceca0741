/*
 * Shows one drawable at full width inside a WebView, with a title; subclasses supply the title
 * text and the drawable resource. When the view is created, a progress bar is shown and the
 * drawable is turned into bytes and encoded as a base64 PNG data URI inside a small HTML page on
 * the IO dispatcher. Back on the main thread, a WebViewClient that hides the progress bar on page
 * finish is installed, and then the page is loaded. The WebView is destroyed when the fragment's
 * view goes away.
 */
package com.pelnonix.somking.ui.common

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.pelnonix.somking.core.base.BaseFragment
import com.pelnonix.somking.databinding.FragmentFullImageBinding
import com.pelnonix.somking.utils.ImageUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
abstract class FullImageBaseFragment : Hilt_FullImageBaseFragment<FragmentFullImageBinding>() {

    abstract val pageTitle: String

    @get:DrawableRes
    abstract val fullImage: Int


    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentFullImageBinding {
        // Passes true, so the inflated layout is attached to the container here.
        return FragmentFullImageBinding.inflate(inflater, container, true)
    }

    override fun getToolbar(): Toolbar? = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = this.pageTitle
        showProgressBar()
        // Encode the drawable off the main thread and show it as an inline image in the WebView
        lifecycleScope.launch(Dispatchers.IO) {
            val html = StringBuilder()
                .append("<html><body>")
                .append("<img src=\"")
                .append("data:image/png;base64,")
                .append(
                    Base64.encodeToString(
                        ImageUtils.drawableToBytes(
                            requireContext(),
                            this@FullImageBaseFragment.fullImage
                        ),
                        Base64.DEFAULT
                    )
                )
                .append("\" width=\"100%\"\"/>")
                .append("</body></html>")
                .toString()
            // WebView calls must be made on the main thread, so the client is set and the page is
            // loaded only after switching back to it.
            withContext(Dispatchers.Main) {
                // The client is set before the load call so that onPageFinished for this page is
                // received and the progress bar is hidden.
                binding.webview.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(webview: WebView?, url: String?) {
                        super.onPageFinished(webview, url)
                        hideProgressBar()
                    }
                }
                // The HTML is loaded from a string with a fixed base URL; the image needs no
                // network because its bytes are inline in the data URI.
                binding.webview.loadDataWithBaseURL(
                    "local://smoking",
                    html,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
    }

    override fun onDestroyView() {
        // Frees the WebView's resources before the base class tears down the view.
        binding.webview.destroy()
        super.onDestroyView()
    }

}
