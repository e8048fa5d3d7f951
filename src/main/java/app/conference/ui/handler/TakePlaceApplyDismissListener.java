/*
 * Dialog click handler for the take-place apply info screen that only dismisses the dialog,
 * whichever button was pressed.
 */
package app.conference.ui.handler;

import android.content.DialogInterface;

import com.calvera.conference.ui.ConferenceTakePlaceApplyInfoActivity;

public class TakePlaceApplyDismissListener implements android.content.DialogInterface.OnClickListener{
    public TakePlaceApplyDismissListener(ConferenceTakePlaceApplyInfoActivity activity) { }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
