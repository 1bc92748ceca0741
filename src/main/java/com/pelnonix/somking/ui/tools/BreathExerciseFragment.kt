/*
 * Runs a timed breathing exercise as a small state machine driven by CountDownTimer callbacks and
 * two buttons. Start enters a 5 s inhale, which hands over to a hold of up to 600 s; that hold
 * ends either in a timeout warning or, through the end button, in a stopped state. Pressing the
 * end button again runs a 3 s pause that loops back to inhale. Every timer tick writes the
 * remaining milliseconds into actionTimeLiveData, and one observer turns that value into the
 * on-screen countdown or elapsed hold time.
 */
package com.pelnonix.somking.ui.tools

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.BaseFragment
import com.pelnonix.somking.core.extensions.displayTimer
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.core.extensions.toAnimForLungExhale
import com.pelnonix.somking.core.extensions.toAnimForLungInhale
import com.pelnonix.somking.databinding.FragmentBreathExerciseBinding
import com.pelnonix.somking.utils.SoundPlayer
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(BaseFragment::class)
class BreathExerciseFragment : Hilt_BreathExerciseFragment<FragmentBreathExerciseBinding>() {
    /**
     * At most one timer is live at a time, because startTimer cancels the previous one before
     * creating a new one.
     */
    private var timer: CountDownTimer? = null
    /**
     * Holds the remaining milliseconds of the current timer. The first value is nonzero, so the
     * label starts visible but blank while exerciseAction is still null.
     */
    val actionTimeLiveData = MutableLiveData<Long>().apply { value = 1800000 }
    /**
     * Records the current state. The observer reads it to format the time, and endLungExercise
     * reads it to decide what the end button does.
     */
    private var exerciseAction: ExerciseAction? = null

    // 声音播放助手
    private val soundPlayer by lazy { SoundPlayer() }

    override fun getToolbar(): Toolbar? = binding.toolbar

    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentBreathExerciseBinding {
        // Passing true attaches the inflated layout to container.
        return FragmentBreathExerciseBinding.inflate(inflater, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // distinctUntilChanged skips repeated values, so the label is only rewritten when the
        // millisecond count actually changes.
        actionTimeLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it != null && it == 0L) {
                binding.actionTime.visibility = View.GONE
            } else {
                binding.actionTime.visibility = View.VISIBLE
                when (exerciseAction) {
                    ExerciseAction.INHALE_ACTION -> binding.actionTime.text =
                        TimeUnit.MILLISECONDS.toSeconds(it).toString()

                    // The hold phase shows elapsed time rather than remaining time. For example,
                    // 590000 ms remaining gives 600000 - 590000 = 10000 ms, which is 10 seconds,
                    // formatted by displayTimer.
                    ExerciseAction.INSIST_ACTION -> binding.actionTime.text =
                        TimeUnit.MILLISECONDS.toSeconds(ExerciseAction.INSIST_ACTION.millis - it)
                            .toInt()
                            .displayTimer(true)

                    else -> {}
                }
            }
        }

        binding.btnStart.setOnSingleClickListener {
            startLungExercise(ExerciseAction.INHALE_ACTION)
        }

        binding.btnEnd.setOnSingleClickListener {
            endLungExercise()
        }
    }


    /**
     * The end button does two jobs. During a hold it stops the exercise; once stopped, it starts
     * the pause-and-restart sequence.
     */
    private fun endLungExercise() {
        if (exerciseAction == ExerciseAction.END_ACTION) {
            startLungExercise(ExerciseAction.AGAIN_ACTION)
            return
        }
        startLungExercise(ExerciseAction.END_ACTION)
    }

    /**
     * Each state is entered only through this method, and each timed state chains to the next from
     * its timer's finish callback.
     */
    private fun startLungExercise(action: ExerciseAction) {
        exerciseAction = action
        when (exerciseAction) {
            ExerciseAction.INHALE_ACTION -> {
                binding.actionTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.viewLung.toAnimForLungInhale()
                binding.btnStart.visibility = View.GONE
                binding.layoutAction.visibility = View.VISIBLE
                binding.btnEnd.visibility = View.GONE
                binding.actionText.text = "请吸气"
                // exerciseAction was assigned from action just above, so it is non-null here.
                startTimer(exerciseAction!!.millis) {
                    startLungExercise(ExerciseAction.INSIST_ACTION)
                }
                // 开始播放吸气音效
                soundPlayer.start(requireContext(), SoundPlayer.AudioType.QING_XI_DISPLAY)
            }

            ExerciseAction.INSIST_ACTION -> {
                binding.actionText.text = "请摒气"
                binding.btnEnd.visibility = View.VISIBLE
                binding.btnEnd.text = "结束摒气"
                startTimer(exerciseAction!!.millis) {
                    startLungExercise(ExerciseAction.OVER_ACTION)
                }
                // 开始播放摒气音效
                soundPlayer.start(requireContext(), SoundPlayer.AudioType.QING_BING_DISPLAY)
            }

            // The timer is cancelled but actionTimeLiveData keeps its last value, so the label
            // freezes on the elapsed hold time, recoloured.
            ExerciseAction.END_ACTION -> {
                cancelTimer()
                binding.btnEnd.text = "再来一次"
                binding.actionTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_main))
            }

            // This state is reached only when the full 600000 ms hold timer finishes without the
            // end button being pressed.
            ExerciseAction.OVER_ACTION -> {
                cancelTimer()
                showError("您已经摒气太长时间，长时间的摒气会对身体有害！")
                binding.btnStart.text = "再来一次"
                // The start button offers the next round in place of the end button.
                binding.btnEnd.visibility = View.GONE
                binding.btnStart.visibility = View.VISIBLE
            }

            // The same 3000 ms drives both the exhale animation and the timer that restarts
            // inhale, so the two finish together.
            ExerciseAction.AGAIN_ACTION -> {
                showSuccess("请调整呼吸，准备中...")
                binding.layoutAction.visibility = View.GONE
                binding.btnEnd.visibility = View.GONE
                binding.viewLung.toAnimForLungExhale(exerciseAction!!.millis)
                startTimer(exerciseAction!!.millis) {
                    startLungExercise(ExerciseAction.INHALE_ACTION)
                }
            }

            else -> {}
        }
    }

    private fun startTimer(millis: Long, endCallback: () -> Unit) {
        cancelTimer()
        // Setting the value here, before the first tick arrives, updates the label at once with
        // the full duration.
        actionTimeLiveData.value = millis
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                actionTimeLiveData.value = millisUntilFinished
            }

            override fun onFinish() {
                endCallback.invoke()
            }

        }.start()
    }

    /**
     * Safe to call repeatedly, since a null timer is skipped.
     */
    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Each value is in milliseconds and is passed straight to CountDownTimer; 0
     * marks a state with no timer.
     */
    enum class ExerciseAction(val millis: Long) {
        INHALE_ACTION(5000), // 吸气
        INSIST_ACTION(600000), // 摒气
        END_ACTION(0), // 结束
        OVER_ACTION(0), // 超时
        AGAIN_ACTION(3000) // 再来一次
    }

    /**
     * Cancelling before the view is destroyed stops a pending timer callback from calling
     * startLungExercise, which would touch a binding that no longer exists.
     */
    override fun onDestroyView() {
        cancelTimer()
        // 释放播放器资源
        soundPlayer.release()
        super.onDestroyView()
    }
}
