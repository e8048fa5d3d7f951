/*
 * Handles the result of a scan sign-in request for the scan activity. A response without data, or
 * a result other than "success", resets scanning and restarts it on the activity's scanTarget. A
 * successful sign-in builds a dialog from the returned record, stores it on the activity, shows it
 * and fills its views. The server message is shown as a toast for every response that has data.
 */
package conference.scan.signin;

import android.text.TextUtils;
import android.widget.TextView;

import com.calvera.conferencework.R$drawable;
import com.calvera.conferencework.R$string;
import com.calvera.conferencework.model.entity.WorkConfSignInRecord;
import com.calvera.conferencework.ui.scan.ConfWorkScanQRCodeActivity;

import app.common.image.ImageLoader;
import app.core.base.net.model.ApiResponse;
import app.common.util.ToastUtils;
import app.module.conference.dialog.SignInDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * ConfWorkScanQRCodeActivity 中 扫码签到功能的调用接口后的 Observer
 *
 */
public class SignInObserver implements Observer {

    /**
     * 引用 ConfWorkScanQRCodeActivity 以便交换数据
     */
    public final ConfWorkScanQRCodeActivity activity;

    public SignInObserver(ConfWorkScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        // The stream is untyped, so each item is cast here; an item of another type throws
        // ClassCastException.
        ApiResponse<WorkConfSignInRecord> apiResponse = (ApiResponse<WorkConfSignInRecord>) o;
        if (apiResponse == null || apiResponse.getData() == null) {
            // 异常
            ToastUtils.showToast(activity, "签到异常！", 1);
            activity.resetScan();
            activity.restartScan(activity.scanTarget);
            return;
        }
        ToastUtils.showToast(activity, apiResponse.getMessage(), 1);
        // TextUtils.equals accepts null, so a missing result counts as not successful and takes
        // the else branch.
        if (TextUtils.equals("success", apiResponse.getData().getSignInResult())) {
            // 签到成功，弹窗展示签到人员信息
            WorkConfSignInRecord record = apiResponse.getData();
            String headUrl;
            try {
                // The head URL is the "default" entry of the spec image map. A null map or a
                // non-string value throws and falls back to the bundled default head drawable. A
                // missing key leaves headUrl null, so image loading is skipped below.
                headUrl = (String) record.getSpecImageMap().get("default");
            } catch (Exception e) {
                headUrl = "drawable://" + R$drawable.photo_account_head_default;
            }
            String userName = "";
            // Each field is read in its own try, so one failing getter empties only that field. A
            // getter that returns null still stores null, which the isEmpty checks below turn into
            // an empty value.
            try {
                userName = record.getUserName();
            } catch (Exception e) {
            }
            String workUnit = "";
            try {
                workUnit = record.getWorkUnit();
            } catch (Exception e) {
            }
            String title = "";
            try {
                title = record.getTitle();
            } catch (Exception e) {
            }
            String mobile = "";
            try {
                mobile = record.getMobile();
            } catch (Exception e) {
            }
            SignInDialog.Builder builder = new SignInDialog.Builder(activity);
            builder.headUrl = headUrl;
            builder.name = userName;
            builder.workUnit = workUnit;
            builder.title = title;
            builder.mobile = mobile;
            builder.cancelable = false;
            builder.listener = new SignInDialogListener(activity);
            SignInDialog signInDialog = new SignInDialog(builder, null);
            // The activity keeps a reference to the dialog that is now open.
            activity.signInDialog = signInDialog;
            // The alert dialog is created from its builder only if the constructor has not already
            // created it.
            if (signInDialog.alertDialog == null) {
                signInDialog.alertDialog = signInDialog.alertBuilder.create();
            }
            signInDialog.alertDialog.show();
            // The width is 70% of the screen width, so a 1080 px screen gives 756 px; the -2
            // passed for the height is WRAP_CONTENT.
            int width = (int) (signInDialog.builder.context.getResources().getDisplayMetrics().widthPixels * 0.7F);
            signInDialog.alertDialog.getWindow().setLayout(width, -2);
            // Removing the window background leaves only the dialog layout's own background
            // visible.
            signInDialog.alertDialog.getWindow().setBackgroundDrawable(null);
            // Each text view shows its label resource followed by the value, or just the label
            // when the value is null or empty.
            signInDialog.nameView.setText(!TextUtils.isEmpty(signInDialog.builder.name) ? signInDialog.builder.name : "");
            TextView phoneView = signInDialog.phoneView;
            phoneView.setText(signInDialog.builder.context.getResources().getString(R$string.work_conf_scan_dialog_phone)
                    + (!TextUtils.isEmpty(signInDialog.builder.mobile) ? signInDialog.builder.mobile : ""));
            TextView titleView = signInDialog.titleView;
            titleView.setText(signInDialog.builder.context.getResources().getString(R$string.work_conf_scan_dialog_title)
                    + (!TextUtils.isEmpty(signInDialog.builder.title) ? signInDialog.builder.title : ""));
            TextView unitView = signInDialog.unitView;
            unitView.setText(signInDialog.builder.context.getResources().getString(R$string.work_conf_scan_dialog_unit)
                    + (!TextUtils.isEmpty(signInDialog.builder.workUnit) ? signInDialog.builder.workUnit : ""));
            // A null URL skips loading and leaves the head view as inflated.
            if (signInDialog.builder.headUrl != null) {
                ImageLoader.getInstance().displayImage(signInDialog.builder.headUrl, signInDialog.headView, null);
            }
        } else {
            // Any result other than "success" re-arms the scanner on the same target for another
            // attempt.
            activity.resetScan();
            activity.restartScan(activity.scanTarget);
        }
    }

    /**
     * Request errors restart scanning with the same target, as a failed sign-in does.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(activity, "签到异常！", 1);
        activity.resetScan();
        activity.restartScan(activity.scanTarget);
    }

    @Override
    public void onComplete() {

    }
}
