/*
 * Filter on the login response code that decides whether login continues. Code "0" passes.
 * "need_modify_pwd" drops the item and shows a dialog that cannot be cancelled and leads to the
 * reset-password screen. Any other code goes to the activity's handleLoginResult; if that does not
 * handle it, the stream fails with the server message.
 */
package app.user.ui.listener;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.common.CommonLoginActivity;

import app.widget.dialog.CommonDialog;
import io.reactivex.functions.Predicate;

/**
 * 提示修改密码
 */
public class PwdModifyPredicate implements Predicate {

    public final CommonLoginActivity activity;

    public PwdModifyPredicate(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Object o) throws Exception {
        JSONResultO resultO = (JSONResultO) o;
        if (TextUtils.equals(resultO.getCode(), "need_modify_pwd")) {
            // 提示修改密码
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);
            builder.title = "提示";
            builder.setMessage(resultO.getMessage());
            builder.cancelable = false;
            ForgetPasswordClickListener dialogButtonListener = new ForgetPasswordClickListener(activity);
            // Colors are copied back unchanged, so only the text and listener are custom.
            int textColor = builder.positiveTextColor;
            int background = builder.positiveBackground;
            builder.positiveText = "前往修改密码";
            builder.positiveTextColor = textColor;
            builder.positiveBackground = background;
            builder.positiveListener = dialogButtonListener;
            builder.build().show();
            return false;
        } else if (TextUtils.equals(resultO.getCode(), "0")) {
            return true;
        } else {
            // True means the activity handled the code itself, so the item is dropped without
            // raising an error.
            if (activity.handleLoginResult(resultO)) {
                return false;
            }
            throw new RuntimeException(resultO.getMessage());
        }
    }
}
