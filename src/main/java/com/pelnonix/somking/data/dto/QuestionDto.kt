/*
 * Builds a fixed five-question dependence test and turns a score into a labelled result. The
 * question list is built once and shared through getTestingData, while toTestingResult maps a
 * score to a level. The highest-scoring choices give 3+2+3+1+1 = 10 and the lowest give 0, which
 * matches the 0..10 ranges in toTestingResult.
 */
package com.pelnonix.somking.data.dto

/**
 * Initialised once, so every caller gets the same list and the same OptionBean objects. The
 * selected flags set on those options are therefore shared by all callers.
 */
private val TestingData: List<QuestionBean> = run {
    val list = mutableListOf<QuestionBean>()

    QuestionBean(
        "01 起床后多长时间吸第一支烟？",
        listOf(
            OptionBean("5分钟以内", 3),
            OptionBean("6分钟～40分钟内", 2),
            OptionBean("41分钟～60分钟内", 1),
            OptionBean("61分钟后", 0),
        ),
    ).apply {
        list.add(this)
    }

    QuestionBean(
        "02 在烟头扔掉前是否会猛吸一口？",
        listOf(
            OptionBean("是", 2),
            OptionBean("否", 0),
        ),
    ).apply {
        list.add(this)
    }

    QuestionBean(
        "03 每天吸烟数量？",
        listOf(
            OptionBean("10支或以下", 0),
            OptionBean("11支～20支", 1),
            OptionBean("21支～30支", 2),
            OptionBean("31支或更多", 3),
        ),
    ).apply {
        list.add(this)
    }

    QuestionBean(
        "04 用餐后是否会吸烟？",
        listOf(
            OptionBean("是", 1),
            OptionBean("否", 0),
        ),
    ).apply {
        list.add(this)
    }

    QuestionBean(
        "05 在公众场合、禁烟区是否会吸烟？",
        listOf(
            OptionBean("是", 1),
            OptionBean("否", 0),
        ),
    ).apply {
        list.add(this)
    }

    list
}

// Maps a test score to its dependence level; scores outside 0..10 fall back to the nearest end.
fun Int.toTestingResult(): Pair<Int, String> {
    // For example, 5 gives (5, moderate) and 12 reaches else; since 12 is not negative, it gets
    // the highest label.
    return when(this) {
        in 8..10 -> Pair(this, "尼古丁依赖：极高")
        in 6..7 -> Pair(this, "尼古丁依赖：高")
        5 -> Pair(this, "尼古丁依赖：中度")
        in 3..4 -> Pair(this, "尼古丁依赖：低")
        in 0..2 -> Pair(this, "尼古丁依赖：极低")
        else -> {
            if (this < 0) {
                Pair(this, "尼古丁依赖：极低")
            } else {
                Pair(this, "尼古丁依赖：极高")
            }
        }
    }
}

fun getTestingData() = TestingData
