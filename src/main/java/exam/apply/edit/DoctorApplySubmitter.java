/*
 * Validates and sends the certification form when the confirm action fires. The first required
 * item with both an empty value and empty displayed text stops the submit and shows a toast of its
 * tip. Otherwise every item becomes request parameters by field key, plus the current user id, and
 * these are posted through submitAuthApply.
 */
package exam.apply.edit;

import android.text.TextUtils;

import app.data.AppContext;
import app.common.util.ToastUtils;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.common.AuthFieldDTO;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyVM;
import app.modules.mvvm.base.data.BaseViewModel;
import app.core.mvvm.ui.topbar.action.ConfirmAction;
import exam.api.DoctorApi;
import exam.apply.DoctorApplyViewModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 校验必填项后组装参数并提交认证申请。
 */
public final class DoctorApplySubmitter implements ConfirmAction {
    public final DoctorApplyActivity activity;

    public DoctorApplySubmitter(DoctorApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void submitApply() {
        DoctorApplyActivity act = this.activity;
        // 必填项验证
        boolean validate = true;
        for (DoctorApplyItemVM itemVM : act.items) {
            if (itemVM == null) {
                continue;
            }
            // A null essential flag counts as optional. An item passes if either its stored value
            // or its displayed text is present.
            if (itemVM.essential.getValue() != null
                    && itemVM.essential.getValue()
                    && TextUtils.isEmpty(itemVM.value)
                    && TextUtils.isEmpty(itemVM.displayValue.getValue())) {
                validate = false;
                ToastUtils.showToast(act, itemVM.getDisplayTip(), 1);
                // Only the first missing field is reported on each submit.
                break;
            }
        }
        // 验证通过后提交
        if (validate) {
            // 请求参数
            HashMap<String, Object> params = new HashMap<>();
            // 附带 userId 参数
            params.put("userId", AppContext.getInstance().getUserId());
            for (DoctorApplyItemVM itemVM : act.items) {
                if (itemVM == null) {
                    continue;
                }
                AuthFieldDTO field = itemVM.authField;
                switch (field.getFieldNameKey()) {
                    case "hospitalId":
                        // With no hospital id, the displayed name is sent as newHospitalName
                        // instead, so a name without a selected organization is still sent.
                        if (TextUtils.isEmpty(itemVM.value)) {
                            params.put("newHospitalName", itemVM.displayValue.getValue());
                        } else {
                            params.put(field.getFieldNameKey(), itemVM.value);
                        }
                        break;
                    case "doctorMajorTypeId":
                    case "gender":
                    case "professionId":
                    case "administrativeOfficeId":
                    case "partyId":
                        params.put(field.getFieldNameKey(), itemVM.value);
                        break;
                    case "userInterestMajorIds":
                        // Interest majors are sent as a list of their ids. If no list is stored,
                        // the key is left out of the parameters entirely.
                        if (itemVM.selectedObject instanceof ArrayList) {
                            ArrayList<DoctorMajorType> types = (ArrayList<DoctorMajorType>) itemVM.selectedObject;
                            ArrayList<String> ids = new ArrayList<>();
                            for (DoctorMajorType type : types) {
                                ids.add(type.getId());
                            }
                            params.put(field.getFieldNameKey(), ids);
                        }
                        break;
                    case "birthday":
                    case "graduateDate":
                        // These keys send the stored picked object, such as the Date set by
                        // BirthdayPickCallback, not the formatted text.
                        params.put(field.getFieldNameKey(), itemVM.selectedObject);
                        break;
                    case "title":
                        // Title sends the id under titleId and the displayed name under title.
                        params.put("titleId", itemVM.value);
                        params.put("title", itemVM.displayValue.getValue());
                        break;
                    case "headImageId":
                    case "cerImageId1":
                    case "cerImageId2":
                        params.put(field.getFieldNameKey(), itemVM.value);
                        break;
                    default:
                        // Any other key sends the trimmed display text, or null rather than an
                        // empty string when nothing is shown.
                        String value = itemVM.displayValue.getValue();
                        params.put(field.getFieldNameKey(), TextUtils.isEmpty(value) ? null : value.trim());
                        break;
                }
            }
            // Assumes the activity's view model is a DoctorApplyVM backed by a
            // DoctorApplyViewModel. The result is delivered to vm.submitResult.
            DoctorApplyVM vm = (DoctorApplyVM) act.viewModel;
            BaseViewModel repository = (DoctorApplyViewModel) vm.repository;
            // A new DoctorApi client is created from the repository's app context for this call.
            DoctorApi doctorApiDs = repository.appContext.getApiClient().create(DoctorApi.class);
            repository.request(vm.submitResult, doctorApiDs.submitAuthApply(params));
        }
    }

}
