/*
 * Plays a background sound picked from a horizontal list while a countdown runs. On creation it
 * reads the starting sound index from the navigation arguments and shows a bottom sheet of timing
 * choices. Picking a choice starts the base class's timer and starts playback. Tapping a list item
 * changes soundId, the highlighted row and the cover, shows a progress bar and calls start with
 * the new sound. The player is destroyed with the view, so playback is tied to the view's
 * lifetime.
 */
package com.pelnonix.somking.ui.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.adapter.HorizontalSpaceItemDecoration
import com.pelnonix.somking.data.enums.SoundList
import com.pelnonix.somking.data.enums.TimingOffList
import com.pelnonix.somking.databinding.FragmentSoundBinding
import com.pelnonix.somking.ui.common.TimerBaseFragment
import com.pelnonix.somking.ui.tools.adapter.SoundSelectAdapter
import com.pelnonix.somking.utils.AudioPlayer
import com.pelnonix.somking.viewmodels.VideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * 计时白噪声
 *
 */
@AndroidEntryPoint(TimerBaseFragment::class)
class SoundFragment : Hilt_SoundFragment<FragmentSoundBinding>() {

    companion object {
        // 播放30分钟的背景音
        const val MUSIC_TIME_PLAY = 30 * 60 * 1000L
    }

    private val args by navArgs<SoundFragmentArgs>()

    /**
     * Used as an index into soundList and as the adapter position to highlight, yet set from
     * item.id on a tap, so each item's id must equal its position in the list.
     */
    private var soundId = 0

    private val soundList by lazy {
        SoundList.toData()
    }

    private val soundSelectAdapter by lazy {
        SoundSelectAdapter()
    }

    val videoViewModel by viewModels<VideoViewModel>()

    private val musicPlayer by lazy {
        AudioPlayer()
    }

    /**
     * Read again on each access, so it always follows the latest soundId.
     */
    private val currentSound get() = soundList[soundId]

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup): FragmentSoundBinding {
        return FragmentSoundBinding.inflate(inflater, container, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before the view exists, so onViewCreated highlights the argument's sound and
        // shows its cover.
        soundId = args.soundId
        // Called after super.onCreate so that childFragmentManager has already restored any sheet,
        // which setupTimingOff looks up by tag.
        setupTimingOff()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                HorizontalSpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dp_16)
                )
            )
            adapter = soundSelectAdapter
        }.also {
            // The progress bar shown here is hidden by startPlaySound once start returns.
            soundSelectAdapter.onItemClick = { position, item ->
                showProgressBar()
                soundId = item.id
                soundSelectAdapter.updateSelected(position)
                binding.bgCover.setImageResource(item.cover)
                startPlaySound()
            }
            soundSelectAdapter.datas = soundList
            // The selection and the cover show the sound that plays, args.soundId's on entry.
            soundSelectAdapter.updateSelected(soundId)
            binding.bgCover.setImageResource(currentSound.cover)
        }
    }

    private fun startPlaySound() {
        // The coroutine belongs to lifecycleScope, so it is cancelled if the fragment is destroyed
        // before it runs.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                // The trailing lambda shows an error message when the player calls it.
                musicPlayer.start(currentSound.audio) {
                    showError("\u5f53\u524d\u767d\u566a\u97f3\u64ad\u653e\u5931\u8d25, \u8bf7\u8bd5\u8bd5\u5176\u4ed6\u58f0\u97f3")
                }
                hideProgressBar()
            }
        }
    }

    /**
     * 定时显示
     */
    private fun setupTimingOff() {
        // A sheet restored with this screen (after rotation) is reused and given the callback, so
        // no second sheet is shown.
        val restored = childFragmentManager.findFragmentByTag("TimingOffBottomSheetFragment") as? TimingOffBottomSheetFragment
        val bottomSheet = restored ?: TimingOffBottomSheetFragment.newInstance()
        // Assigned on every creation because a sheet recreated by the system keeps no callback
        // from the earlier fragment.
        bottomSheet.callback = object : TimingOffBottomSheetFragment.Callback {
            override fun onAction(item: TimingOffList) {
                // 开始计时
                startTimerWithTime(true, item.time)
                // 开始播放背景噪音
                startPlaySound()
            }
        }
        // show bottom sheet
        if (restored == null) bottomSheet.show(childFragmentManager, "TimingOffBottomSheetFragment")
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getTimerLayout(): ConstraintLayout = binding.layoutTimer

    override fun getTimerText(): TextView = binding.textTimer

    override fun onDestroyView() {
        // Runs before super so the player is released while the view is being torn down.
        musicPlayer.destroy()
        super.onDestroyView()
    }

}
