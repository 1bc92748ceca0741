/*
 * Closed set of four ad states, each a singleton object.
 */
package com.pelnonix.somking.utils.ttad

sealed class AdState {
    object Default : AdState()
    object End : AdState()
    object Prepared : AdState()
    object Error : AdState()
}
