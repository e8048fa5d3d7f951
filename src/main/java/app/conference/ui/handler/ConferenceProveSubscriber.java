/*
 * Handles the result of the proof request on the conference detail screen. onNext stores the
 * ProveNew. onComplete then either goes on to the conference, when the proof is already created,
 * or lists the personnel information in a dialog. Under RxJava's contract, a stream ends with
 * either onError or onComplete, never both, so the failure toast and this handling never both run.
 */
package app.conference.ui.handler;

import android.text.TextUtils;

import app.common.util.ToastUtils;
import app.conference.ui.helper.ConferenceActionHelper;
import com.calvera.conference.ui.ConferenceDetailActivity;
import com.calvera.conference.ui.bean.ProveNew;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * desc 查看证明 subscriber
 */
public class ConferenceProveSubscriber implements Observer {

    private final ConferenceDetailActivity activity;
    private ProveNew prove;

    public ConferenceProveSubscriber(ConferenceDetailActivity activity) {
        this.activity = activity;
        this.prove = null;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object apiResponse) {
        ProveNew proveNew = (ProveNew) apiResponse;
        String log = "onNext(ProveNew :" + proveNew;
        prove = proveNew;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(activity, "获取证明失败", 1);
    }

    @Override
    public void onComplete() {
        if (prove.getCreated()) {
            // With no conference id on the activity, ConferenceActionHelper is started with an
            // InfoCallback. Otherwise the known conference is shown directly.
            if (TextUtils.isEmpty(activity.conferenceId)) {
                ConferenceActionHelper.start(activity.new InfoCallback(null), activity.rootView, "conference");
            } else {
                activity.showConference(activity.conferenceId);
            }
        } else {
            // A null or empty information list shows a toast instead of an empty dialog.
            if (prove.getInformationList() != null && prove.getInformationList().size() > 0) {
                List<List<String>> data = prove.getInformationList();
                (activity.proveDialog = new ProveInfoDialog(activity, activity, data)).setSizeRatio(0.8F, 0.0F);
                // Gravity value 17 is Gravity.CENTER, and the background behind the dialog is
                // dimmed by half.
                activity.proveDialog.setGravity(17).setDimAmount(0.5F).show();
            } else {
                ToastUtils.showToast(activity, "没有人员信息", 1);
            }
        }
    }
}
