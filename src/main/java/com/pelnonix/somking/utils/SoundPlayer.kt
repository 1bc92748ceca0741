/*
 * Plays one bundled raw audio clip at a time through a single MediaPlayer that start replaces and
 * release frees. On an exception the callback still runs before cleanup.
 */
package com.pelnonix.somking.utils

import android.content.Context
import android.media.MediaPlayer
import com.pelnonix.somking.R

/**
 * 播放音频
 */
class SoundPlayer {
    private var player: MediaPlayer? = null

    fun start(context: Context, audioType: AudioType, endPlayBack: (() -> Unit)? = null) {
        try {
            Logger.d("TEST", "player.start")
            // Freeing the previous clip first cuts it off without its completion callback firing.
            player?.release()
            player = MediaPlayer.create(context, audioType.value)
            player?.apply {
                setOnCompletionListener {
                    endPlayBack?.invoke()
                    // The outer release is called so the field is nulled as well.
                    this@SoundPlayer.release()
                }
                // 放音
                start()
            }
        } catch (e: Exception) {
            Logger.d("TEST", "player.start -> Exception")
            endPlayBack?.invoke()
            release()
        }
    }

    fun release() {
        try {
            player?.release()
            player = null
        } catch (e: Exception) {

        }
    }

    enum class AudioType(val value: Int) {
        WOODEN_FISH_DISPLAY(R.raw.muyu_yinse_0),
        QING_XI_DISPLAY(R.raw.qing_xi_qi),
        QING_BING_DISPLAY(R.raw.qing_bing_qi),
        QING_HU_DISPLAY(R.raw.qing_hu_qi),
        BG_DA_BEI_ZHOU(R.raw.bg_da_bei_zhou);
    }

}
