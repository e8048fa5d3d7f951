/*
 * Callbacks for the VIP dialog's buttons. Subclasses supply both the confirm action and the
 * image-detail action, and each receives the dialog's view model.
 */
package app.home.dialog.callback;

import android.view.View;

import com.calvera.home.dialog.vm.DialogVipVM;

/**
 * VIP 弹窗的按钮：确定，点图片看详情
 */
public abstract class DialogCallback {
    public abstract void onConfirm(DialogVipVM data);

    public abstract void onDetailClick(View v, DialogVipVM data);
}
