/*
 * Closed set of four reward-video load states, each a singleton object.
 */
package com.pelnonix.somking.utils.ttad

/**
 * 加载状态
 */
sealed class RewardVideoState {
    object Default : RewardVideoState()
    object Loading : RewardVideoState()
    object ReLoading : RewardVideoState()
    object Play : RewardVideoState()
}
