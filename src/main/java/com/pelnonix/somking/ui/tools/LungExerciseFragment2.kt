/*
 * Runs a guided breathing cycle: tapping start moves through inhale, hold and exhale phases, and
 * each phase animates the lung view, sets the prompt, plays a sound and starts a countdown whose
 * finish starts the next phase. Only one CountDownTimer is held at a time. Its remaining time goes
 * through actionTimeLiveData to the observer set up in onViewCreated. After exhale, the end phase
 * brings back the start button, and onDestroyView stops the timer and releases the player.
 */
package com.pelnonix.somking.ui.tools

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.pelnonix.somking.core.base.BaseFragment
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.core.extensions.toAnimForLungExhale
import com.pelnonix.somking.core.extensions.toAnimForLungInhale
import com.pelnonix.somking.databinding.FragmentLungExercise2Binding
import com.pelnonix.somking.utils.SoundPlayer
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(BaseFragment::class)
class LungExerciseFragment2 : Hilt_LungExerciseFragment2<FragmentLungExercise2Binding>() {

    /**
     * Durations are in milliseconds: a cycle is 5 s inhale, 5 s hold, then 10 s
     * exhale. END_ACTION's 0 is never passed to a timer.
     */
    enum class ExerciseAction(val millis: Long) {
        INHALE_ACTION(5 * 1000),
        INSIST_ACTION(5 * 1000),
        EXHALE_ACTION(10 * 1000),
        END_ACTION(0)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentLungExercise2Binding {
        return FragmentLungExercise2Binding.inflate(inflater, container, true)
    }

    private val soundPlayer by lazy { SoundPlayer() }
    private var timer: CountDownTimer? = null

    /**
     * Starts at 30 minutes (1,800,000 ms), so the label reads 1800 until the first phase writes
     * its own duration.
     */
    internal val actionTimeLiveData = MutableLiveData<Long>(30 * 60 * 1000)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // toSeconds truncates, so a tick of 4,999 ms shows 4. The distinctUntilChanged wrapper
        // skips rebinding when the same value is posted twice.
        actionTimeLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it != 0L) {
                with(binding.actionTime) {
                    visibility = View.VISIBLE
                    text = TimeUnit.MILLISECONDS.toSeconds(it).toString()
                }
            } else {
                binding.actionTime.visibility = View.GONE
            }
        }

        // The button is hidden as soon as inhale begins, so a cycle can't be restarted while one
        // is running.
        binding.btnStart.setOnSingleClickListener {
            startLungExercise(ExerciseAction.INHALE_ACTION)
        }
    }

    /**
     * Phases are chained through each timer's finish callback rather than a loop, so one tap runs
     * 5 + 5 + 10 = 20 s and then stops at END_ACTION.
     */
    private fun startLungExercise(action: ExerciseAction) {
        when (action) {
            ExerciseAction.INHALE_ACTION -> {
                binding.viewLung.toAnimForLungInhale()

                binding.btnStart.visibility = View.GONE
                binding.layoutAction.visibility = View.VISIBLE
                binding.actionText.text = "请吸气"
                startTimer(action.millis) {
                    startLungExercise(ExerciseAction.INSIST_ACTION)
                }
                soundPlayer.start(
                    requireContext(),
                    SoundPlayer.AudioType.QING_XI_DISPLAY,
                    endPlayBack = {

                    })
            }
            ExerciseAction.INSIST_ACTION -> {
                binding.actionText.text = "请摒气"
                startTimer(action.millis) {
                    startLungExercise(ExerciseAction.EXHALE_ACTION)
                }
                soundPlayer.start(
                    requireContext(),
                    SoundPlayer.AudioType.QING_BING_DISPLAY,
                    endPlayBack = {

                    })
            }
            ExerciseAction.EXHALE_ACTION -> {
                binding.viewLung.toAnimForLungExhale()
                binding.actionText.text = "请呼气"
                startTimer(action.millis) {
                    startLungExercise(ExerciseAction.END_ACTION)
                }
                soundPlayer.start(
                    requireContext(),
                    SoundPlayer.AudioType.QING_HU_DISPLAY,
                    endPlayBack = {

                    })
            }
            // No timer is started here, so actionTimeLiveData keeps the last tick value. Its 0
            // branch is reached only if something else writes 0.
            ExerciseAction.END_ACTION -> {
                cancelTimer()
                binding.btnStart.text = "再来一次"
                binding.btnStart.visibility = View.VISIBLE
                binding.layoutAction.visibility = View.GONE
            }
        }
    }

    /**
     * Any running timer is cancelled first, so an older countdown can't fire its callback and jump
     * the sequence ahead. Setting the full duration before starting makes the label show, for
     * example, 10 before the first tick arrives.
     */
    private fun startTimer(millis: Long, endCallback: (() -> Unit)) {
        cancelTimer()
        actionTimeLiveData.value = millis
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                actionTimeLiveData.value = millisUntilFinished
            }

            override fun onFinish() {
                endCallback.invoke()
            }
        }
        timer?.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * The timer is cancelled before super so that a pending onFinish can't touch the binding after
     * the view is gone.
     */
    override fun onDestroyView() {
        cancelTimer()
        soundPlayer.release()
        super.onDestroyView()
    }
}
