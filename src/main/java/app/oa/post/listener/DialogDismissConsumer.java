/*
 * An RxJava Consumer that ignores the value it gets and dismisses the detail activity's dialog,
 * reached through the holder's outer reference, if that dialog is showing.
 */
package app.oa.post.listener;

import android.app.Dialog;

import com.calvera.oa.hainan.ui.OAPostDocDetailActivity;

import io.reactivex.functions.Consumer;

public class DialogDismissConsumer implements Consumer {
    private final OAPostDocDetailActivity.DetailLoadObserver holder;

    public DialogDismissConsumer(OAPostDocDetailActivity.DetailLoadObserver holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object s) throws Exception {
        Dialog dialog = holder.outer.dialog;
        // With no dialog, or one already closed, the call does nothing.
        if (dialog != null && dialog.isShowing()) {
            holder.outer.dialog.dismiss();
        }
    }
}
