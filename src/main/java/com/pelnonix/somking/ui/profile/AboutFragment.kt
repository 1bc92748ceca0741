/*
 * Shows the about screen by inflating its layout into the container, handing the toolbar to
 * BaseFragment, and filling the version text from SharedPrefService's versionName once the view
 * exists.
 */
package com.pelnonix.somking.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.pelnonix.somking.core.base.BaseFragment
import com.pelnonix.somking.databinding.FragmentAboutBinding
import com.pelnonix.somking.utils.SharedPrefService

/**
 * 关于页面: the logo and the app's version name.
 */
class AboutFragment : BaseFragment<FragmentAboutBinding>() {

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup): FragmentAboutBinding =
        FragmentAboutBinding.inflate(inflater, container, true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A SharedPrefService is built here on the fragment's context rather than injected;
        // requireContext is safe because the fragment is attached by onViewCreated.
        binding.aboutVersion.text = SharedPrefService(requireContext()).versionName
    }
}
