package com.pelnonix.somking.ui.profile

import com.pelnonix.somking.R
import com.pelnonix.somking.ui.common.FullImageBaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Supplies only a title and image; the image page and layout come from FullImageBaseFragment.
 */
@AndroidEntryPoint(FullImageBaseFragment::class)
class WidgetTutorialFragment : Hilt_WidgetTutorialFragment() {

    override val pageTitle: String
        get() = getString(R.string.how_add_widget)

    override val fullImage: Int
        get() = R.drawable.full_how_add_widget
}
