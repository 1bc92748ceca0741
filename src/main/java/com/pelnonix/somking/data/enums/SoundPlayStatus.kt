package com.pelnonix.somking.data.enums

/**
 * Playback states, each with an id and a label; Stop and Pause both carry id 0.
 */
sealed class SoundPlayStatus(val id: Int, val value: String) {
    object Stop : SoundPlayStatus(0, "停止")
    object Default: SoundPlayStatus(-1,"默认")

    object Pause: SoundPlayStatus(0,"暂停")

    object Playing: SoundPlayStatus(1,"播放中")
}
