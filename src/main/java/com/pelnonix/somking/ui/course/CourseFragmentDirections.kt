/*
 * Holds the navigation actions out of the course screen; each factory wraps a single action ID,
 * with no arguments, as NavDirections for a NavController.
 */
package com.pelnonix.somking.ui.course

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelnonix.somking.R

class CourseFragmentDirections private constructor() {
  companion object {
    fun actionCourseFragmentToNavVideo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_courseFragment_to_nav_video)

    fun actionCourseFragmentToFullScienceVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_courseFragment_to_fullScienceVideoFragment)
  }
}
