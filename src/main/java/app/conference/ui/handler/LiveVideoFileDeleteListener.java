/*
 * Dialog click handler that uploads the file captured at construction as the sign-in image on the
 * live video screen, whichever button fired.
 */
package app.conference.ui.handler;

import android.content.DialogInterface;

import com.calvera.conference.ui.ConfLiveVideoActivity;

import java.io.File;

public class LiveVideoFileDeleteListener implements DialogInterface.OnClickListener {
    private final ConfLiveVideoActivity activity;
    private final File file;

    public LiveVideoFileDeleteListener(ConfLiveVideoActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.uploadSignInImage(file);
    }
}
