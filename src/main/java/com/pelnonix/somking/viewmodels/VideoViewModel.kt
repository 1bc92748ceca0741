/*
 * Owns a single ExoPlayer for the view model's lifetime and wraps its play, pause, stop and seek
 * calls. initializePlayer always stores the seek limits, but it builds, prepares and positions a
 * player only when none exists. Later calls only update those limits and return the same instance.
 * A listener mirrors buffering into isLoadingVideo. When dragging is off, the same listener undoes
 * forward seeks past maxTime and sets hasDraggableVideo. releasePlayer, which onCleared also runs,
 * detaches and frees the player so the next initializePlayer starts fresh.
 */
package com.pelnonix.somking.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.pelnonix.somking.utils.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 播放视频ViewModel
 */
@HiltViewModel
class VideoViewModel @Inject constructor(
    application: Application,
) : AndroidViewModel(application) {

    private var maxTime: Long = 0L
    private var currentTime: Long = 0L
    private var draggable = true
    val isLoadingVideo = MutableLiveData(false)
    val hasDraggableVideo = MutableLiveData(false)

    private var exoPlayer: ExoPlayer? = null

    private val playbackStateListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            val stateString: String = when (playbackState) {
                ExoPlayer.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                ExoPlayer.STATE_BUFFERING -> {
                    isLoadingVideo.postValue(true)
                    "ExoPlayer.STATE_BUFFERING -"
                }

                ExoPlayer.STATE_READY -> {
                    isLoadingVideo.postValue(false)
                    "ExoPlayer.STATE_READY     -"
                }

                ExoPlayer.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                else -> "UNKNOWN_STATE             -"
            }
            Logger.d("TEST", "changed state to $stateString")
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            // Only seek discontinuities are checked; other reasons, such as automatic transitions
            // between items, return early.
            if (reason != Player.DISCONTINUITY_REASON_SEEK) {
                return
            }
            // Forward seeks past the allowed position are reverted when dragging is disabled
            if (oldPosition.positionMs < newPosition.positionMs && newPosition.positionMs > maxTime && !draggable) {
                hasDraggableVideo.postValue(true)
                // This jump back is itself a seek, but it moves backward, so the forward check
                // does not fire again.
                exoPlayer?.seekTo(oldPosition.positionMs)
            }
        }
    }

    fun initializePlayer(
        mediaItem: MediaItem,
        draggable: Boolean = false,
        currentTime: Long = 0,
        maxTime: Long = 0
    ): ExoPlayer {
        this.maxTime = maxTime
        this.currentTime = currentTime
        this.draggable = draggable

        // The media item and start position apply only when the player is first built; with an
        // existing player, new arguments change only the limit fields.
        if (exoPlayer == null) {
            exoPlayer = ExoPlayer.Builder(getApplication<Application>().applicationContext)
                .build()
                .apply {
                    isLoadingVideo.postValue(true)
                    addListener(playbackStateListener)
                    setMediaItem(mediaItem)
                    prepare()
                    // With a start time of 0 or less, playback stays at the beginning.
                    if (currentTime > 0) {
                        seekTo(currentTime)
                    }
                    Logger.d("TEST", "currentTime to $currentTime, maxTime to $maxTime")
                }
        }
        return exoPlayer!!
    }

    fun getPlayer(): ExoPlayer? {
        return exoPlayer
    }

    fun releasePlayer() {
        // The reference is cleared, so the next initializePlayer builds a new player.
        exoPlayer?.removeListener(playbackStateListener)
        exoPlayer?.release()
        exoPlayer = null
    }

    fun isPlaying() = exoPlayer?.isPlaying

    fun resumeVideo() {
        // Skips play() when already playing. If there is no player, isPlaying() is null and the
        // following call does nothing.
        if (isPlaying() == true) {
            return
        }
        exoPlayer?.play()
    }

    fun pauseVideo() {
        exoPlayer?.pause()
    }

    fun stopVideo() {
        exoPlayer?.stop()
    }

    fun seekTo(positionMs: Long) {
        exoPlayer?.seekTo(positionMs)
    }

    /**
     * Releasing here frees the player when the view model is destroyed, even if the UI never
     * called releasePlayer.
     */
    override fun onCleared() {
        releasePlayer()
        super.onCleared()
    }

}
