/*
 * Selectable wallpapers as singleton objects, each pairing an id with a drawable resource and a
 * name that matches that resource; toData gathers them by reflection and returns them sorted by
 * id.
 */
package com.pelnonix.somking.data.enums

import com.pelnonix.somking.R

sealed class WallpaperList(val id: Int, val cover: Int, val name: String) {
    companion object {
        fun toData(): List<WallpaperList> {
            // objectInstance is null for a subclass that is not an object, so mapNotNull drops it;
            // ids run 0 to 10 without gaps, so sorting puts each entry at the index equal to its
            // id, e.g. Wallpaper10 at index 10.
            return WallpaperList::class.sealedSubclasses.mapNotNull { it.objectInstance }
                .sortedBy { it.id }
        }
    }

    data object Wallpaper0 : WallpaperList(0, R.drawable.bg_wallpaper_1, "bg_wallpaper_1")
    data object Wallpaper1 : WallpaperList(1, R.drawable.bg_wallpaper_2, "bg_wallpaper_2")
    data object Wallpaper2 : WallpaperList(2, R.drawable.bg_wallpaper_3, "bg_wallpaper_3")
    data object Wallpaper3 : WallpaperList(3, R.drawable.bg_wallpaper_4, "bg_wallpaper_4")
    data object Wallpaper4 : WallpaperList(4, R.drawable.bg_wallpaper_5, "bg_wallpaper_5")
    data object Wallpaper5 : WallpaperList(5, R.drawable.bg_wallpaper_6, "bg_wallpaper_6")
    data object Wallpaper6 : WallpaperList(6, R.drawable.bg_wallpaper_7, "bg_wallpaper_7")
    data object Wallpaper7 : WallpaperList(7, R.drawable.bg_wallpaper_8, "bg_wallpaper_8")
    data object Wallpaper8 : WallpaperList(8, R.drawable.bg_wallpaper_9, "bg_wallpaper_9")
    data object Wallpaper9 : WallpaperList(9, R.drawable.bg_wallpaper_10, "bg_wallpaper_10")
    data object Wallpaper10 : WallpaperList(10, R.drawable.bg_wallpaper_11, "bg_wallpaper_11")
}
