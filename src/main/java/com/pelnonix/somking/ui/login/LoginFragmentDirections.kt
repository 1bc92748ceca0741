/*
 * Exposes the navigation action from the login screen to onboarding as an argument-free
 * NavDirections, reachable only through the companion factory.
 */
package com.pelnonix.somking.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelnonix.somking.R

public class LoginFragmentDirections private constructor() {
  public companion object {
    public fun actionLoginFragmentToOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_onboardingFragment)
  }
}
