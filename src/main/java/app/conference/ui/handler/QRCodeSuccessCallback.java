/*
 * Handles the sign-in record request for the QR sign-in success screen. A failure toasts the
 * server message. A success parses a ConferenceSignInRecord and shows its creation time in the
 * sign time label, using the activity's date format.
 */
package app.conference.ui.handler;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.model.entity.ConferenceSignInRecord;
import com.calvera.conference.ui.QRCodeSuccessActivity;

import app.common.util.ToastUtils;

/**
 * 二维码签到成功回调
 */
public class QRCodeSuccessCallback extends NetResponseListener {

    public final QRCodeSuccessActivity activity;

    public QRCodeSuccessCallback(QRCodeSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ToastUtils.showToast(activity, resultO.getMessage(), 1);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        ConferenceSignInRecord record = resultO.getObject(ConferenceSignInRecord.class);
        // If the record or its creation date is missing, the label keeps whatever it showed
        // before.
        if (record != null && record.getCreateDate() != null) {
            activity.signTimeText.setText("签到时间:" + activity.dateFormat.format(record.getCreateDate()));
        }
    }
}
