/*
 * Shows and edits one business-trip application by copying the "intent_Pending_detail" argument
 * into OATripDetailVM's LiveData fields. The layout binds to those fields, with this fragment as
 * its action handler. The person, date and duration pickers write back into those fields, but only
 * while canEdit is true. The hosting page validates through checkForm, checkEdit, checkAudit or
 * checkOperation and then calls submit, which opens a confirm dialog. The dialog's type code
 * decides whether the view model submits the form or the repository rejects or approves it. Every
 * request reports into requestResult, and the observer registered in readArguments shows progress,
 * toasts the message and closes the page on success.
 */
package com.calvera.oa.hainan.ui.trip.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import dialog.CommonDialog;
import ui.datepicker.DatePickerDialog;
import app.common.widget.view.dialog.input.InputDialog;
import app.common.widget.view.dialog.input.InputListeners;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.OAAskInnerButtonDTO;
import com.calvera.oa.hainan.data.model.entity.OATripPageContractDetailDTO;
import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;
import com.calvera.oa.hainan.databinding.OaHainanFragmentTripDetailBinding;
import com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedFragment;
import com.calvera.oa.hainan.vm.DialogCommonVM;

import router.RouteRequest;
import router.Router2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 出差申请详情
 */

public class OATripDetailFragment extends BaseOAFragment<OaHainanFragmentTripDetailBinding, OATripDetailVM>
    implements OATripDetailVM.OATripDetailActions{

    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_trip_detail;
    }

    @Override
    public OATripDetailVM createViewModel() {
        // Scoping the view model to this fragment lets its fields outlive the fragment's views, so
        // pickers and dialogs can write into it at any time.
        return ViewModelProviders.of(this, getViewModelFactory()).get(OATripDetailVM.class);
    }

    @Override
    public void initBinding(OaHainanFragmentTripDetailBinding binding, OATripDetailVM model) {
        bindViewModel(model);
    }

    public void bindViewModel(OATripDetailVM mVM) {
        binding.setVm(mVM);
        binding.setActions(this);
        // Without a lifecycle owner, the layout's LiveData expressions would not refresh when
        // these fields change.
        binding.setLifecycleOwner(this);
    }

    @Override
    public boolean isSubmitAllowed() {
        return false;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // When this argument is missing, the method returns before any field is filled and before
        // the requestResult observer further down is registered.
        OATripPageContractDetailDTO detailDTO =
            (OATripPageContractDetailDTO) arguments.getSerializable("intent_Pending_detail");
        if (detailDTO == null) {
            return;
        }
        //基本信息
        viewModel.tripId.setValue(detailDTO.getId());
        viewModel.beginFlowNodeId.setValue(detailDTO.getCurrentFlowId());
        boolean editable = false;
        // Any exception while reading the page button, for example when it is null, leaves
        // editable false.
        try {
            editable = detailDTO.getPageButton().getCanEdit();
        } catch (Exception e) {}
        viewModel.canEdit.set(editable);
        viewModel.applicantName.setValue(detailDTO.getName());
        viewModel.departmentName.setValue(detailDTO.getDepartmentName());
        viewModel.beginDate.setValue(detailDTO.getTripBeginDate());
        viewModel.endDate.setValue(detailDTO.getTripEndDate());
        // The day count is normalised for display: a leave day of 2.0 becomes "2.0", and
        // stripTrailingZeros turns it into "2"; 1.50 becomes "1.5".
        if (detailDTO.getLeaveDay() != null) {
            viewModel.leaveDays.setValue(
                new BigDecimal(String.valueOf(detailDTO.getLeaveDay()))
                    .stripTrailingZeros().toPlainString());
        } else {
            viewModel.leaveDays.setValue("");
        }
        viewModel.targetLocation.setValue(detailDTO.getTargetLocation());
        viewModel.businessRemark.setValue(detailDTO.getBusinessRemark());
        // Besides replacing the person list, this also rebuilds personNamesText for the layout.
        viewModel.updatePersons(detailDTO.getTripApplyPersons());
        //过程信息
        if (detailDTO.getPageButton() != null && detailDTO.getPageButton().getFlowButtons() != null) {
            // Only the keys "remark" and "chooseNext" are used, and a later button with the same
            // key overwrites the earlier flag.
            for (OAAskInnerButtonDTO buttonDTO : detailDTO.getPageButton().getFlowButtons()) {
                if (TextUtils.equals(buttonDTO.getKey(), "remark")) {
                    viewModel.requiresRemark.setValue(buttonDTO.isRequired());
                } else if (TextUtils.equals(buttonDTO.getKey(), "chooseNext")) {
                    viewModel.requiresNextHandler.setValue(buttonDTO.isRequired());
                }
            }
        }
        //判断是否可编辑
        boolean canEdit = arguments.getBoolean("intent_canEdit");
        viewModel.canEdit.set(canEdit);

        // The observer is tied to this fragment's lifecycle and handles every result posted by
        // submit, reject and approve.
        viewModel.requestResult.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(@Nullable Resource<Object> resource) {
                if (resource == null) {
                    return;
                }
                // Loading shows the progress dialog, failure toasts the message, and any other
                // state counts as success, which also closes the page.
                if (resource.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                } else if (resource.isFailed()) {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, resource.getMessage(), Toast.LENGTH_LONG);
                } else {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, resource.getMessage(), Toast.LENGTH_LONG);
                    closePage();
                }
            }
        });
    }

    @Override
    public void onPickPersons(OATripDetailVM vm) {
        if (!viewModel.canEdit.get()) {
            return;
        }
        RouteRequest request = Router2.build(TripPersonSelectedFragment.class.getCanonicalName());
        request.extras.putString("toolbar_title", "添加出差申请人");
        request.extras.putString("intent_Pending_type", "businessTrips");
        // The view model's own list object is passed as the preselected persons; the result comes
        // back through onActivityResult.
        ArrayList<TripPersonDTO> tripPersonDTOArrayList = viewModel.tripPersons;
        request.extras.putSerializable("intent_data", tripPersonDTOArrayList);
        // This request code must match the check in onActivityResult, or the picked persons are
        // ignored.
        request.setRequestCode(11);
        request.navigateForResult(this);
    }

    /**
     * 选择开始时间
     */
    @Override
    public void onPickBeginDate(OATripDetailVM vm) {
        if (viewModel.canEdit.get()) {
            DatePickerDialog.DatePickerConfig config = new DatePickerDialog.DatePickerConfig();
            config.title = "请选择出差开始时间";
            config.listener = new DatePickerDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(int year, int month, int day, String tag) {
                    // Stores "year-MM-dd tag", with month and day padded to two digits (month 3
                    // gives "03"); parseTripDate later reads the tag after the space as the
                    // half-day.
                    viewModel.beginDate.setValue(
                        new StringBuilder().
                            append(year).append("-")
                            .append(formatTwoDigits(OATripDetailFragment.this, month))
                            .append("-")
                            .append(formatTwoDigits(OATripDetailFragment.this, day))
                            .append(" ")
                            .append(tag)
                            .toString()
                    );

                    Date beginDate = parseTripDate(OATripDetailFragment.this, viewModel.beginDate.getValue());
                    Date endDate = parseTripDate(OATripDetailFragment.this, viewModel.endDate.getValue());
                    // An end date that is now earlier is cleared so the user picks it again. For
                    // example, on the same day, a begin tag other than 上午 parses to 18:00, which
                    // is later than an end tagged 上午 at 08:00, so the end is cleared.
                    if (endDate != null && (beginDate.getTime() > endDate.getTime())) {
                        viewModel.endDate.setValue(null);
                    }
                }
            };
            new DatePickerDialog(getContext(), config, null).show();
        }
    }

    /**
     * 选择结束时间
     */
    @Override
    public void onPickEndDate(OATripDetailVM vm) {
        if (viewModel.canEdit.get()) {
            DatePickerDialog.DatePickerConfig config = new DatePickerDialog.DatePickerConfig();
            config.title = "请选择出差结束时间";
            config.listener = new DatePickerDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(int year, int month, int day, String tag) {
                    // Built the same way as the begin date, but this value is stored only after
                    // the check below passes.
                    String value = new StringBuilder().
                        append(year).append("-")
                        .append(formatTwoDigits(OATripDetailFragment.this, month))
                        .append("-")
                        .append(formatTwoDigits(OATripDetailFragment.this, day))
                        .append(" ")
                        .append(tag)
                        .toString();
                    Date beginDate = parseTripDate(OATripDetailFragment.this, viewModel.beginDate.getValue());
                    Date endDate = parseTripDate(OATripDetailFragment.this, value);
                    // Equal times are accepted, and when no begin date is set any end date is
                    // kept; a rejected pick keeps the previous end date.
                    if (beginDate != null && beginDate.getTime() > endDate.getTime()) {
                        ToastUtils.showToast(mContext, "出差结束时间不能早于开始时间", Toast.LENGTH_LONG);
                    } else {
                        viewModel.endDate.setValue(value);
                    }
                }
            };
            new DatePickerDialog(getContext(), config, null).show();
        }
    }

    /**
     * 选择出差天数
     */
    @Override
    public void onPickDuration(OATripDetailVM vm) {
        if (!viewModel.canEdit.get()) {
            return;
        }
        InputDialog.Builder builder = new InputDialog.Builder(getActivity());
        builder.title = "出差时长（天）";
        builder.inputType = 277;
        builder.hint = "请填写出差时长（天）";
        builder.callback = new InputListeners.OnInputConfirmListener() {
            @Override
            public void onInput(String value) {
                String number = "";
                double rs = 0;
                // Bad input makes BigDecimal throw, which leaves number as "" and rs as 0. Valid
                // input is normalised, so "1.50" becomes "1.5".
                try {
                    number = new BigDecimal(value).stripTrailingZeros().toPlainString();
                    rs = Double.parseDouble(number);
                } catch (Exception e) {}
                // Only multiples of half a day pass: 1.5 gives 15 % 5 = 0 and is accepted, while
                // 1.2 gives 12 % 5 = 2 and is rejected. A zero or unparseable value also passes
                // here and clears the field without a toast.
                if ((rs * 10) % 5 == 0) {
                    number = rs == 0 ? "" : number;
                    viewModel.leaveDays.setValue(number);
                } else {
                    ToastUtils.showToast(mContext, "请输入正确的天数", Toast.LENGTH_LONG);
                    viewModel.leaveDays.setValue("");
                }
            }
        };
        new InputDialog(builder).show();
    }

    /**
     * This is the shared guard for the audit and operation checks; it toasts when the trip id is
     * null or empty.
     */
    public final boolean hasTripId() {
        //判断业务ID是否存在
        if (TextUtils.isEmpty(viewModel.tripId.getValue())) {
            ToastUtils.showToast(mContext, "未获取到id", Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }

    /**
     * Fields are checked in a fixed order, and the first failure toasts its own message and stops,
     * so the user sees one problem at a time.
     */
    public final boolean validateForCreate() {
        if (TextUtils.isEmpty(viewModel.businessType)) {
            ToastUtils.showToast(mContext, "未获取到业务类型", Toast.LENGTH_LONG);
            return false;
        }
        //人员
        if (viewModel.tripPersons.isEmpty()) {
            ToastUtils.showToast(mContext, "请选择出差申请人", Toast.LENGTH_LONG);
            return false;
        }
        //目的地
        if (TextUtils.isEmpty(viewModel.targetLocation.getValue())) {
            ToastUtils.showToast(mContext, "请选输入出差目的地", Toast.LENGTH_LONG);
            return false;
        }
        //时间
        if (viewModel.beginDate.getValue() == null) {
            ToastUtils.showToast(mContext, "请选择出差开始时间", Toast.LENGTH_LONG);
            return false;
        }
        if (viewModel.endDate.getValue() == null) {
            ToastUtils.showToast(mContext, "请选择出差结束时间", Toast.LENGTH_LONG);
            return false;
        }
        //天数
        Double days = null;
        try {
            // A null value throws NullPointerException and "" throws NumberFormatException; both
            // are caught, leaving days null. Only parseability is checked here, since the half-day
            // rule is applied when the value is entered.
            days = Double.parseDouble(viewModel.leaveDays.getValue());
        } catch (Exception e) {}
        if (days == null) {
            ToastUtils.showToast(mContext, "请填写出差天数（天）", Toast.LENGTH_LONG);
            return false;
        }
        //事由
        if (TextUtils.isEmpty(viewModel.businessRemark.getValue())) {
            ToastUtils.showToast(mContext, "请输入出差事由", Toast.LENGTH_LONG);
            return false;
        }
        //次要业务信息 下一办理人
        if (viewModel.requiresNextHandler.getValue() != null && viewModel.requiresNextHandler.getValue()) {
            if (TextUtils.isEmpty(viewModel.nextFlowNodeId.getValue())
                || TextUtils.isEmpty(viewModel.nextPersonIds.getValue())) {
                ToastUtils.showToast(mContext, "请选择下一办理人", Toast.LENGTH_LONG);
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the trip id plus the approval opinion when the "remark" button requires it;
     * checkOperation uses this.
     */
    public final boolean validateRemark() {
        if (!hasTripId()) {
            return false;
        }
        if (viewModel.requiresRemark.getValue() != null && viewModel.requiresRemark.getValue()) {
            if (TextUtils.isEmpty(viewModel.approvalOpinion.getValue())) {
                ToastUtils.showToast(mContext, "请填写审核意见", Toast.LENGTH_LONG);
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the same checks as validateRemark plus the next-handler rule used at creation;
     * checkAudit uses this.
     */
    public final boolean validateForNextStep() {
        if (!hasTripId()) {
            return false;
        }
        //次要业务信息 备注
        if (viewModel.requiresRemark.getValue() != null && viewModel.requiresRemark.getValue()) {
            if (TextUtils.isEmpty(viewModel.approvalOpinion.getValue())) {
                ToastUtils.showToast(mContext, "请填写审核意见", Toast.LENGTH_LONG);
                return false;
            }
        }
        //次要业务信息 下一办理人
        if (viewModel.requiresNextHandler.getValue() != null && viewModel.requiresNextHandler.getValue()) {
            if (TextUtils.isEmpty(viewModel.nextFlowNodeId.getValue())
                || TextUtils.isEmpty(viewModel.nextPersonIds.getValue())) {
                ToastUtils.showToast(mContext, "请选择下一办理人", Toast.LENGTH_LONG);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and request code 11 are needed; any other result, or an extra that is not
        // an ArrayList, leaves the persons unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            Serializable o = data.getSerializableExtra("intent_data");
            if (o instanceof ArrayList) {
                viewModel.updatePersons((ArrayList<TripPersonDTO>) o);
            }
        }
    }

    /**
     * Pads to two digits: 7 gives "07" and 12 gives "12".
     */
    public static String formatTwoDigits(OATripDetailFragment fragment, int part) {
        return part > 9 ? "" + part : "0" + part;
    }

    /**
     * Returns null for empty or dash-less text. Otherwise it sets that date on a Calendar that
     * starts from the current time, so the results are meant only for comparing begin with end, as
     * the pickers do.
     */
    public static Date parseTripDate(OATripDetailFragment fragment, String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        if (!source.contains("-")) {
            return null;
        }
        String date, time = null;
        if (source.contains(" ")) {
            String[] datePart = source.trim().split(" ");
            // Only the first two space-separated tokens are read, as the date and the half-day
            // tag.
            date = datePart[0];
            time = datePart[1];
        } else {
            date = source.trim();
        }
        String[] dateParts = date.split("-");
        int year = Integer.parseInt(dateParts[0]);
        int month = Integer.parseInt(dateParts[1]);
        int day = Integer.parseInt(dateParts[2]);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar months are zero-based, so "03" becomes 2.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // A tag equal to 上午 sets 08:00, and any other tag, including no tag, sets 18:00, so a
        // morning sorts before another tag on the same day.
        if (!TextUtils.equals(time, "上午")) {
            calendar.set(Calendar.HOUR_OF_DAY, 18);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 8);
        }
        return calendar.getTime();
    }

    //---------------------------------------------------------
    //---------------------------------------------------------

    public CommonDialog tripDialog;

    /**
     * A single dialog is created lazily and reused. Each call resets its type, message, input flag
     * and prefilled text, and show is skipped when it is already open, so a repeated call updates
     * the open dialog.
     */
    public final void showConfirmDialog(int dialogType, String initialText) {
        if (tripDialog == null) {
            tripDialog = new CommonDialog(getContext(), dialogListener);
        }
        tripDialog.vm.dialogType.set(dialogType);
        tripDialog.vm.message.set("您是否确定当前操作？");
        tripDialog.vm.showInput.set(true);
        tripDialog.vm.inputText.set(initialText);
        if (!tripDialog.isShowing()) {
            tripDialog.show();
        }
    }

    /**
     * Routes a confirmation by the dialog type code that was passed to showConfirmDialog.
     */
    public final DialogCommonVM.DialogActions dialogListener = new DialogCommonVM.DialogActions() {
        @Override
        public void onConfirm(DialogCommonVM vm) {
            OATripDetailVM tripDetailVM;
            switch (vm.dialogType.get()) {
                // Rejecting sends the dialog's edited input text as the opinion, together with the
                // buttonKey stored by submit.
                case 8192:
                    tripDetailVM = viewModel;
                    String inputText = vm.inputText.get();
                    tripDetailVM.repository.rejectTrip(tripDetailVM.tripId.getValue(),
                        tripDetailVM.buttonKey.getValue(), inputText, tripDetailVM.requestResult);
                    break;
                // This code and 65555 both call the view model's submit, which creates or edits
                // depending on whether tripId is set.
                case 65553:
                    tripDetailVM = viewModel;
                    tripDetailVM.submit();
                    break;
                case 65554:
                    tripDetailVM = viewModel;
                    // Approving reads approvalOpinion from the view model, not the dialog's input
                    // text.
                    tripDetailVM.repository.approveTrip(tripDetailVM.tripId.getValue(),
                        tripDetailVM.nextFlowNodeId.getValue(), tripDetailVM.nextPersonIds.getValue(),
                        tripDetailVM.approvalOpinion.getValue(), tripDetailVM.requestResult);
                    break;
                case 65555:
                    tripDetailVM = viewModel;
                    tripDetailVM.submit();
                    break;
                default:
                    break;
            }
            // The dialog is dismissed after every type, including unrecognised codes that do
            // nothing else.
            tripDialog.dismiss();
        }

        @Override
        public void onCancel(DialogCommonVM vm) {
            tripDialog.dismiss();
        }

        @Override
        public void onDismiss(DialogCommonVM vm) {
        }
    };

    /**
     * The business page's checks and submit under this form's names: start or save, edit,
     * audit, other button; submit asks for confirmation first
     */
    public boolean checkForm() {
        return validateForCreate();
    }

    public boolean checkEdit() {
        // Reports the flag only, without any toast.
        return viewModel.canEdit.get();
    }

    public boolean checkAudit() {
        return validateForNextStep();
    }

    public boolean checkOperation() {
        return validateRemark();
    }

    public void submit(int code, String buttonKey) {
        // The button key is stored before the dialog opens because the reject path reads it on
        // confirm; the input is prefilled with the current approval opinion.
        viewModel.buttonKey.setValue(buttonKey);
        showConfirmDialog(code, viewModel.approvalOpinion.getValue());
    }
}
