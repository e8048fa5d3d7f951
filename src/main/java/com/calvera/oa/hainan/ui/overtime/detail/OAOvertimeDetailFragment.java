/*
 * Shows an overtime application's detail and drives editing, submitting, approving and adding
 * opinions. initData copies the passed detail into the view model and reads which flow steps
 * require an opinion or a next handler. It also observes submitResult to show progress, toast the
 * message and close the page on success. The click handlers open pickers and dialogs that write
 * back into the view model, but only while editable is set. Every action first passes validation,
 * then goes through one shared confirmation dialog; its command code picks, in dialogListener,
 * whether to submit, approve or add an opinion.
 */
package com.calvera.oa.hainan.ui.overtime.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.OAAskInnerButtonDTO;
import com.calvera.oa.hainan.data.model.entity.OAOvertimePageContractDetailDTO;
import com.calvera.oa.hainan.databinding.OaHainanFragmentOvertimeDetailBinding;
import com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedFragment;
import com.calvera.oa.hainan.vm.DialogCommonVM;

import app.common.util.ToastUtils;
import app.modules.base.widget.picker.time.DatePicker;
import app.common.widget.view.dialog.input.InputDialog;
import app.common.widget.view.dialog.input.InputListeners;
import dialog.CommonDialog;
import router.RouteRequest;
import router.Router2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * OA 加班申请列表审批详情
 */
