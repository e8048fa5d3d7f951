/*
 * Holds the form state of an overtime request as LiveData for data binding, both for a new request
 * and for editing an existing one. The two date holders are mapped into display text, and
 * setTripPersons keeps the companion list and its joined name text in step. submit reads every
 * form field into one command. It sends the command to the create endpoint when applyId is empty
 * and to the modify endpoint otherwise, and the outcome is delivered through submitResult. The
 * nested listener interface carries the page's click events back together with this view model.
 */
package com.calvera.oa.hainan.ui.overtime.detail;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.data.AppContext;
import app.oa.api.OaService;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.command.OACreateOrEditOvertimeCommand;
import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;

import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * @description 加班申请和加班申请编辑vm
 */

public class OAOvertimeDetailVM extends BaseVM<PostDocRepository> {
    public MutableLiveData<String> title;
    public MutableLiveData<String> applyId;

    public MutableLiveData<String> applyReason;
    public MutableLiveData<String> targetLocation;

    public final MutableLiveData<Date> businessBeginDate;
    public final LiveData<String> beginDateText;

    public final MutableLiveData<Date> businessEndDate;
    public final LiveData<String> endDateText;

    public MutableLiveData<String> leaveDayInput;
    public MutableLiveData<String> businessRemark;
    /**
     * Both date mappers read this field each time they run, so assigning a different formatter
     * changes all later date text. The pattern gives zero-padded year, month and day joined by
     * dashes.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Copied into the command unchanged by submit; nothing in this class sets it.
     */
    public String type;
    /**
     * 审批流id
     */
    public MutableLiveData<String> beginFlowNodeId;
    /**
     * 当前审批节点
     */
    public MutableLiveData<String> currentFlowNodeId;
    /**
     * 当前审批人
     */
    public MutableLiveData<String> currentExecuteBasicPersonIds;
    /**
     * What the business page hands over before a submit (the next node and persons are the two
     * fields above)
     */
    public MutableLiveData<String> nextFlowNodeId;
    public MutableLiveData<String> nextPersonIds;
    public final MutableLiveData<String> opinion = new MutableLiveData<>();
    public final MutableLiveData<String> buttonKey = new MutableLiveData<>();
    public final MutableLiveData<Boolean> remarkRequired = new MutableLiveData<>();
    public final MutableLiveData<Boolean> chooseNextRequired = new MutableLiveData<>();
    public final MutableLiveData<String> currentFlowId = new MutableLiveData<>();
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> departmentName = new MutableLiveData<>();

    /**
     * 是否可以提交
     */
    public MutableLiveData<Boolean> canSubmit;
    /**
     * 是否可以修改
     */
    public MutableLiveData<Boolean> canEdit;
    /**
     * 提交审批返回结果
     */
    public MutableLiveData<Resource<Object>> submitResult;
    /**
     * 流程状态文本
     */
    public MutableLiveData<String> flowTitle;
    public MutableLiveData<String> createDate;
    /**
     * 同行人员名称格式化之后文本
     */
    public MutableLiveData<String> tripPersonNames;
    /**
     * 同行人员
     */
    public final ArrayList<TripPersonDTO> tripPersons;
    /**
     * 是否可编辑
     */
    public ObservableBoolean editable;

    public OAOvertimeDetailVM(AppContext appContext, PostDocRepository postDocRepository) {
        super(appContext, postDocRepository);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        applyId = new MutableLiveData<>();
        title = new MutableLiveData<>();
        new ObservableBoolean();
        editable = new ObservableBoolean();

        applyReason = new MutableLiveData<>();
        businessBeginDate = new MutableLiveData<>();
        // Maps each new begin date to its text. A null date shows as an empty string instead of
        // reaching SimpleDateFormat.format, which throws on null.
        beginDateText = Transformations.map(businessBeginDate, new Function<Date, String>() {
            @Override
            public String apply(Date input) {
                return input == null ? "" : dateFormat.format(input);
            }
        });

        businessEndDate = new MutableLiveData<>();
        // Applies the same mapping to the end date, so both date texts stay empty until a date is
        // set.
        endDateText = Transformations.map(businessEndDate, new Function<Date, String>() {
            @Override
            public String apply(Date input) {
                return input == null ? "" : dateFormat.format(input);
            }
        });

        leaveDayInput = new MutableLiveData<>();
        targetLocation = new MutableLiveData<>();
        businessRemark = new MutableLiveData<>();

        beginFlowNodeId = new MutableLiveData<>();
        currentFlowNodeId = new MutableLiveData<>();
        currentExecuteBasicPersonIds = new MutableLiveData<>();
        // The two "next" holders are not separate objects. They point at currentFlowNodeId and
        // currentExecuteBasicPersonIds, so a value set through either name is the value submit
        // sends as the current node and persons.
        nextFlowNodeId = currentFlowNodeId;
        nextPersonIds = currentExecuteBasicPersonIds;

        canSubmit = new MutableLiveData<>();
        canEdit = new MutableLiveData<>();
        submitResult = new MutableLiveData<>();

        flowTitle = new MutableLiveData<>();
        createDate = new MutableLiveData<>();
        tripPersonNames = new MutableLiveData<>();
        tripPersons = new ArrayList<>();
        // Starts as false; nothing else in this class changes it.
        editable.set(false);
    }

