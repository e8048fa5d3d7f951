/*
 * Opens the activity's date-time picker for whichever time field was tapped, passing that field as
 * the target.
 */
package app.conference.ui.handler;

import android.view.View;
import android.widget.TextView;

import com.calvera.conference.ui.ManagerSignTimeActivity;

/**
 * desc datetime picker dialog click listener
 */
public class SignTimeTextClickListener implements View.OnClickListener {

    private final ManagerSignTimeActivity activity;

    public SignTimeTextClickListener(ManagerSignTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is cast to TextView, so this listener must only be set on TextViews.
        ManagerSignTimeActivity.showDateTimePicker(this.activity, (TextView) view);
    }
}
