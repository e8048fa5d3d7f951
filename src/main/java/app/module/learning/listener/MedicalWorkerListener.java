/*
 * Passes the fetched medical worker profile to CommonResultActivity.fillWorkerInfo. On failure it
 * passes null instead, so the page is filled either way and fillWorkerInfo must accept null. The
 * server's message is not shown.
 */
package app.module.learning.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.learning.ui.CommonResultActivity;

/**
 * 医务人员资料取回后填入学习结果页
 */
public class MedicalWorkerListener extends NetResponseListener {
    public final CommonResultActivity activity;

    public MedicalWorkerListener(CommonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        CommonResultActivity.fillWorkerInfo(activity, resultO.getObject(MedicalWorker.class));
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        CommonResultActivity.fillWorkerInfo(activity, null);
    }
}
