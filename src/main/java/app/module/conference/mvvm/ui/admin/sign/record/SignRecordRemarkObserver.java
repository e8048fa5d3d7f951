/*
 * Applies a saved sign-in remark to the record row being edited. After a successful save, it
 * writes the remark and its display label onto activity.pendingRemarkItem, which must still be set
 * when the response arrives. A failed response toasts the server message, and a stream error
 * toasts a fixed failure text.
 */
package app.module.conference.mvvm.ui.admin.sign.record;

import android.text.TextUtils;

import com.calvera.conference.mvvm.ui.admin.sign.record.ConferenceSignRecordActivity;

import app.core.base.net.model.ApiResponse;
import app.common.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 签到记录备注观察器
 */
public class SignRecordRemarkObserver implements Observer<ApiResponse> {

    public final ConferenceSignRecordActivity activity;
    /**
     * The submitted remark, fixed at construction; the row is updated from this value, not from
     * the response, so each save needs its own observer.
     */
    public final String remark;

    public SignRecordRemarkObserver(ConferenceSignRecordActivity activity, String remark) {
        this.activity = activity;
        this.remark = remark;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(ApiResponse apiResponse) {

        if (apiResponse.isSuccessful()){
            // A null or empty remark sets the row's remark back to null and leaves only the label
            // prefix. Any other text is appended after that prefix.
            if (TextUtils.isEmpty(remark)) {
                activity.pendingRemarkItem.remark = null;
                activity.pendingRemarkItem.remarkLabel.set("备注：");
            } else {
                activity.pendingRemarkItem.remark = remark;
                activity.pendingRemarkItem.remarkLabel.set("备注：" + remark);
            }

        }else{
            ToastUtils.showToast(activity, apiResponse.getMessage(), 1);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showToast(activity, "备注保存失败", 1);
    }

    @Override
    public void onComplete() {

    }
}
