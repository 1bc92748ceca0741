package com.pelnonix.somking.data

/**
 * Receiver is HomeBean.isStart. first is the smoking button text, second the state label.
 */
fun String.toSmokingState(): Pair<String, String> {
    // Only "1" counts as quitting under way; any other value is not started.
    return if (this == "1") Pair("我想抽烟", "戒烟中") else Pair("开始戒烟", "未开始")
}
