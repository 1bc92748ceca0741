/*
 * Builds navigation directions out of the science screen. One action toward the video screen
 * carries no arguments, and the other, toward the science videos screen, carries a lookIndex Int
 * that defaults to 0.
 */
package com.pelnonix.somking.ui.science

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelnonix.somking.R

public class ScienceFragmentDirections private constructor() {
  private data class ActionScienceFragmentToScienceVideosFragment(
    val lookIndex: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_scienceFragment_to_scienceVideosFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "lookIndex" must match the argument name the destination reads, or the
        // destination will not find the value.
        result.putInt("lookIndex", this.lookIndex)
        return result
      }
  }

  public companion object {
    public fun actionScienceFragmentToVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scienceFragment_to_videoFragment)

    public fun actionScienceFragmentToScienceVideosFragment(lookIndex: Int = 0): NavDirections =
        ActionScienceFragmentToScienceVideosFragment(lookIndex)
  }
}
