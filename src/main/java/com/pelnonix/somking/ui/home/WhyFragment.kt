package com.pelnonix.somking.ui.home

import com.pelnonix.somking.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation to inject into the fragment.
 */
@AndroidEntryPoint
class WhyFragment : StepBaseFragment() {
    /**
     * Supplies the title and full image that StepBaseFragment renders for this step.
     */
    override fun getVideoTitle(): String = getString(R.string.why_quit_smoking)
    override fun getFullImage(): Int = R.drawable.full_why_quit_smoking
}