public class OAOvertimeDetailFragment extends BaseOAFragment<OaHainanFragmentOvertimeDetailBinding, OAOvertimeDetailVM>
        implements OAOvertimeDetailVM.OvertimeDetailListener {

    /**
     * Created on the first showConfirmDialog call and reused after that.
     */
    public CommonDialog confirmDialog;
    public static final int defaultIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_overtime_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        // With no detail the method returns early, so the fields stay empty and submitResult is
        // never observed.
        OAOvertimePageContractDetailDTO detail = (OAOvertimePageContractDetailDTO) bundle.getSerializable("intent_Pending_detail");
        if (detail == null) {
            return;
        }
        OAOvertimeDetailVM vm = (OAOvertimeDetailVM) viewModel;
        vm.applyId.setValue(detail.getId());
        vm.currentFlowId.setValue(detail.getCurrentFlowId());
        boolean canEdit = false;
        // Any exception, such as a null page button, leaves canEdit false.
        try {
            canEdit = detail.getPageButton().getCanEdit();
        } catch (Exception e) {
        }
        vm.editable.set(canEdit);
        vm.name.setValue(detail.getName());
        vm.departmentName.setValue(detail.getDepartmentName());
        vm.businessBeginDate.setValue(detail.getBusinessBeginDate());
        vm.businessEndDate.setValue(detail.getBusinessEndDate());
        if (detail.getLeaveDay() != null) {
            // Drops a needless decimal tail, so 2.0 shows as "2" and 0.50 as "0.5". A null value
            // gives an empty field, which validateSubmit rejects.
            String leaveDay = new BigDecimal(String.valueOf(detail.getLeaveDay())).stripTrailingZeros().toPlainString();
            vm.leaveDayInput.setValue(leaveDay);
        } else {
            vm.leaveDayInput.setValue("");
        }
        vm.targetLocation.setValue(detail.getTargetLocation());
        vm.businessRemark.setValue(detail.getBusinessRemark());
        vm.setTripPersons(detail.getTripApplyPersons());
        // 根据流程按钮配置审核意见、下一办理人是否必填
        if (detail.getPageButton() != null && detail.getPageButton().getFlowButtons() != null) {
            // Only the "remark" and "chooseNext" keys change the flags; if a key appears twice,
            // the later button wins.
            for (OAAskInnerButtonDTO button : detail.getPageButton().getFlowButtons()) {
                if (TextUtils.equals(button.getKey(), "remark")) {
                    vm.remarkRequired.setValue(button.isRequired());
                    continue;
                }
                if (TextUtils.equals(button.getKey(), "chooseNext")) {
                    vm.chooseNextRequired.setValue(button.isRequired());
                }
            }
        }
        ((OAOvertimeDetailVM) viewModel).editable.set(bundle.getBoolean("intent_canEdit"));

        // 审批操作失败，或者成功时
        ((OAOvertimeDetailVM) viewModel).submitResult.observe(this, resource -> {
            // A null resource is ignored. Both failure and success show the message, but only
            // success closes the page.
            if (resource != null) {
                if (resource.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                } else if (resource.isFailed()) {
                    dismissProgressDialog();
                    ToastUtils.showToast(context, resource.getMessage(), Toast.LENGTH_LONG);
                } else {
                    dismissProgressDialog();
                    ToastUtils.showToast(context, resource.getMessage(), Toast.LENGTH_LONG);
                    closePage();
                }
            }
        });
    }

    @Override
    public boolean isShowToolbar() {
        return false;
    }

    /**
     * Setting the listener lets the layout's click handlers call back into this fragment.
     */
    public void bindViewModel(OAOvertimeDetailVM oaOefficialPublicBackVM) {
        binding.setVm(oaOefficialPublicBackVM);
        binding.setListener(this);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void bindData(ViewDataBinding viewDataBinding, ViewModel viewModel) {
        bindViewModel((OAOvertimeDetailVM) viewModel);
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(OAOvertimeDetailVM.class);
    }

    /**
     * 是否可以提交
     */
    public final boolean validateSubmit() {
        if (TextUtils.isEmpty(((OAOvertimeDetailVM) viewModel).type)) {
            ToastUtils.showToast(context, "未获取到业务类型", Toast.LENGTH_LONG);
            return false;
        }
        if (((OAOvertimeDetailVM) viewModel).tripPersons.isEmpty()) {
            ToastUtils.showToast(context, "请选择加班人员", Toast.LENGTH_LONG);
            return false;
        }
        if (TextUtils.isEmpty(((OAOvertimeDetailVM) viewModel).targetLocation.getValue())) {
            ToastUtils.showToast(context, "请选输入加班目的地", Toast.LENGTH_LONG);
            return false;
        }
        if (((OAOvertimeDetailVM) viewModel).businessBeginDate.getValue() == null) {
            ToastUtils.showToast(context, "请选择加班开始时间", Toast.LENGTH_LONG);
            return false;
        }
        if (((OAOvertimeDetailVM) viewModel).businessEndDate.getValue() == null) {
            ToastUtils.showToast(context, "请选择加班结束时间", Toast.LENGTH_LONG);
            return false;
        }
        //判断加班天数
        Double leaveDay = null;
        try {
            // A null or non-numeric value throws here and leaves leaveDay null. That includes the
            // empty string the days dialog stores for zero or invalid input.
            leaveDay = Double.parseDouble(((OAOvertimeDetailVM) viewModel).leaveDayInput.getValue());
        } catch (Exception e) {
        }
        if (leaveDay == null) {
            ToastUtils.showToast(context, "请填写加班天数（天）", Toast.LENGTH_LONG);
            return false;
        }

        if (TextUtils.isEmpty(((OAOvertimeDetailVM) viewModel).businessRemark.getValue())) {
            ToastUtils.showToast(context, "请输入加班事由", Toast.LENGTH_LONG);
            return false;
        }

        // A next handler is only demanded when chooseNextRequired is true, and then both the node
        // id and the person ids must be non-empty.
        if (((OAOvertimeDetailVM) viewModel).chooseNextRequired.getValue() != null && ((OAOvertimeDetailVM) viewModel).chooseNextRequired.getValue() && (TextUtils.isEmpty(((OAOvertimeDetailVM) viewModel).currentFlowNodeId.getValue()) || TextUtils.isEmpty(((OAOvertimeDetailVM) viewModel).currentExecuteBasicPersonIds.getValue()))) {
            ToastUtils.showToast(context, "请选择下一办理人", Toast.LENGTH_LONG);
            return false;
        }

        return true;
    }

    /**
     * 是否可以审批通过
     */
    public final boolean validateApproval() {
        // Checks the id first, then the opinion if remarkRequired is set, then the next handler if
        // chooseNextRequired is set.
        if (!checkIdPresent()) {
            return false;
        }
        if (((OAOvertimeDetailVM) viewModel).remarkRequired.getValue() != null && ((OAOvertimeDetailVM) viewModel).remarkRequired.getValue()) {
            if (TextUtils.isEmpty(((OAOvertimeDetailVM) viewModel).opinion.getValue())) {
                ToastUtils.showToast(context, "请填写审核意见", Toast.LENGTH_LONG);
                return false;
            }
        }
        if (((OAOvertimeDetailVM) viewModel).chooseNextRequired.getValue() != null && ((OAOvertimeDetailVM) viewModel).chooseNextRequired.getValue() && (TextUtils.isEmpty(((OAOvertimeDetailVM) viewModel).currentFlowNodeId.getValue()) || TextUtils.isEmpty(((OAOvertimeDetailVM) viewModel).currentExecuteBasicPersonIds.getValue()))) {
            ToastUtils.showToast(context, "请选择下一办理人", Toast.LENGTH_LONG);
            return false;
        }

        return true;
    }

    /**
     * 是否可以添加审核意见
     */
    public final boolean validateOpinion() {
        // Same as validateApproval, but without the next-handler check.
        if (!checkIdPresent()) {
            return false;
        }
        if (((OAOvertimeDetailVM) viewModel).remarkRequired.getValue() != null && ((OAOvertimeDetailVM) viewModel).remarkRequired.getValue()) {
            if (TextUtils.isEmpty(((OAOvertimeDetailVM) viewModel).opinion.getValue())) {
                ToastUtils.showToast(context, "请填写审核意见", Toast.LENGTH_LONG);
                return false;
            }
        }
        return true;
    }

    /**
     * 是否id存在
     */
    public final boolean checkIdPresent() {
        if (TextUtils.isEmpty(((OAOvertimeDetailVM) viewModel).applyId.getValue())) {
            ToastUtils.showToast(context, "未获取到id", Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }

    @Override
    public void onPersonClick(OAOvertimeDetailVM vm) {
        // Taps are ignored on a read-only page; the date and days handlers use the same guard.
        if (!((OAOvertimeDetailVM) viewModel).editable.get()) {
            return;
        }
        RouteRequest request = Router2.build(TripPersonSelectedFragment.class.getCanonicalName());
        request.extras.putString("toolbar_title", "添加加班人员");
        request.extras.putString("intent_Pending_type", "workOverTime");
        request.extras.putSerializable("intent_data", ((OAOvertimeDetailVM) viewModel).tripPersons);
        // Request code 11 is what onActivityResult matches to take back the chosen persons.
        request.setRequestCode(11);
        request.navigateForResult(this);
    }

    @Override
    public void onBeginDateClick(OAOvertimeDetailVM vm) {
        if (!((OAOvertimeDetailVM) viewModel).editable.get()) {
            return;
        }
        Date date = ((OAOvertimeDetailVM) viewModel).businessBeginDate.getValue();
        // With no begin date yet, the picker opens at the current time.
        if (date == null) {
            date = new Date();
        }
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTime(date);

        Calendar maxDate = Calendar.getInstance();
        // Both pickers allow dates up to the current year plus 50.
        maxDate.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 50);

        DatePicker.DatePickerBuilder builder = new DatePicker.DatePickerBuilder(getContext(), new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                // The begin time is set to 08:00 on the chosen day. If that is later than the
                // current end, the end is cleared so it has to be picked again.
                Date newDate = dateAtHour(OAOvertimeDetailFragment.this, date, 8).getTime();

                Date dateEnd = ((OAOvertimeDetailVM) viewModel).businessEndDate.getValue();
                if (dateEnd != null) {
                    if (newDate.getTime() > dateEnd.getTime()) {
                        ((OAOvertimeDetailVM) viewModel).businessEndDate.setValue(null);
                    }
                }

                ((OAOvertimeDetailVM) viewModel).businessBeginDate.setValue(newDate);
            }
        });
        builder.title = "请选择加班开始时间";
        builder.currentDate = currentTime;
        builder.maxDate = maxDate;
        builder.build().show();
    }

    @Override
    public void onEndDateClick(OAOvertimeDetailVM vm) {
        if (!((OAOvertimeDetailVM) viewModel).editable.get()) {
            return;
        }
        Date date = ((OAOvertimeDetailVM) viewModel).businessEndDate.getValue();
        if (date == null) {
            date = new Date();
        }
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTime(date);

        Calendar maxDate = Calendar.getInstance();
        maxDate.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 50);

        DatePicker.DatePickerBuilder builder = new DatePicker.DatePickerBuilder(getContext(), new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                // The end time is set to 17:00. Picking the same day as the begin gives 08:00 to
                // 17:00, which is accepted; an earlier day shows a toast and leaves the end
                // unchanged.
                Date newDate = dateAtHour(OAOvertimeDetailFragment.this, date, 17).getTime();
                Date dateStart = ((OAOvertimeDetailVM) viewModel).businessBeginDate.getValue();
                if (dateStart != null) {
                    if (dateStart.getTime() > newDate.getTime()) {
                        ToastUtils.showToast(context, "加班结束时间不能早于开始时间", Toast.LENGTH_LONG);
                    } else {
                        ((OAOvertimeDetailVM) viewModel).businessEndDate.setValue(newDate);
                    }
                } else {
                    ((OAOvertimeDetailVM) viewModel).businessEndDate.setValue(newDate);
                }
            }
        });
        builder.title = "请选择加班结束时间";
        builder.currentDate = currentTime;
        builder.maxDate = maxDate;
        builder.build().show();
    }

    @Override
    public void onLeaveDayClick(OAOvertimeDetailVM vm) {
        if (!((OAOvertimeDetailVM) viewModel).editable.get()) {
            return;
        }
        int length = 277;
        InputDialog.Builder builder = new InputDialog.Builder(getActivity());
        builder.title = "加班时长（天）";
        builder.inputType = length;
        builder.hint = "请填写加班时长（天）";
        builder.callback = new InputListeners.OnInputConfirmListener() {
            @Override
            public void onInput(String value) {
                double val;
                try {
                    // Text that cannot be parsed falls to the catch and counts as 0.
                    BigDecimal valueBigDecimal = new BigDecimal(value);
                    value = valueBigDecimal.stripTrailingZeros().toPlainString();
                    val = Double.parseDouble(value);
                } catch (Exception e) {
                    val = 0.0;
                }
                // 天数只能是0.5的整数倍
                if ((val * 10) % 5 != 0) {
                    ToastUtils.showToast(context, "请输入正确的天数", Toast.LENGTH_LONG);
                    ((OAOvertimeDetailVM) viewModel).leaveDayInput.setValue("");
                } else {
                    // Zero, including unparseable text, is stored as an empty string, so
                    // validateSubmit later asks for the days.
                    if (val == 0.0) {
                        value = "";
                    }
                    ((OAOvertimeDetailVM) viewModel).leaveDayInput.setValue(value);
                }
            }
        };
        new InputDialog(builder).show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code is ignored, and only an ArrayList payload
        // replaces the persons.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 11) {
                //出差人员
                Object intentData = data.getSerializableExtra("intent_data");
                if (intentData instanceof ArrayList) {
                    ((OAOvertimeDetailVM) viewModel).setTripPersons((ArrayList) intentData);
                }
            }
        }
    }

    /**
     * The command is stored in the dialog's vm so dialogListener can dispatch on it later; tip
     * shows the given text.
     */
    public final void showConfirmDialog(int command, String tip) {
        if (confirmDialog == null) {
            confirmDialog = new CommonDialog(getContext(), dialogListener);
        }
        confirmDialog.vm.command.set(command);
        confirmDialog.vm.content.set("您是否确定当前操作？");
        confirmDialog.vm.showTip.set(true);
        confirmDialog.vm.tip.set(tip);
        // Because the dialog is reused, this check keeps a dialog that is already open from being
        // shown again.
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * Takes the year, month and day of date as seen in GMT+8 and returns a calendar at hour:00:00
     * on that day in the same zone.
     */
    public static Calendar dateAtHour(OAOvertimeDetailFragment fragment, Date date, int hour) {
        // date 是用户选择的日期，设为当天目标hour
        final Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        currentTime.setTime(date);

        Calendar end = Calendar.getInstance();
        end.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        end.set(currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH), currentTime.get(Calendar.DATE),
                hour, 0, 0);
        return end;
    }

    public final DialogCommonVM.OnDialogListener dialogListener = new DialogCommonVM.OnDialogListener() {

        @Override
        public void onClose(DialogCommonVM dialogCommonVM) {

        }

        @Override
        public void onConfirm(DialogCommonVM dialogCommonVM) {
            // Dispatches on the command code that showConfirmDialog put into the dialog.
            switch (dialogCommonVM.command.get()) {
                case 65553:
                    ((OAOvertimeDetailVM) viewModel).submit();
                    break;
                case 65555:
                    ((OAOvertimeDetailVM) viewModel).submit();
                    break;
                case 65554:
                    ((OAOvertimeDetailVM) viewModel).repository.approve(((OAOvertimeDetailVM) viewModel).applyId.getValue(),
                            ((OAOvertimeDetailVM) viewModel).currentFlowNodeId.getValue(),
                            ((OAOvertimeDetailVM) viewModel).currentExecuteBasicPersonIds.getValue(),
                            ((OAOvertimeDetailVM) viewModel).opinion.getValue(),
                            ((OAOvertimeDetailVM) viewModel).submitResult);
                    break;
                // The opinion text comes from the dialog's tip, which submit filled from opinion,
                // together with the buttonKey that submit stored.
                case 8192:
                    ((OAOvertimeDetailVM) viewModel).repository.addOpinion(((OAOvertimeDetailVM) viewModel).applyId.getValue(),
                            ((OAOvertimeDetailVM) viewModel).buttonKey.getValue(),
                            dialogCommonVM.tip.get(),
                            ((OAOvertimeDetailVM) viewModel).submitResult);
                    break;
            }
            // The dialog closes after any command, including one that matches no case.
            confirmDialog.dismiss();
        }

        @Override
        public void onCancel(DialogCommonVM dialogCommonVM) {
            // Cancel only closes the dialog; onClose does nothing.
            confirmDialog.dismiss();
        }
    };

    /**
     * The business page's checks and submit under this form's names: start or save, edit,
     * audit, other button; submit asks for confirmation first
     */
    public boolean checkForm() {
        return validateSubmit();
    }

    public boolean checkEdit() {
        // Only reports the editable flag and runs no field checks.
        return ((OAOvertimeDetailVM) viewModel).editable.get();
    }

    public boolean checkAudit() {
        return validateApproval();
    }

    public boolean checkOperation() {
        return validateOpinion();
    }

    /**
     * buttonKey is stored before the dialog opens so the add-opinion branch can read it when
     * confirm is pressed.
     */
    public void submit(int code, String buttonKey) {
        ((OAOvertimeDetailVM) viewModel).buttonKey.setValue(buttonKey);
        showConfirmDialog(code, ((OAOvertimeDetailVM) viewModel).opinion.getValue());
    }

    @Override
    public void onSubmitClick(OAOvertimeDetailVM detailVM) {
        // The confirmation opens only after validateSubmit passes, with the "beginNode" button
        // key.
        if (checkForm()) {
            submit(65553, "beginNode");
        }
    }
}
