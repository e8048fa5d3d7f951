/*
 * Terminal subscriber of the login stream. A delivered user produces a success toast, and
 * completion dismisses the progress dialog. An error dismisses the dialog, clears the saved login
 * and shows the error message.
 */
package app.user.ui.listener;

import android.text.TextUtils;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.user.ui.common.CommonLoginActivity;

import app.common.account.LoginChecker;
import app.common.util.ToastUtils;
import app.widget.dialog.CommonDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 登录结果订阅者
 */
public class LoginObserver implements Observer {

    public final CommonLoginActivity activity;

    public LoginObserver(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        User user = (User) o;

        ToastUtils.showToast(activity, "登录成功", 1);
    }

    @Override
    public void onError(Throwable e) {
        // 取消进度条
        activity.dismissProgressDialog();
        // 退出登录
        LoginChecker.clearLoginUser(activity);
        // 弹出提示
        if (!TextUtils.isEmpty(e.getMessage())) {
            // An error with a null or empty message shows no dialog, but the saved login has still
            // been cleared above.
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);
            builder.title = "提示";
            builder.positiveText = "确定";
            builder.setMessage(e.getMessage());
            builder.build().show();
        }
    }

    @Override
    public void onComplete() {
        activity.dismissProgressDialog();
    }
}
