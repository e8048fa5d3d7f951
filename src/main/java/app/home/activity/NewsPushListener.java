/*
 * Network response listener that, on success, passes the home activity and the result to the
 * Blockslot target "news#showNewsPushImageWindow"; a failed response is dropped with no action.
 */
package app.home.activity;

import blockslot.Blockslot;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.home.ui.HomeActivity;

public class NewsPushListener extends NetResponseListener {

    public final HomeActivity activity;

    public NewsPushListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        Blockslot.invokeS("news#showNewsPushImageWindow", activity, jsonResultO);
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {}
}
