/*
 * Fixed set of four ambient sounds, each carrying an id, a label, a cover drawable, unselected and
 * selected icon drawables, a note, a video address and an audio address. toData collects every
 * object subclass by reflection and returns them ordered by id.
 */
package com.pelnonix.somking.data.enums

import com.pelnonix.somking.R

sealed class SoundList(
    val id: Int,
    val name: String,
    val cover: Int,
    val select: Int,
    val selected: Int,
    val note: String,
    val url: String,
    val audio: String
) {
    data object FireSound : SoundList(
        0,
        "炉火",
        R.drawable.bg_tool_sound_fire,
        R.drawable.ic_tool_sound_fire,
        R.drawable.ic_tool_sound_fire_ed,
        "篝火露营",
        "https://cdn.app.example/%E7%AF%9D%E7%81%AB.mov",
        "http://audio.app.example/audio/4.mp3"
    )

    data object WaveSound : SoundList(
        1,
        "海浪",
        R.drawable.bg_tool_sound_wave,
        R.drawable.ic_tool_sound_wave,
        R.drawable.ic_tool_sound_wave_ed,
        "大海冲浪",
        "https://cdn.app.example/%E6%B5%B7%E6%B5%AA.mov",
        "http://audio.app.example/audio/1.mp3"
    )

    data object RainSound : SoundList(
        2,
        "雨滴",
        R.drawable.bg_tool_sound_rain,
        R.drawable.ic_tool_sound_rain,
        R.drawable.ic_tool_sound_rain_ed,
        "水滴露珠",
        "https://cdn.app.example/%E9%9B%A8%E6%BB%B4.mov",
        "http://audio.app.example/audio/2.mp3"
    )

    data object BirdSound : SoundList(
        3,
        "鸟语",
        R.drawable.bg_tool_sound_bird,
        R.drawable.ic_tool_sound_bird,
        R.drawable.ic_tool_sound_bird_ed,
        "自然动物",
        "https://cdn.app.example/%E9%B8%9F%E8%AF%AD.mov",
        "http://audio.app.example/audio/7.mp3"
    )

    companion object {
        fun toData(): List<SoundList> {
            val list = mutableListOf<SoundList>()
            // Subclasses that are not objects have a null objectInstance and are skipped; every
            // subclass here is a data object, so all four are returned.
            SoundList::class.sealedSubclasses.forEach {
                it.objectInstance?.let { it1 -> list.add(it1) }
            }
            // Sorting by id makes the list run from 0 to 3 whatever order reflection returns.
            return list.sortedBy { it.id }
        }
    }
}
