/*
 * Shows a tappable wooden fish that counts beats during a timed session. Each touch-down writes
 * the current time into woodenFishFlow. The view observes that flow after a debounce, and each
 * value that gets through plays the tap animation and sound, increments floatNumber and refreshes
 * the count label. The session starts from the timing-off bottom sheet opened in onCreate, whose
 * choice starts the inherited timer and the background track. Separate SoundPlayer instances keep
 * the tap sound apart from the background sound, and both are released with the view.
 */
package com.pelnonix.somking.ui.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.asLiveData
import android.widget.TextView
import com.pelnonix.somking.core.extensions.toAnimForWoodenFish
import com.pelnonix.somking.data.enums.TimingOffList
import com.pelnonix.somking.databinding.FragmentWoodenFishBinding
import com.pelnonix.somking.ui.common.TimerBaseFragment
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.utils.SoundPlayer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

@AndroidEntryPoint(TimerBaseFragment::class)
class WoodenFishFragment : Hilt_WoodenFishFragment<FragmentWoodenFishBinding>() {

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup): FragmentWoodenFishBinding {
        return FragmentWoodenFishBinding.inflate(
            inflater,
            container,
            true
        )
    }

    override fun getToolbar(): Toolbar? = binding.toolbar
    override fun getTimerText(): TextView = binding.textTimer
    override fun getTimerLayout(): ConstraintLayout = binding.layoutTimer
    /**
     * Beat count kept on the fragment rather than the view, so it persists across view recreation
     * while the fragment lives; only beatTheWoodenFish changes it.
     */
    private var floatNumber = 0
    private val soundPlayer: SoundPlayer by lazy { SoundPlayer() }
    private val bgSoundPlayer: SoundPlayer by lazy { SoundPlayer() }
    /**
     * Starts at 0, which the observer ignores; a StateFlow drops a value equal to its current one,
     * so two touch-downs in the same millisecond count once.
     */
    private val woodenFishFlow = MutableStateFlow(0L)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTimingOff()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touch timestamps are debounced so a burst of taps yields a single beat
        woodenFishFlow
            .debounce(100)
            .asLiveData()
            .observe(viewLifecycleOwner) { it ->
                if (it > 0) {
                    Logger.d("WoodenFishFragment", "beatTheWoodenFish, > $floatNumber")
                    beatTheWoodenFish()
                    // Set after beatTheWoodenFish so the label shows the already incremented
                    // count, for example 1 after the first beat.
                    binding.textNumber.text = "计数：$floatNumber"
                }
            }
        // Only ACTION_DOWN records a time, so moves and lifts never beat; returning true consumes
        // every touch event on this view.
        binding.woodenFish.setOnTouchListener { woodenFish, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                woodenFishFlow.value = System.currentTimeMillis()
            }
            true
        }
    }

    private fun startPlaySound() {
        bgSoundPlayer.start(requireContext(), SoundPlayer.AudioType.BG_DA_BEI_ZHOU)
    }


    private fun beatTheWoodenFish() {
       binding.woodenFish.toAnimForWoodenFish()
        soundPlayer.start(
            requireContext(),
            SoundPlayer.AudioType.WOODEN_FISH_DISPLAY
        )
        floatNumber++
        binding.floatTextView.addFloatTextItem()
    }


    /**
     * Runs from onCreate, before any view exists; choosing an item starts the inherited timer with
     * item.time and then the background track.
     */
    private fun setupTimingOff() {
        // A sheet restored with this screen (after rotation) is reused and given the callback, so
        // no second sheet is shown.
        val restored = childFragmentManager.findFragmentByTag("TimingOffBottomSheetFragment") as? TimingOffBottomSheetFragment
        val fragment = restored ?: TimingOffBottomSheetFragment.newInstance()
        fragment.callback = object : TimingOffBottomSheetFragment.Callback {
            override fun onAction(item: TimingOffList) {
                startTimerWithTime(true, item.time)
                startPlaySound()
            }
        }
        if (restored == null) fragment.show(
            childFragmentManager,
            "TimingOffBottomSheetFragment"
        )
    }

    /**
     * Players are released before super; since both are lazy, reaching one that was never used
     * creates it here only to release it.
     */
    override fun onDestroyView() {
        soundPlayer.release()
        bgSoundPlayer.release()
        binding.woodenFish.clearAnimation()
        super.onDestroyView()
    }
}
