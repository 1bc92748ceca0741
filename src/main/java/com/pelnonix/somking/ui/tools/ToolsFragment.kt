/*
 * Shows the tools menu and sends each tapped item to its screen through the navigation graph. The
 * overrides give the base class the binding, the view for window insets, no toolbar, and the login
 * and VIP ids. Each item's click runs its navigation inside either a checkLoginAuth or a
 * checkUserVip block. Ranking, testing, science, wallpaper and AI use the first check. Lung,
 * breath, wooden fish and sounds use the second.
 */
package com.pelnonix.somking.ui.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.core.extensions.navigateWithCatch
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.databinding.FragmentToolsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFeatureFragment::class)
class ToolsFragment : Hilt_ToolsFragment<FragmentToolsBinding>() {
    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentToolsBinding {
        // Passing true attaches the inflated layout to container at once, so the returned
        // binding's root is already in the view tree.
        return FragmentToolsBinding.inflate(inflater, container, true)
    }

    override fun getWindowInsetsCompatView(): View {
        // The header layout, not the whole root, is the view handed back for window insets.
        return binding.headerLayout
    }

    override fun getToolbar(): Toolbar? {
        // Returning null means this screen supplies no toolbar of its own.
        return null
    }

    /**
     * Unlike the VIP id below, this is a destination id rather than an action that starts from
     * this fragment.
     */
    override fun getNavigateToLoginResId(): Int = R.id.view_login

    override fun getNavigateToVipResId(): Int = R.id.action_toolsFragment_to_view_vip

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The super call comes first, so the base class's onViewCreated work is done before any
        // listener is attached.
        super.onViewCreated(view, savedInstanceState)
        // The navigation call sits inside the checkLoginAuth lambda, so it runs only when that
        // check invokes the block.
        binding.itemRanking.setOnSingleClickListener {
            checkLoginAuth {
                findNavController().navigateWithCatch(R.id.action_toolsFragment_to_rankingFragment)
            }
        }
        binding.itemTesting.setOnSingleClickListener {
            checkLoginAuth {
                findNavController().navigateWithCatch(R.id.action_toolsFragment_to_testingFragment)
            }
        }
        binding.itemLung.setOnSingleClickListener {
            // Login-checked items use checkLoginAuth, while this item and the three below it use
            // checkUserVip.
            checkUserVip {
                findNavController().navigateWithCatch(R.id.action_toolsFragment_to_lungExerciseFragment)
            }
        }
        binding.itemBreath.setOnSingleClickListener {
            checkUserVip {
                findNavController().navigateWithCatch(R.id.action_toolsFragment_to_breathExerciseFragment)
            }
        }

        binding.itemWoodenFish.setOnSingleClickListener {
            checkUserVip {
                findNavController().navigateWithCatch(R.id.action_toolsFragment_to_woodenFishFragment)
            }
        }
        binding.itemScience.setOnSingleClickListener {
            checkLoginAuth {
                findNavController().navigateWithCatch(R.id.action_toolsFragment_to_view_science)
            }
        }
        binding.itemSounds.setOnSingleClickListener {
            // This navigates by the bare action id, so the sound_id argument that
            // ToolsFragmentDirections can bundle is not set here.
            checkUserVip {
                findNavController().navigateWithCatch(R.id.action_toolsFragment_to_soundFragment)
            }

        }
        binding.itemWallpaper.setOnSingleClickListener {
            checkLoginAuth {
                findNavController().navigateWithCatch(R.id.action_toolsFragment_to_wallpaperFragment)
            }
        }
        binding.itemAi.setOnSingleClickListener {
            checkLoginAuth {
                findNavController().navigateWithCatch(R.id.action_toolsFragment_to_view_ai)
            }
        }
    }
}
