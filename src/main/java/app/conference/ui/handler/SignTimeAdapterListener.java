/*
 * Adapter action listener for the sign-time manager screen that holds the activity.
 */
package app.conference.ui.handler;

import com.calvera.conference.ui.ManagerSignTimeActivity;
import com.calvera.conference.ui.adapter.ManagerSignTimeAdapter;

/**
 * desc adapter listener
 */
public class SignTimeAdapterListener implements ManagerSignTimeAdapter.SignTimeActionListener {

    /**
     * Kept so that adapter actions can reach the manager activity.
     */
    private final ManagerSignTimeActivity activity;

    public SignTimeAdapterListener(ManagerSignTimeActivity activity) {
        this.activity = activity;
    }
}
