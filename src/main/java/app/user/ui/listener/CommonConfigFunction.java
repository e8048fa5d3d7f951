/*
 * Mapping step in a login stream that fires a request for the common configuration as a side
 * effect and returns the incoming result unchanged, so the next step still sees the login
 * response.
 */
package app.user.ui.listener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.common.CommonLoginActivity;

import io.reactivex.functions.Function;

/**
 * 获取通用配置
 */
public class CommonConfigFunction implements Function {

    public final CommonLoginActivity activity;

    public CommonConfigFunction(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object o) throws Exception {
        JSONResultO resultO = (JSONResultO) o;
        // 获取通用配置
        PostEngine.getCommonConfig(activity);
        return resultO;
    }
}
