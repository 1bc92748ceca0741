/*
 * Maps two reward statuses to the integer codes 0 and 1.
 */
package com.pelnonix.somking.utils.ttad

enum class RewardStatus(val value:Int) {
    STATUS_DEFAULT(0),
    STATUS_VERIFY(1)
}
