/*
 * Dialog button handler that opens the doctor-apply route using the order-creation fragment's
 * context.
 */
package valrerix.ui.order;

import android.view.View;

import com.calvera.valrerix.ui.order.create.ValrerixOrderCreateFragment;

import app.widget.dialog.CommonDialog;

import router.Router2;

/**
 * 去认证按钮点击监听器
 */
public class DoctorApplyClickListener implements CommonDialog.DialogButtonListener {

    public final ValrerixOrderCreateFragment fragment;

    public DoctorApplyClickListener(ValrerixOrderCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(CommonDialog dialog, View view) {
        // Only navigates; the dialog and the clicked view passed in are not touched here.
        Router2.build("calvera://biz/doctor/apply")
                .navigate(fragment.getContext());
    }
}
