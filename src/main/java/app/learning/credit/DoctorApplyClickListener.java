/*
 * Reacts to a CommonDialog button press by routing to the doctor identity application screen. The
 * screen is started from the fragment's host activity, and the dialog itself is not dismissed or
 * changed here.
 */
package app.learning.credit;

import android.view.View;

import com.calvera.learning.mvvm.credit.CreditApplyFragment;

import app.widget.dialog.CommonDialog;

import router.Router2;

/**
 * {@link CommonDialog}的消息回调处理类<br\>
 * 用于处理医生身份申请消息回调事宜
 */

public class DoctorApplyClickListener implements CommonDialog.DialogButtonListener {
    public final CreditApplyFragment fragment;

    public DoctorApplyClickListener(CreditApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(CommonDialog commonDialog, View v) {
        Router2.build("calvera://biz/doctor/apply").navigate(fragment.getActivity());
    }
}
