package com.pelnonix.somking.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.BaseFragment
import com.pelnonix.somking.databinding.FragmentTabBinding

/**
 * The tab screen: the inner nav_host_fragment runs nav_tab, and the bottom navigation switches
 * between its tabs.
 */
class TabFragment : BaseFragment<FragmentTabBinding>() {

    /**
     * Passing true means the root is added to container right here.
     */
    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup): FragmentTabBinding =
        FragmentTabBinding.inflate(inflater, container, true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findFragmentById needs the child view, so it runs only after super.onViewCreated. The
        // cast throws if nav_host_fragment is missing or is not a NavHostFragment.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // After this, tapping a tab navigates the inner graph, and the selected item follows
        // destination changes.
        binding.navView.setupWithNavController(navHostFragment.navController)
    }

    /**
     * Selects the tab whose menu item id is itemId, as if it had been tapped.
     */
    fun toggleBottomNavView(itemId: Int) {
        binding.navView.selectedItemId = itemId
    }
}
