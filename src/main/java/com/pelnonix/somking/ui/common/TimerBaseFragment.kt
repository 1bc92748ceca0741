/*
 * Runs a one-second countdown for fragments that show a timer, publishing the remaining
 * milliseconds and a play status through two LiveData fields. startTimerWithTime builds the
 * CountDownTimer, which writes the remaining time on each tick and posts Finish at the end.
 * Observers set up in onViewCreated turn these into the timer text, its visibility and a
 * back-stack pop.
 */
package com.pelnonix.somking.ui.common

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.core.extensions.displayTimer

abstract class TimerBaseFragment<VB : ViewBinding> : BaseFeatureFragment<VB>() {

    companion object {
        /**
         * Thirty minutes in milliseconds: 1000 * 60 * 30 = 1,800,000.
         */
        const val TIME_PLAY = 1000 * 60 * 30L
        const val TAG = "TimerBaseFragment"
    }

    private var _timer: CountDownTimer? = null

    /**
     * Remaining milliseconds; it is not reset when the view is destroyed, so a later start without
     * reset resumes from it.
     */
    val playTimeLiveData = MutableLiveData(TIME_PLAY)
    val playStateLiveData = MutableLiveData<TimerPlayStatus>(TimerPlayStatus.Default)

    abstract fun getTimerLayout(): ConstraintLayout

    abstract fun getTimerText(): TextView

    sealed class TimerPlayStatus(val id: Int, val value: String) {
        object Default : TimerPlayStatus(-1, "默认")
        object Start : TimerPlayStatus(0, "开始")
        /**
         * Shares id 0 with Start, so only the object type tells the two apart.
         */
        object Finish : TimerPlayStatus(0, "结束")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playStateLiveData.observe(viewLifecycleOwner) {

            if (it is TimerPlayStatus.Start) {
                getTimerLayout().visibility = View.VISIBLE
            } else if (it is TimerPlayStatus.Finish) {
                findNavController().popBackStack()
            }
        }

        playTimeLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            // A remaining time of zero hides the timer instead of showing it
            if (it != 0L) {
                // Milliseconds become whole seconds before formatting, e.g. 1,800,000 becomes
                // 1800.
                getTimerText().text = (it / 1000).toInt().displayTimer()
            } else {
                getTimerLayout().visibility = View.GONE
            }
        }
    }

    protected fun startTimerWithTime(isResetTime: Boolean = false, maxTime: Long = TIME_PLAY) {
        // Cancelling first keeps at most one timer from this fragment ticking.
        _cancelTimer()
        // A negative maxTime hides the timer and starts nothing.
        if (maxTime < 0) {
            getTimerLayout().visibility = View.GONE
            return
        }
        // Without reset, the countdown starts from the stored remaining time, not maxTime.
        if (isResetTime) {
            playTimeLiveData.value = maxTime
        }
        _timer = object : CountDownTimer(playTimeLiveData.value!!, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                playTimeLiveData.value = millisUntilFinished
            }

            override fun onFinish() {
                playStateLiveData.postValue(TimerPlayStatus.Finish)
            }
        }
        playStateLiveData.postValue(TimerPlayStatus.Start)
        _timer?.start()
    }

    private fun _cancelTimer() {
        _timer?.cancel()
        _timer = null
    }

    override fun onDestroyView() {
        // Stops ticks and the Finish callback once the view is gone.
        _cancelTimer()
        playStateLiveData.postValue(TimerPlayStatus.Default)
        super.onDestroyView()
    }
}
