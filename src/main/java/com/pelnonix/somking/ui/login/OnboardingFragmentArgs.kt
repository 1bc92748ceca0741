/*
 * Holds the single boolean onboarding flag passed to the onboarding screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "is_onboarding". The two writers and the two
 * readers must all use the same key. When the key is absent, both readers fall back to true,
 * matching the constructor default.
 */
package com.pelnonix.somking.ui.login

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class OnboardingFragmentArgs(
  public val isOnboarding: Boolean = true,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("is_onboarding", this.isOnboarding)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("is_onboarding", this.isOnboarding)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OnboardingFragmentArgs {
      bundle.setClassLoader(OnboardingFragmentArgs::class.java.classLoader)
      val __is_onboarding : Boolean
      // A missing key yields true, so a Bundle built without this argument gives isOnboarding =
      // true.
      if (bundle.containsKey("is_onboarding")) {
        __is_onboarding = bundle.getBoolean("is_onboarding")
      } else {
        __is_onboarding = true
      }
      return OnboardingFragmentArgs(__is_onboarding)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardingFragmentArgs {
      val __is_onboarding : Boolean?
      if (savedStateHandle.contains("is_onboarding")) {
        __is_onboarding = savedStateHandle["is_onboarding"]
        // A key that is present but holds null is rejected rather than defaulted, so only a
        // missing key produces true.
        if (__is_onboarding == null) {
          throw IllegalArgumentException("Argument \"is_onboarding\" of type boolean does not support null values")
        }
      } else {
        __is_onboarding = true
      }
      return OnboardingFragmentArgs(__is_onboarding)
    }
  }
}