    /**
     * 提交
     */
    public void submit() {
        // leaveDay stays null when the input is null or not a number, because Double.parseDouble
        // throws for null and for text such as "abc" and the catch swallows it. Input "1.5"
        // becomes 1.5.
        Double leave = null;
        try {
            leave = Double.parseDouble(leaveDayInput.getValue());
        } catch (Exception e) {
            // doing nothing
        }
        OACreateOrEditOvertimeCommand command = new OACreateOrEditOvertimeCommand();
        command.id = applyId.getValue();
        command.type = type;
        command.beginFlowNodeId = beginFlowNodeId.getValue();
        command.currentFlowNodeId = currentFlowNodeId.getValue();
        command.currentExecuteBasicPersonIds = currentExecuteBasicPersonIds.getValue();

        command.businessRemark = businessRemark.getValue();
        command.businessBeginDate = businessBeginDate.getValue();
        command.businessEndDate = businessEndDate.getValue();

        command.leaveDay = leave;
        command.targetLocation = targetLocation.getValue();

        // Joins companion ids with commas and no trailing separator. Ids a, b and c give "a,b,c",
        // and an empty list gives an empty string rather than null.
        StringBuilder idBuilder = new StringBuilder();
        for (int i = 0; i < tripPersons.size(); i++) {
            idBuilder.append(tripPersons.get(i).getId());
            if (i < tripPersons.size() - 1) {
                idBuilder.append(",");
            }
        }
        command.tripApplyIds = idBuilder.toString();
        // The organization type comes from the shared repository, not from this form.
        command.organizationType = repository.organizationType;
        // 没有id时新建，否则编辑
        if (TextUtils.isEmpty(command.id)) {
            // TextUtils.isEmpty treats both null and "" as a new request, so the modify endpoint
            // is used only when applyId holds a non-empty id.
            repository.request(submitResult,
                    repository.apiManager.getApiClient().getService(OaService.class).createOvertime(command));
        } else {
            repository.request(submitResult,
                    repository.apiManager.getApiClient().getService(OaService.class).modifyOvertime(command));
        }
    }

    /**
     * Copies into the final list instead of replacing it, so anyone holding tripPersons sees the
     * new contents; a null argument just clears the list. Names are joined with "、" for display: A
     * and B give "A、B", and an empty list gives an empty string. Because setValue is used, this
     * must be called on the main thread.
     */
    public void setTripPersons(ArrayList<TripPersonDTO> tripPersons) {
        this.tripPersons.clear();
        if (tripPersons != null) {
            this.tripPersons.addAll(tripPersons);
        }
        StringBuilder nameBuilder = new StringBuilder();
        for (int i = 0; i < this.tripPersons.size(); i++) {
            nameBuilder.append(this.tripPersons.get(i).getName());
            if (i < this.tripPersons.size() - 1) {
                nameBuilder.append("、");
            }
        }
        this.tripPersonNames.setValue(nameBuilder.toString());
    }

    /**
     * Implemented by the page hosting the form. Each callback receives this view model so the
     * handler can read or set its fields.
     */
    public interface OvertimeDetailListener {
        /**
         * 加班天数
         */
        void onLeaveDayClick(OAOvertimeDetailVM detailVM);

        /**
         * 提交点击
         */
        void onSubmitClick(OAOvertimeDetailVM detailVM);

        /**
         * 人员点击
         */
        void onPersonClick(OAOvertimeDetailVM detailVM);

        /**
         * 开始时间
         */
        void onBeginDateClick(OAOvertimeDetailVM detailVM);

        /**
         * 结束时间
         */
        void onEndDateClick(OAOvertimeDetailVM detailVM);
    }
}
