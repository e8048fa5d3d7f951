/*
 * Turns the expert application status result into display state for the status page. The model
 * writes into applyResult, and resultState maps it. On success the mapping stores the data in
 * applyStatus and fills statusMessage, actionText, rejectVisible, roleText and statusIcon
 * according to the status string. These side effects run only while resultState is observed, so
 * the page must observe it for the other fields to update.
 */
package com.calvera.identificationningxia.ui.expert.apply.status;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.identificationningxia.R;
import com.calvera.identificationningxia.model.entity.ExpertApplyStatusDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.core.identification.expert.ExpertApplyModel;

public class ApplyStatusVM extends BaseVM<ExpertApplyModel> {
    public ApplyStatusVM(AppContext appContext, ExpertApplyModel applyModel) {
        super(appContext, applyModel);
    }

    public final MutableLiveData<Resource<ExpertApplyStatusDTO>> applyResult = new MutableLiveData<>();

    // transform applyResult to Resource<ApplyStatusVM>
    public final LiveData<Resource<ApplyStatusVM>> resultState = Transformations.map(applyResult,
            new Function<Resource<ExpertApplyStatusDTO>, Resource<ApplyStatusVM>>() {
        @Override
        public Resource<ApplyStatusVM> apply(Resource<ExpertApplyStatusDTO> input) {
            // Loading and failed inputs skip the field updates and only go through
            // Resource.convert.
            if (null != input && input.isSucceed()) {
                applyStatus = input.getData();
                ExpertApplyStatusDTO dto = applyStatus;
                // A null payload is replaced by a fresh DTO so the branches below can still read
                // its fields.
                if (dto == null) {
                    dto = new ExpertApplyStatusDTO();
                }
                // Default icon, kept for the rejected status and for any status not matched below.
                int drawableRes = R.drawable.identificationningxia_expert_apply_disapproved;
                // 通过/不通过/审核中
                if ("already".equals(dto.status)) {
                    statusMessage.setValue(new SpannableString(dto.message));
                    actionText.setValue("查看个人信息");
                    rejectVisible.setValue(false);
                    drawableRes = R.drawable.identificationningxia_expert_apply_approved;
                    roleText.setValue("专家库成员");
                } else if ("wait".equals(dto.status)) {
                    statusMessage.setValue(new SpannableString(dto.message));
                    actionText.setValue("查看申请信息");
                    rejectVisible.setValue(false);
                    drawableRes = R.drawable.identificationningxia_expert_apply_wait;
                    roleText.setValue("医鉴专家审核");
                } else if ("disapproved".equals(dto.status)) {
                    StringBuilder message = new StringBuilder().append(dto.message);
                    String msg = message.append("\n驳回理由：").toString();
                    // Example: an 8-character message plus the 6-character label gives
                    // msg.length() 14, so the red span runs from index 14 to the end and colors
                    // only the reject reason.
                    SpannableString ss = new SpannableString(msg + dto.rejectReason);
                    ss.setSpan(new ForegroundColorSpan(Color.RED), msg.length(), ss.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    statusMessage.setValue(ss);
                    // Only the rejected status shows the reject area; the other matched statuses
                    // hide it.
                    rejectVisible.setValue(true);
                    roleText.setValue("专家库成员");
                } else {
                    roleText.setValue("专家库成员");
                }
                // postValue delivers the icon on a later main-thread pass, after the values set
                // synchronously above.
                statusIcon.postValue(getContext().getDrawable(drawableRes));
            }
            // The page reads the loading state, the failed state and the message from this
            // converted value.
            return Resource.convert(input, ApplyStatusVM.this);
        }
    });

    /**
     * Status data from the last successful result, read by the page's navigator callbacks for the
     * record id.
     */
    public ExpertApplyStatusDTO applyStatus;

    public final MutableLiveData<Drawable> statusIcon = new MutableLiveData<>();

    public final MediatorLiveData<SpannableString> statusMessage = new MediatorLiveData<>();

    public final MutableLiveData<String> actionText = new MutableLiveData<>();

    public final MutableLiveData<String> roleText = new MutableLiveData<>();

    public MutableLiveData<Boolean> rejectVisible = new MutableLiveData<>();

    /**
     * Implemented by the status page, which also sets itself as the binding's navigator.
     */
    public interface ApplyStatusNavigator {
        void onEditRequested(ApplyStatusVM vm);
        void onViewRequested(ApplyStatusVM vm);
    }
}
