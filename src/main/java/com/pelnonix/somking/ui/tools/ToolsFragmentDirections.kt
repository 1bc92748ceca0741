/*
 * Builds a NavDirections object for each navigation action that leaves the tools screen. Only the
 * sound action carries data. Its private data class packs soundId into a Bundle under the key
 * sound_id, with 0 as the default. Every other factory wraps its action id in
 * ActionOnlyNavDirections, which passes no arguments. The private constructor leaves the companion
 * factories as the only way to get these objects.
 */
package com.pelnonix.somking.ui.tools

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelnonix.somking.R

public class ToolsFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same soundId compare equal.
   */
  private data class ActionToolsFragmentToSoundFragment(
    public val soundId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_toolsFragment_to_soundFragment

    /**
     * A new Bundle is built on every read, so a caller that changes it never alters the stored
     * soundId.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("sound_id", this.soundId)
        return result
      }
  }

  public companion object {
    public fun actionToolsFragmentToSoundFragment(soundId: Int = 0): NavDirections =
        ActionToolsFragmentToSoundFragment(soundId)

    public fun actionToolsFragmentToRankingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolsFragment_to_rankingFragment)

    public fun actionToolsFragmentToTestingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolsFragment_to_testingFragment)

    public fun actionToolsFragmentToLungExerciseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolsFragment_to_lungExerciseFragment)

    public fun actionToolsFragmentToBreathExerciseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolsFragment_to_breathExerciseFragment)

    public fun actionToolsFragmentToWoodenFishFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolsFragment_to_woodenFishFragment)

    public fun actionToolsFragmentToViewScience(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolsFragment_to_view_science)

    public fun actionToolsFragmentToViewAi(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolsFragment_to_view_ai)

    public fun actionToolsFragmentToWallpaperFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolsFragment_to_wallpaperFragment)

    public fun actionToolsFragmentToViewVip(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolsFragment_to_view_vip)
  }
}
