/*
 * Builds a navigation request for each action that leaves the profile screen. Each function wraps
 * a single action id from R.id in an ActionOnlyNavDirections, which carries no arguments. Because
 * the constructor is private, callers use only the companion functions.
 */
package com.pelnonix.somking.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelnonix.somking.R

class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionProfileFragmentToSettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_settingFragment)

        fun actionProfileFragmentToAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_aboutFragment)

        fun actionProfileFragmentToFeedbackFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_feedbackFragment)

        fun actionProfileFragmentToEditFileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_editFileFragment)

        fun actionProfileFragmentToWidgetTutorialFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_widgetTutorialFragment)

        fun actionProfileFragmentToVip(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_vip)
    }
}
