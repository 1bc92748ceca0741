/*
 * Fixed catalogue of seven recovery measures, each pairing an id, a color resource, a label and a
 * day count. The companion gathers every object subclass by reflection and returns them ordered by
 * id, either as is or turned into RecoveryData with a percentage for a given number of days.
 */
package com.pelnonix.somking.data.enums

import com.pelnonix.somking.R
import com.pelnonix.somking.utils.CommonUtils

sealed class RecoveryDataSealed(val id: Int, val color: Int, val name: String, val day: Int) {

    data object RecoveryDataSealed0 : RecoveryDataSealed(0, R.color.color_recovery_0, "颜值恢复度", 183)

    data object RecoveryDataSealed1 : RecoveryDataSealed(1, R.color.color_recovery_1, "免疫力恢复度", 183)

    data object RecoveryDataSealed2 : RecoveryDataSealed(2, R.color.color_recovery_2, "嗅味觉恢复度", 62)

    data object RecoveryDataSealed3 : RecoveryDataSealed(3, R.color.color_recovery_3, "肺功能恢复度", 1825)

    data object RecoveryDataSealed4 : RecoveryDataSealed(4, R.color.color_recovery_4, "性能力恢复度", 183)

    data object RecoveryDataSealed5 : RecoveryDataSealed(5, R.color.color_recovery_5, "血液血管改善度", 365)

    data object RecoveryDataSealed6 : RecoveryDataSealed(6, R.color.color_recovery_6, "患癌几率恢复值", 3650)

    companion object {
        fun toList(): List<RecoveryDataSealed> {
            val list = mutableListOf<RecoveryDataSealed>()
            // Reflection collects the object instances, and sorting by id fixes the order whatever
            // order sealedSubclasses lists them in.
            RecoveryDataSealed::class.sealedSubclasses.forEach {
                it.objectInstance?.let { it1 -> list.add(it1) }
            }
            return list.sortedBy { it.id }
        }

        /**
         * Each entry passes the caller's days and its own day count to calculatePercentage. For
         * example, days 31 gives calculatePercentage(31, 62) for id 2 and calculatePercentage(31,
         * 3650) for id 6.
         */
        fun toRecoveryDataListByDay(days: Int): List<RecoveryData> {
            val list = mutableListOf<RecoveryData>()
            RecoveryDataSealed::class.sealedSubclasses.forEach {
                it.objectInstance?.let { it1 ->
                    list.add(
                        RecoveryData(
                            it1.id,
                            it1.color,
                            it1.name,
                            it1.day,
                            CommonUtils.calculatePercentage(days, it1.day)
                        )
                    )
                }
            }
            return list.sortedBy { it.id }
        }
    }
}
