/*
 * Keeps the latest DataState of an API call in LiveData, so subclasses can post states from any
 * thread while observers see only changes.
 */
package com.pelnonix.somking.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel

/**
 * api调用后更新状态。
 */
abstract class BaseViewModel : ViewModel() {
    private val _dataState = MutableLiveData<DataState>()
    val dataState: LiveData<DataState>
        get() = _dataState.distinctUntilChanged()

    fun setDataState(state: DataState) {
        _dataState.postValue(state)
    }

    fun resetState() {
        // Unlike setDataState, this assigns synchronously, so it must be called on the main
        // thread.
        _dataState.value = Reset
    }

    override fun onCleared() {
        resetState()
        super.onCleared()
    }
}
