/*
 * Dialog built from layout dialog_conf_check whose texts and button visibility come from a public
 * view model. Callers fill viewModel and then call show, which copies its values into the views
 * each time. Cancel only closes the dialog; confirm closes it and passes the same view model to
 * the listener.
 */
package app.conference.ui.handler.check;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.calvera.conference.R;
import com.calvera.conference.ui.vm.DialogConfCheckVM;

/**
 * 会议提示框：显示 viewModel 的内容；确认时交给 listener
 */
public class ConfCheckDialog extends Dialog {
    /**
     * Set its fields before calling show. Changes made while the dialog is showing appear only
     * after show is called again.
     */
    public final DialogConfCheckVM viewModel = new DialogConfCheckVM();
    private final CheckListener listener;

    public ConfCheckDialog(Activity activity, CheckListener listener) {
        super(activity);
        this.listener = listener;
        setContentView(R.layout.dialog_conf_check);
        findViewById(R.id.conf_check_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.conf_check_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener may be null, in which case confirm just closes the dialog.
                if (ConfCheckDialog.this.listener != null) {
                    ConfCheckDialog.this.listener.onConfirm(viewModel);
                }
            }
        });
    }

    @Override
    public void show() {
        ((TextView) findViewById(R.id.conf_check_content)).setText(viewModel.content.get());
        ((TextView) findViewById(R.id.conf_check_confirm)).setText(viewModel.confirmText.get());
        // GONE removes a hidden button from the layout instead of leaving an empty gap.
        findViewById(R.id.conf_check_cancel).setVisibility(viewModel.cancelVisible.get() ? View.VISIBLE : View.GONE);
        findViewById(R.id.conf_check_confirm).setVisibility(viewModel.confirmVisible.get() ? View.VISIBLE : View.GONE);
        setTitle(viewModel.title.get());
        // The views are filled before super.show, so the dialog appears with its content already
        // in place.
        super.show();
    }

    public interface CheckListener {
        void onConfirm(DialogConfCheckVM viewModel);
    }
}
