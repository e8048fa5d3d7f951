/*
 * Filter for a login stream that lets an item through only when the activity's input check passes
 * and the agreement box is ticked.
 */
package app.user.ui.listener;

import com.calvera.user.ui.common.CommonLoginActivity;

import app.common.util.ToastUtils;
import io.reactivex.functions.Predicate;

/**
 * 协议判断
 */
public class AgreementCheckPredicate implements Predicate {

    public final CommonLoginActivity activity;

    public AgreementCheckPredicate(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Object o) throws Exception {
        String loginType = (String) o;
        // A failed input check shows nothing here; only a missing agreement tick shows the toast.
        if (activity.checkInput()) {
            if (activity.agreementCheckBox.isChecked()) {
                return true;
            }
            ToastUtils.showToast(activity, "请阅读并勾选页面协议", 1);
        }
        return false;
    }
}
