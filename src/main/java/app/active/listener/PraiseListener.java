/*
 * Applies the result of a like or unlike request to the detail screen. The target state given at
 * construction becomes the activity's praised flag and the icon's selected state. The displayed
 * count goes up or down by one. On failure, a toast shows a fixed prefix plus the server message.
 */
package app.active.listener;

import android.widget.Toast;

import com.calvera.activity.ui.ActiveDetailActivity;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.support.collection.util.StringUtils;

/**
 * Like listener
 */
public class PraiseListener extends NetResponseListener {

    public final ActiveDetailActivity activity;

    /**
     * The state asked for: true to like, false to unlike.
     */
    public final boolean liked;

    public PraiseListener(ActiveDetailActivity activity, boolean liked) {
        this.activity = activity;
        this.liked = liked;
    }

    @Override
    public void onFailed(JSONResultO r) {
        Toast.makeText(activity, StringUtils.newBuilder("请求失败").append(r.getMessage()).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(JSONResultO r) {
        // Update the status of the like icon
        activity.praised = liked;
        activity.praiseView.setSelected(activity.praised);

        // Refresh data
        if (activity.praised) {
            Toast.makeText(activity, "点赞成功", Toast.LENGTH_SHORT).show();
            // The new count comes from the text currently shown, not from the server; "12" becomes
            // 13 on like and 11 on unlike.
            int num = Integer.parseInt(activity.tvPraiseNum.getText().toString()) + 1;
            activity.tvPraiseNum.setText(""+num);
        } else {
            int num = Integer.parseInt(activity.tvPraiseNum.getText().toString()) - 1;
            activity.tvPraiseNum.setText(""+num);
        }
    }
}
