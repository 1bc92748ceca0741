/*
 * Wraps one integer payment code in value; the companion constants are the error and order-result
 * codes to compare it against.
 */
package com.pelnonix.lovetalk.ui.pay

class PayCode(val value: Int) {
    companion object {
        /**
         * 错误码：成功
         */
        const val ERR_OK = 0
        /**
         * Error codes are zero or below, so they stay apart from the positive order result codes.
         */
        const val ERR_COMM = -1
        const val ERR_USER_CANCEL = -2

        /**
         * 订单支付成功
         */
        const val RESULT_PAYMENT_SUCCEED = 802

        /**
         * 订单支付失败
         */
        const val RESULT_PAYMENT_FAIL = 803

        /**
         * 订单支付取消
         */
        const val RESULT_PAYMENT_CANCEL = 816

        /**
         * 错误：不支持API
         */
        const val RESULT_PAYMENT_SUPPORTED_SDK = 8200

        /**
         * 错误：参数错误
         */
        const val RESULT_PAYMENT_ERROR = 824
    }

}
