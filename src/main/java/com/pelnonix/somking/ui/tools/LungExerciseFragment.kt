/*
 * Runs a looping breathing exercise. When a duration is picked in the timing-off bottom sheet, the
 * chosen time goes to the base class's startTimerWithTime and the inhale, hold and exhale steps
 * begin. Each step has its own CountDownTimer that plays the lung animation, sets the caption and
 * starts a sound, and on finish starts the next step. The horizontal exercise list only changes
 * the background cover. The step timer and sound player are shared fields, cancelled and released
 * in onDestroyView.
 */
package com.pelnonix.somking.ui.tools

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.TextView
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.adapter.HorizontalSpaceItemDecoration
import com.pelnonix.somking.core.extensions.toAnimForLungExhale
import com.pelnonix.somking.core.extensions.toAnimForLungInhale
import com.pelnonix.somking.data.enums.ExerciseList
import com.pelnonix.somking.data.enums.TimingOffList
import com.pelnonix.somking.databinding.FragmentLungExerciseBinding
import com.pelnonix.somking.ui.common.TimerBaseFragment
import com.pelnonix.somking.ui.tools.adapter.LungExerciseSelectAdapter
import com.pelnonix.somking.utils.SoundPlayer
import com.pelnonix.somking.utils.SoundPlayer.AudioType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(TimerBaseFragment::class)
class LungExerciseFragment : Hilt_LungExerciseFragment<FragmentLungExerciseBinding>() {
    companion object {
        /**
         * 30 * 60 * 1000 = 1,800,000 ms, or 30 minutes; it is only the starting value of
         * actionTimeLiveData, and the first step overwrites it.
         */
        const val TIME_PLAY = 30 * 60 * 1000L
    }

    /**
     * At most one step timer runs at a time, because startTimer cancels this one before creating
     * the next.
     */
    private var timer :CountDownTimer? = null
    private val soundPlayer by lazy { SoundPlayer() }

    private val exerciseList by lazy { ExerciseList.toData() }
    private val exerciseSelectAdapter by lazy { LungExerciseSelectAdapter() }
    /**
     * Holds the milliseconds left in the current step; the observer set up in onViewCreated has an
     * empty body, so nothing here reads the value back.
     */
    internal val actionTimeLiveData = MutableLiveData<Long>().apply { value = TIME_PLAY }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun bindFragment(inflater: LayoutInflater, container: ViewGroup) = FragmentLungExerciseBinding.inflate(inflater, container, true)


    override fun getTimerLayout(): ConstraintLayout = binding.layoutTimer

    override fun getTimerText(): TextView = binding.textTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the view exists, using only the child fragment manager, so a
        // recreated fragment finds its restored sheet by tag.
        setupTimingOff()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(HorizontalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_16), false))
            adapter = exerciseSelectAdapter
        }
        // Selecting an exercise marks it and swaps the cover; it does not change step timing or
        // restart the cycle.
        exerciseSelectAdapter.onItemClick = { pos, data->
            exerciseSelectAdapter.updateSelected(pos)
            binding.bgCover.setImageResource(data.cover)
        }
        exerciseSelectAdapter.datas = exerciseList
        // first() throws if the exercise list is empty; otherwise the first exercise's cover is
        // shown before any click.
        binding.bgCover.setImageResource(exerciseList.first().cover)
        //倒计时全部交给秒表计时器处理。
        actionTimeLiveData.distinctUntilChanged().observe(viewLifecycleOwner){
        }
    }

    private fun setupTimingOff(){
        // A sheet restored with this screen (after rotation) is reused and given the callback, so
        // no second sheet is shown.
        val restored = childFragmentManager.findFragmentByTag("TimingOffBottomSheetFragment") as? TimingOffBottomSheetFragment
        val sheet = (restored ?: TimingOffBottomSheetFragment.newInstance()).apply {
            callback = object: TimingOffBottomSheetFragment.Callback{
                override fun onAction(item: TimingOffList) {
                    // Passes true and the chosen time to the base class timer, then starts the
                    // cycle at inhale.
                    startTimerWithTime(true, item.time)
                    startLungExercise(ExerciseAction.INHALE_ACTION)
                }
            }
        }
        if (restored == null) sheet.show(childFragmentManager, "TimingOffBottomSheetFragment")
    }



    //按类型开启 并自我循环
    private fun startLungExercise(action: ExerciseAction){
        // Steps chain through timer callbacks: inhale 5 s, hold 5 s, exhale 10 s, then END, which
        // has no timer and goes straight back to inhale, a 20-second cycle with no stopping point
        // in this method.
        when(action){
            ExerciseAction.INHALE_ACTION -> {
                binding.viewLung.toAnimForLungInhale()
                binding.actionText.text = "吸\n气"
                // The next step starts from onFinish, after this call has returned, so the loop
                // does not grow the call stack.
                startTimer(action.millis){
                    startLungExercise(ExerciseAction.INSIST_ACTION)
                }
                // The sound starts together with the step's timer; its completion callback does
                // nothing.
                soundPlayer.start(requireContext(), AudioType.QING_XI_DISPLAY){

                }
            }
            ExerciseAction.INSIST_ACTION -> {
                binding.actionText.text = "摒\n气"
                startTimer(action.millis){
                    startLungExercise(ExerciseAction.EXHALE_ACTION)
                }
                soundPlayer.start(requireContext(), AudioType.QING_BING_DISPLAY){

                }
            }
            ExerciseAction.EXHALE_ACTION -> {
                binding.viewLung.toAnimForLungExhale()
                binding.actionText.text = "呼\n气"
                startTimer(action.millis){
                    startLungExercise(ExerciseAction.END_ACTION)
                }
                soundPlayer.start(requireContext(), AudioType.QING_HU_DISPLAY){

                }
            }
            ExerciseAction.END_ACTION -> {
                startLungExercise(ExerciseAction.INHALE_ACTION)
            }
        }
    }

    private fun startTimer(millis: Long, endCallback: () -> Unit) {
        // Cancelling first keeps an earlier step's onFinish from firing and starting a second
        // chain alongside this one.
        cancelTimer()
        actionTimeLiveData.value = millis
        // CountDownTimer takes milliseconds. For INHALE_ACTION
        // that is 5000 ms, with a tick about every 1000 ms.
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Tick values fall below millis; onFinish does not set the value to 0.
                actionTimeLiveData.value = millisUntilFinished
            }

            override fun onFinish() {
                endCallback()
            }
        }.apply { start() }
    }

    private fun cancelTimer(){
        timer?.cancel()
        timer = null
    }
    override fun onDestroyView() {
        // The timer is cancelled before super so no pending step callback touches binding after
        // the view is torn down.
        cancelTimer()
        soundPlayer.release()
        super.onDestroyView()
    }

    /**
     * millis is the step's length. For example, 10 * 1000 is a 10-second exhale.
     */
    enum class ExerciseAction(val millis: Long){
       INHALE_ACTION(5 * 1000),
       INSIST_ACTION(5 * 1000),
       EXHALE_ACTION(10 * 1000),
       /**
        * Zero length because END is never timed; it only restarts the loop.
        */
       END_ACTION(0)
    }
}
