/*
 * Supplies the navigation action from the AI screen to the VIP view, passing no arguments.
 */
package com.pelnonix.somking.ui.ai

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelnonix.somking.R

class AiFragmentDirections private constructor() {
  companion object {
    fun actionAiFragmentToViewVip(): NavDirections = ActionOnlyNavDirections(R.id.action_aiFragment_to_view_vip)
  }
}
