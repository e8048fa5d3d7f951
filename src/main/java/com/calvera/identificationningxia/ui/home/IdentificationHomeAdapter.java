/*
 * Home grid adapter whose entry taps route the user. onValueChanged requires a login first. It
 * then uses the status loaded by the home view model and the host fragment's errorMessage to
 * choose the editable application form, a toast, the status page or the read-only personal info
 * form.
 */
package com.calvera.identificationningxia.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditFragment;
import com.calvera.identificationningxia.ui.expert.apply.status.ApplyStatusFragment;

import app.data.AppContext;
import app.common.util.ToastUtils;
import app.expert.model.ValueHolder;

import router.RouteRequest;
import router.Router2;

public class IdentificationHomeAdapter extends HomeAdapter {

    private final IdentificationHomeFragment host;

    // spanCount is accepted but not used here
    public IdentificationHomeAdapter(IdentificationHomeFragment host, LifecycleOwner lifecycleOwner, LayoutInflater inflater, int spanCount) {
        super(lifecycleOwner, inflater);
        this.host = host;
    }

    @Override
    public void onValueChanged(ValueHolder holder) {
        // A logged-out tap starts login and does nothing else, so the user must tap again
        // afterwards.
        if (!AppContext.getInstance().isLoggedIn()) {
            AppContext.getInstance().login();
            return;
        }
        if (holder.title.equals("专家认证")) {
            IdentificationHomeVM vm = (IdentificationHomeVM) host.viewModel;
            // Any other status, including null before the first status result, opens the status
            // page instead.
            if ("can_apply".equals(vm.getStatus()) || "wait_submit".equals(vm.getStatus())) {
                // A failed eligibility check leaves its message in errorMessage, which blocks the
                // form and is shown as a long toast.
                if (TextUtils.isEmpty(host.errorMessage)) {
                    RouteRequest request = Router2.build(ApplyExpertEditFragment.class.getCanonicalName());
                    request.bundle.putBoolean("editable", true);
                    request.bundle.putString("record_id", vm.applyStatus != null ?
                            vm.applyStatus.medicalDiagnosticianCertificationRecordId : null);
                    request.start(host.getContext());
                } else {
                    ToastUtils.showToast(host.context, host.errorMessage, Toast.LENGTH_LONG);
                }
            } else {
                Router2.build(ApplyStatusFragment.class.getCanonicalName()).start(host.getContext());
            }
        } else if (holder.title.equals("个人信息")) {
            RouteRequest request = Router2.build(ApplyExpertEditFragment.class.getCanonicalName());
            request.bundle.putBoolean("editable", false);
            // No record_id is passed for the personal info form.
            request.start(host.getContext());
        }
    }
}
