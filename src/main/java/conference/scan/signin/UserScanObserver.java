/*
 * Handles the result of the user-scan request. Any emitted response shows its message and closes
 * the activity, whatever the message says. A request error shows the error text and restarts
 * scanning on the activity's scanTarget.
 */
package conference.scan.signin;

import com.calvera.conferencework.ui.scan.ConfWorkUserScanQRCodeActivity;

import app.core.base.net.model.ApiResponse;
import app.common.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * ConfWorkUserScanQRCodeActivity 功能的调用接口后的 Observer
 *
 */
public class UserScanObserver implements Observer {

    /**
     * 引用 ConfWorkUserScanQRCodeActivity 以便交换数据
     */
    public final ConfWorkUserScanQRCodeActivity activity;

    public UserScanObserver(ConfWorkUserScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;

        ToastUtils.showToast(activity, apiResponse.getMessage(), 1);
        // The activity closes even when the response reports a failure, because only onError
        // restarts scanning.
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(activity, "签到失败！\n" + e.getMessage(), 1);
        activity.resetScan();
        activity.restartScan(activity.scanTarget);
    }

    @Override
    public void onComplete() {

    }
}
