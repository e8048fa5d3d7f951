package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (the Alipay service can't be had here): every payment
 * answers "6001" (cancelled, unpaid). Only a test's own call to answerNextAsPaid makes the next
 * payment answer "9000" (paid).
 */
public class PayTask {
    private static boolean nextPaid;

    public PayTask(Activity activity) {
    }

    public static synchronized void answerNextAsPaid() {
        nextPaid = true;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        boolean paid;
        synchronized (PayTask.class) {
            paid = nextPaid;
            nextPaid = false;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }
}
