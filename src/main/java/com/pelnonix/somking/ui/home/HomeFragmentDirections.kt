/*
 * Builds the NavDirections for each navigation action that leaves the home screen. History, why
 * and onboarding carry only an action id and no arguments. Start passes a nullable uuid, and want
 * passes a HomeBean under "smoking_data". The Bundle is rebuilt each time arguments is read.
 */
package com.pelnonix.somking.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelnonix.somking.R
import com.pelnonix.somking.data.HomeBean
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToStartFragment(
    val uuid: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_startFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null, so a null uuid is stored as a null value under the "uuid" key.
        result.putString("uuid", this.uuid)
        return result
      }
  }

  private data class ActionHomeFragmentToWantFragment(
    val smokingData: HomeBean
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_wantFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared HomeBean class, not on the instance. Parcelable is tested
        // first, so a type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HomeBean::class.java)) {
          result.putParcelable("smoking_data", this.smokingData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomeBean::class.java)) {
          result.putSerializable("smoking_data", this.smokingData as Serializable)
        } else {
          // This is raised when arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(HomeBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionHomeFragmentToHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_historyFragment)

    fun actionHomeFragmentToWhyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_whyFragment)

    fun actionHomeFragmentToStartFragment(uuid: String?): NavDirections =
        ActionHomeFragmentToStartFragment(uuid)

    fun actionHomeFragmentToWantFragment(smokingData: HomeBean): NavDirections =
        ActionHomeFragmentToWantFragment(smokingData)

    fun actionHomeFragmentToOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_onboarding)
  }
}
