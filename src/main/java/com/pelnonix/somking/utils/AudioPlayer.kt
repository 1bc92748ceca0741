/*
 * Plays one looping audio stream from a URL at a time. start releases any earlier player before
 * preparing a new one asynchronously, and destroy frees whichever player is current. Any failure,
 * whether thrown during setup or reported later by MediaPlayer, reaches the optional onFail
 * callback.
 */
package com.pelnonix.somking.utils

import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * 播放网络音频（循环）
 */
class AudioPlayer {
    private var player: MediaPlayer? = null

    /**
     * Streams the url in a loop, releasing any earlier one; a failure calls onFail on the main thread.
     */
    fun start(url: String, onFail: (() -> Unit)? = null) {
        // Releasing first means a second start stops the earlier stream instead of playing two at
        // once.
        destroy()
        try {
            player = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                )
                isLooping = true
                setDataSource(url)
                // prepareAsync returns at once; playback starts only when preparation finishes.
                setOnPreparedListener { it.start() }
                setOnErrorListener { _, _, _ ->
                    onFail?.invoke()
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call a completion listener.
                    true
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            // If setup throws, the assignment to player never happens, so player stays null after
            // the earlier destroy.
            Logger.e("AudioPlayer", "start: ${e.message}")
            onFail?.invoke()
        }
    }

    fun destroy() {
        // Nulling after release lets destroy be called again, and start to call it, without
        // touching a released player.
        player?.release()
        player = null
    }
}
