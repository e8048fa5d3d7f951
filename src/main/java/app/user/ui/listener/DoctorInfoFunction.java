/*
 * Mapping step in a login stream that parses the response as a doctor, saves it as the logged-in
 * user, and forwards the same response to the next step.
 */
package app.user.ui.listener;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.user.ui.common.CommonLoginActivity;

import app.common.account.LoginChecker;
import io.reactivex.functions.Function;

/**
 * 获取医生信息
 */
public class DoctorInfoFunction implements Function {

    public final CommonLoginActivity activity;

    public DoctorInfoFunction(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object o) throws Exception {
        JSONResultO resultO = (JSONResultO) o;
        LoginChecker.saveLoginUser(activity, resultO.getObject(Doctor.class), true);
        return resultO;
    }
}
