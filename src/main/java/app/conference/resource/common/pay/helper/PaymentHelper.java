/*
 * Starts BasePayActivity with an order stored under EXTRA_ORDER, from either an Activity or a
 * Fragment. Later, handleResult turns the returned Intent into one PaymentCallback call. The
 * caller passes the data Intent from onActivityResult to handleResult, and the status string under
 * EXTRA_STATUS picks which callback method runs.
 */
package app.conference.resource.common.pay.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.cmpt.pay.BasePayActivity;

import lib.core.pay.common.result.PaymentCallback;

/**
 * 打开支付页面（BasePayActivity）支付一笔订单，并读出它返回的结果
 */
public final class PaymentHelper {
    /**
     * These are the extra keys and status values that handleResult reads from the result Intent,
     * so they must match exactly.
     */
    public static final String EXTRA_ORDER = "pay_order";
    public static final String EXTRA_STATUS = "pay_status";
    public static final String EXTRA_MESSAGE = "pay_message";
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_FAILED = "failed";
    public static final String STATUS_CANCEL = "cancel";

    private PaymentHelper() {
    }

    public static void startPayment(Activity activity, SingleBusinessOrderDTO order, int requestCode) {
        activity.startActivityForResult(intent(activity, order), requestCode);
    }

    public static void startPayment(Fragment fragment, SingleBusinessOrderDTO order, int requestCode) {
        // requireContext throws if the fragment is not attached, so call this only while it is
        // attached.
        fragment.startActivityForResult(intent(fragment.requireContext(), order), requestCode);
    }

    private static Intent intent(Context context, SingleBusinessOrderDTO order) {
        return new Intent(context, BasePayActivity.class).putExtra(EXTRA_ORDER, order);
    }

    public static void handleResult(Intent data, PaymentCallback callback) {
        // A null Intent gives a null status, which then falls through to cancelled.
        String status = data == null ? null : data.getStringExtra(EXTRA_STATUS);
        if (STATUS_SUCCESS.equals(status)) {
            callback.onSucceeded();
        } else if (STATUS_FAILED.equals(status)) {
            // data cannot be null here, because a status was read from it. The message itself may
            // be null.
            callback.onFailed(data.getStringExtra(EXTRA_MESSAGE));
        } else {
            // Anything other than success or failed, including a null or unknown status, counts as
            // cancelled.
            callback.onCancelled();
        }
    }
}
