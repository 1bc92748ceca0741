package com.pelnonix.somking.core.extensions

import com.pelnonix.somking.core.base.DataState
import com.pelnonix.somking.core.base.ErrorState
import com.pelnonix.somking.core.base.LoginState
import com.pelnonix.somking.core.base.ServerErrorState
import com.pelnonix.somking.data.BaseResponse

/**
 * 200 hands the whole response to success; 401 is LoginState, 500 and above ServerErrorState,
 * any other code ErrorState.
 */
fun <T> BaseResponse<T>.toConvertData(success: (BaseResponse<T>) -> DataState): DataState {
    return when {
        code == 200 -> success(this)
        code == 401 -> LoginState
        // For example, 502 is ServerErrorState, while 403 or 404 fall to ErrorState.
        code >= 500 -> ServerErrorState(code, message)
        else -> ErrorState(code, message)
    }
}

/**
 * Like toConvertData, but success gets the data itself; a 200 without data is an ErrorState.
 */
fun <T> BaseResponse<T>.toConvertNotNullData(success: (T) -> DataState): DataState {
    // A 200 with null data becomes ErrorState(200, message); other codes never call success.
    return toConvertData { data?.let(success) ?: ErrorState(code, message) }
}
