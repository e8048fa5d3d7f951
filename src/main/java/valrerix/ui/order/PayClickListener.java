/*
 * Dialog button handler that forwards the confirm click to the app-wide AppContext singleton.
 */
package valrerix.ui.order;

import android.view.View;

import com.calvera.valrerix.ui.order.create.ValrerixOrderCreateFragment;

import app.data.AppContext;

import app.widget.dialog.CommonDialog;

/**
 * 对话框按钮点击监听器
 */
public class PayClickListener implements CommonDialog.DialogButtonListener {

    public PayClickListener(ValrerixOrderCreateFragment fragment) {
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        // Neither the dialog nor the view is used; AppContext handles the whole confirmation.
        AppContext.getInstance().onDialogConfirm();
    }
}
