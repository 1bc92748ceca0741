/*
 * Builds a MediatorLiveData that recomputes onChange whenever either source emits, but only after
 * both sources have emitted at least once; until then the result holds no value.
 */
package com.pelnonix.somking.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T, A, B> LiveData<A>.combineAndCompute(other: LiveData<B>, onChange: (A, B) -> T): MediatorLiveData<T> {
    var source1emitted = false
    var source2emitted = false

    val data = MediatorLiveData<T>()

    val mergeF = {
        val sourceNotNull = source1emitted && source2emitted
        if (sourceNotNull) {
            // Reads the sources' current values rather than the emitted ones, so a later emission
            // from one source pairs with the other's latest value.
            data.value = onChange.invoke(this.value as A, other.value as B)
        }
    }

    data.addSource(this) {
        source1emitted = true
        mergeF.invoke()
    }

    data.addSource(other) {
        source2emitted = true
        mergeF.invoke()
    }

    return data
}
