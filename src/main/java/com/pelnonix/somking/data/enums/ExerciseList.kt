/*
 * Defines a closed set of sound exercises. Each one is a singleton that carries an id, a name,
 * three drawable resources and a media URL. The companion object looks up the sealed subclasses
 * through reflection and lists them by id. It returns either the objects themselves or
 * ExerciseListData copies with the first one marked selected.
 */
package com.pelnonix.somking.data.enums

import com.pelnonix.somking.R

sealed class ExerciseList(
    val id: Int,
    val name: String,
    val cover: Int,
    val select: Int,
    val selected: Int,
    val url: String
) {
    data object MorningSound : ExerciseList(
        0,
        "清晨",
        R.drawable.bg_tool_sound_morning,
        R.drawable.ic_tool_sound_morning,
        R.drawable.ic_tool_sound_morning_ed,
        "https://static.sounds.example/%E6%B8%85%E6%99%A8.mov"
    )

    data object GreenSound : ExerciseList(
        1,
        "绿萌",
        R.drawable.bg_tool_sound_green,
        R.drawable.ic_tool_sound_green,
        R.drawable.ic_tool_sound_green_ed,
        "https://static.sounds.example/%E7%BB%BF%E8%90%8C.mov"
    )

    companion object {
        fun toData(): List<ExerciseList> {
            // objectInstance is null for a subclass that is not an object, so mapNotNull drops it.
            // Sorting by id gives a fixed order no matter what order reflection returns.
            return ExerciseList::class.sealedSubclasses
                .mapNotNull {
                    it.objectInstance
                }
                .sortedBy { it.id }
        }

        fun toExerciseListData(): List<ExerciseListData> {
            return ExerciseList::class.sealedSubclasses
                .mapNotNull {
                    it.objectInstance?.let { item ->
                        ExerciseListData(item.id, item.name, item.cover, item.select, item.selected, item.url)
                    }
                }
                .sortedBy { it.id }
                .apply {
                    // Each call makes new items, so the default selection of the lowest id
                    // (MorningSound, 0) is not shared between calls.
                    firstOrNull()?.isSelected = true
                }
        }
    }
}
