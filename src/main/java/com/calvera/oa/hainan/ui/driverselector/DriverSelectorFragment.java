/*
 * Lets the user pick a department and then a driver from the tree loaded by DriverSelectorVM, then
 * returns the chosen driver to the calling activity. The layout calls back through
 * DriverSelectorActions, and the two show methods open a LeaveTypeDialog built by
 * showSelectDialog. A confirmed choice is written into the view model's selection fields and name
 * LiveData. The dialog field is shared: each show call replaces it, and the listeners read it when
 * they fire. onConfirm checks both selections before setting RESULT_OK with the driver's id and
 * name and finishing.
 */
package com.calvera.oa.hainan.ui.driverselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.LeaveTypeDTO;
import com.calvera.oa.hainan.data.model.SimpleBean;
import com.calvera.oa.hainan.databinding.OaHainanFragmentDriverSelectorBinding;
import com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM;
import com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogVM;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import dialog.leavetype.LeaveTypeDialog;

import java.util.List;

public class DriverSelectorFragment extends BaseOAFragment<OaHainanFragmentDriverSelectorBinding,
        DriverSelectorVM> implements DriverSelectorVM.DriverSelectorActions {

    /**
     * Holds the dialog most recently opened by showSelectDialog; the cancel, confirm and select
     * callbacks reach its adapter items through this field.
     */
    public LeaveTypeDialog dialog;

    @Override
    public void initData(Bundle bundle) {
        getTitleBarVM().title.set("驾驶员选择");
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_driver_selector;
    }

    @Override
    public DriverSelectorVM createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(DriverSelectorVM.class);
    }

    @Override
    public void bindViewModel(OaHainanFragmentDriverSelectorBinding binding, DriverSelectorVM viewModel) {
        super.bindViewModel(binding, viewModel);
        observeViewModel();
    }

    public void observeViewModel() {
        dataBinding.setViewModel(viewModel);
        dataBinding.setLifecycleOwner(this);
        dataBinding.setHandler(this);
        // Mirrors the single request started in the view model constructor. Loading shows a
        // progress dialog and success just hides it. Failure shows the server message, hides the
        // progress and closes the screen. A null resource is ignored.
        viewModel.simpleBeans.observe(this, new Observer<Resource<List<SimpleBean>>>() {
            @Override
            public void onChanged(Resource<List<SimpleBean>> listResource) {
                if (listResource != null) {
                    if (listResource.isLoading()) {
                        showProgress("正在加载,请稍后");
                    } else if (listResource.isFailed()) {
                        ToastUtils.showToast(context, listResource.getMessage(), Toast.LENGTH_LONG);
                        dismissProgress();
                        finish();
                    } else if (listResource.isSucceed()) {
                        dismissProgress();
                    }
                }
            }
        });
    }

    @Override
    public void showDepartmentDialog(DriverSelectorVM vm) {
        LeaveTypeDTO selectedDepartment = viewModel.selectedDepartment;
        List<LeaveTypeDTO> beans = viewModel.getDepartments();
        // Preselects the current department, so reopening the dialog shows the earlier choice.
        showSelectDialog("请选择科室", selectedDepartment, beans, new OALeaveTypeDialogVM.LeaveTypeDialogListener() {
            @Override
            public void onCancel(OALeaveTypeDialogVM vm) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(OALeaveTypeDialogVM vm) {
                dialog.dismiss();
                // Takes the first selected item, and if none is selected the previous choice
                // stays. Any confirmed department clears the driver and its name, even when the
                // same department is picked again, because the driver list depends on the
                // department.
                for (OALeaveTypeDialogItemVM vm1 : dialog.adapter.items) {
                    if (vm1.selected.get()) {
                        viewModel.selectedDepartment = vm1.leaveType;
                        viewModel.selectedDriver = null;
                        if (viewModel.selectedDepartment != null) {
                            viewModel.departmentName.setValue(viewModel.selectedDepartment.getContent());
                        } else {
                            viewModel.departmentName.setValue(null);
                        }
                        viewModel.driverName.setValue(null);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void showDriverDialog(DriverSelectorVM vm) {
        // Drivers are listed per department, so without one there is nothing to list and the user
        // is asked to choose a department first.
        if (null == viewModel.selectedDepartment) {
            ToastUtils.showToast(context, "请先选择科室", Toast.LENGTH_LONG);
            return;
        }
        LeaveTypeDTO selectedBean = viewModel.selectedDriver;
        List<LeaveTypeDTO> beans = viewModel.getDrivers();
        showSelectDialog("请选择驾驶员", selectedBean, beans, new OALeaveTypeDialogVM.LeaveTypeDialogListener() {
            @Override
            public void onCancel(OALeaveTypeDialogVM vm) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(OALeaveTypeDialogVM vm) {
                dialog.dismiss();
                // Only the driver is updated here; the department and its name stay as they are.
                for (OALeaveTypeDialogItemVM vm1 : dialog.adapter.items) {
                    if (vm1.selected.get()) {
                        viewModel.selectedDriver = vm1.leaveType;
                        if (viewModel.selectedDriver != null) {
                            viewModel.driverName.setValue(viewModel.selectedDriver.getContent());
                        } else {
                            viewModel.driverName.setValue(null);
                        }
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onCancel(DriverSelectorVM vm) {
        finish();
    }

    /**
     * Checks the activity, then the department, then the driver, and stops at the first one
     * missing. The result carries the driver's id under "driver_id" and its display text under
     * "driver_name".
     */
    @Override
    public void onConfirm(DriverSelectorVM vm) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (null == viewModel.selectedDepartment) {
            ToastUtils.showToast(context, "请先选择科室", Toast.LENGTH_LONG);
            return;
        }
        if (null == viewModel.selectedDriver) {
            ToastUtils.showToast(context, "请先选择驾驶员", Toast.LENGTH_LONG);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("driver_id", viewModel.selectedDriver.getId());
        intent.putExtra("driver_name", viewModel.selectedDriver.getContent());
        getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void showSelectDialog(String title, LeaveTypeDTO selectedBean, List<LeaveTypeDTO> beans,
                                       OALeaveTypeDialogVM.LeaveTypeDialogListener listener) {
        // Item taps keep the dialog single-choice; the callback reads the dialog field, which by
        // then refers to this new dialog.
        dialog = new LeaveTypeDialog(getContext(), listener, new OALeaveTypeDialogItemVM.LeaveTypeItemListener() {
            @Override
            public void onSelect(OALeaveTypeDialogItemVM vm) {
                // single choice: clear every item, then mark the tapped one
                for (OALeaveTypeDialogItemVM vm1 : dialog.adapter.items) {
                    vm1.selected.set(false);
                }
                vm.selected.set(true);
            }
        });
        dialog.vm.cancelText.set("取消");
        dialog.vm.title.set(title);
        dialog.vm.confirmText.set("确定");
        // Passes the current choice's id for preselection, or null when nothing is chosen yet.
        dialog.showLeaveTypes(beans, selectedBean == null ? null : selectedBean.getId());
        dialog.show();
    }
}
