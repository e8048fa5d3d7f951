/*
 * Popup whose content is the root view of the scene pay activity's popup binding. That binding
 * must exist before the popup builds its content, because the view is taken from it rather than
 * inflated here.
 */
package app.conference.ui.handler;

import android.app.Activity;
import android.view.View;

import com.calvera.conference.ui.ConferenceScenePayManagementActivity;
import app.base.widget.popup.ContentPopup;

public class ScenePayPopupView extends ContentPopup {
    private final ConferenceScenePayManagementActivity activity;

    public ScenePayPopupView(ConferenceScenePayManagementActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View createContentView() {
        return activity.popupBinding.getRoot();
    }

}
