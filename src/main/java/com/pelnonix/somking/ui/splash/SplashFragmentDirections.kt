/*
 * Provides a NavDirections factory for the splash-to-tab action, the same action id the splash
 * observer navigates with.
 */
package com.pelnonix.somking.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelnonix.somking.R

public class SplashFragmentDirections private constructor() {
  public companion object {
    public fun actionSplashFragmentToTabFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_tabFragment)
  }
}
