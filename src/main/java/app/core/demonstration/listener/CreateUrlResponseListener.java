/*
 * Handles the reply that creates the join link. On success the link fills the list's header item
 * and the adapter redraws; on failure the server message is shown as a toast.
 */
package app.core.demonstration.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.demonstration.ui.MemberHintActivity;

import app.common.util.ToastUtils;

/**
 * 加入机构的链接：放进列表头部，供复制
 */
public class CreateUrlResponseListener extends NetResponseListener {
    public final MemberHintActivity activity;

    public CreateUrlResponseListener(MemberHintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // String.valueOf turns whatever data holds into text, and a null becomes "null".
        String url = String.valueOf(resultO.getData());
        activity.headerItem.name.set("入会链接");
        activity.headerItem.address.set(url);
        // copyText gets the same link, so a copy yields exactly the shown address.
        activity.headerItem.copyText.set(url);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ToastUtils.showToast(activity, resultO.getMessage(), 1);
    }
}
