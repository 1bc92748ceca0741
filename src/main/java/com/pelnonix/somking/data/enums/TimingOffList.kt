/*
 * Fixed timer choices as singleton objects, each with an id, a label and a duration in
 * milliseconds; toData returns them by reflection in id order.
 */
package com.pelnonix.somking.data.enums

sealed class TimingOffList(val id: Int, val name: String, val time: Long) {
    companion object {
        fun toData(): List<TimingOffList> {
            return TimingOffList::class.sealedSubclasses.mapNotNull { it.objectInstance }
                .sortedBy { it.id }
        }
    }

    /**
     * Time -1 sets this choice apart from the positive millisecond durations below and pairs with
     * its no-limit label.
     */
    data object TimingOff0 : TimingOffList(0, "不限时", -1)
    data object TimingOff1 : TimingOffList(1, "5分钟", 60 * 5 * 1000L)
    data object TimingOff2 : TimingOffList(2, "10分钟", 60 * 10 * 1000L)
    data object TimingOff3 : TimingOffList(3, "15分钟", 60 * 15 * 1000L)
    data object TimingOff4 : TimingOffList(4, "20分钟", 60 * 20 * 1000L)
    data object TimingOff5 : TimingOffList(5, "30分钟", 60 * 30 * 1000L)
}
