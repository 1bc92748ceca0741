package com.pelnonix.somking.ui.home

import com.pelnonix.somking.R
import com.pelnonix.somking.ui.common.FullImageBaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation to inject into the fragment.
 */
@AndroidEntryPoint(FullImageBaseFragment::class)
class WhyFragment : Hilt_WhyFragment() {
    /**
     * Supplies the title and full image that FullImageBaseFragment renders for this screen.
     */
    override val pageTitle: String get() = getString(R.string.why_quit_smoking)
    override val fullImage: Int get() = R.drawable.full_why_quit_smoking
}
