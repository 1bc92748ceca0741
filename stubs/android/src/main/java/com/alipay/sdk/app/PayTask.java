// Stand-in for the Alipay SDK's PayTask (not the real SDK), holding only the members the app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;

/**
 * Takes no payment: payV2 answers "6001" (the user cancelled). Only a test's own call to
 * {@link #setNextResultStatus(String)} changes the answer, for the next payV2 call only.
 */
public class PayTask {

    private static final String STATUS_CANCELLED = "6001";

    private static String nextResultStatus = STATUS_CANCELLED;

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus of the next payV2 call; later calls answer "6001" again. */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String resultStatus = nextResultStatus;
        nextResultStatus = STATUS_CANCELLED;
        return resultStatus;
    }

    /**
     * Both arguments are ignored here; the real SDK pays the order that orderInfo describes.
     */
    public HashMap<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        HashMap<String, String> result = new HashMap<>();
        result.put("resultStatus", takeResultStatus());
        return result;
    }
}
