/*
 * Dialog click handler that dismisses the dialog whichever button was pressed, and does nothing
 * else.
 */
package app.conference.ui.handler;

import android.content.DialogInterface;

import com.calvera.conference.ui.ConferenceDetailActivity;

public class DismissOnClickListener implements android.content.DialogInterface.OnClickListener {
    public DismissOnClickListener(ConferenceDetailActivity activity) { }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
