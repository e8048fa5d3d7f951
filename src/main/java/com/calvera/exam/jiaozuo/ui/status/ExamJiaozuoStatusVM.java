/*
 * Loads a conference's exam status through StatusRepository and turns each response into screen
 * state. loadStatus fills statusResult; statusLiveData maps every non-null resource into one
 * carrying this view model and, on success, stores the title and exam dates, picks a state action,
 * decides makeup availability and the failure text, and publishes a dialog state view model.
 * Because the mapping sits in Transformations.map, it runs only while statusLiveData is observed.
 */
package com.calvera.exam.jiaozuo.ui.status;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.exam.jiaozuo.data.model.command.QueryConferenceExamStatusCommand;
import com.calvera.exam.jiaozuo.data.model.entity.ConferenceExamStatusDTO;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusVM;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.core.exam.data.repository.StatusRepository;

import java.util.Date;

public class ExamJiaozuoStatusVM extends BaseVM<StatusRepository> {

    /**
     * Raw query result, mapped by statusLiveData and checked by loadStatus to skip overlapping
     * loads.
     */
    public MutableLiveData<Resource<ConferenceExamStatusDTO>> statusResult = new MutableLiveData<>();
    public MutableLiveData<ExamDialogStatusVM> dialogStatusVMLiveData = new MutableLiveData<>();

    //会议ID
    public String conferenceId;
    public ObservableField<String> baseName = new ObservableField<>("教育基地");
    public MutableLiveData<String> resultMessage = new MutableLiveData<>();
    public MutableLiveData<Boolean> makeupAvailable = new MutableLiveData<>();
    /**
     * One of "chronometer", "start", "end" or "result", chosen on each successful load.
     */
    public MutableLiveData<String> stateAction = new MutableLiveData<>();
    /**
     * Set when the countdown finishes: true if server time has reached the begin date.
     */
    public MutableLiveData<Boolean> timeUp = new MutableLiveData<>();
    // 开考倒计时
    public MutableLiveData<String> days = new MutableLiveData<>();
    public MutableLiveData<String> hours = new MutableLiveData<>();
    public MutableLiveData<String> minutes = new MutableLiveData<>();
    public MutableLiveData<String> seconds = new MutableLiveData<>();
    /**
     * Set from the latest successful load; null until one arrives.
     */
    public Date examBeginDate;
    public Date examEndDate;
    public String questionTitle;
    /**
     * transform the loaded status into a resource of this view model
     */
    public LiveData<Resource<ExamJiaozuoStatusVM>> statusLiveData = Transformations.map(statusResult, (Function<Resource<ConferenceExamStatusDTO>, Resource<ExamJiaozuoStatusVM>>) input -> {
        if (input != null) {
            if (input.isSucceed()) {
                // 初始化dialog状态机
                ConferenceExamStatusDTO statusVM = input.getData();
                ExamDialogStatusVM dialogStatusVM = new ExamDialogStatusVM(statusVM, false);
                // 初始化全局状态机
                String examStatus = null;
                String commitResultStatus = null;
                // Getters are read in order, so if one throws, values read before it are kept and
                // the later fields keep their previous values.
                try {
                    examStatus = statusVM.getExamStatus();
                    commitResultStatus = statusVM.getCommitResultStatus();
                    questionTitle = statusVM.getKbQuestionnaireTitle();
                    examBeginDate = statusVM.getBeginDate();
                    examEndDate = statusVM.getEndDate();
                } catch (Exception e) {
                    // 数据缺失时保留已取到的状态
                }
                // Waiting wins over any commit status; otherwise a never-committed paper gives
                // "end" once the exam is over and "start" before, and any other commit status
                // gives "result".
                if(TextUtils.equals(examStatus ,"exam_status_waiting")){
                    stateAction.postValue("chronometer");
                }//答卷状态
                else if(TextUtils.equals( commitResultStatus,"commit_never")){
                   if( TextUtils.equals( examStatus,"exam_status_end")){
                       //考试结束
                       stateAction.postValue("end");
                   }else {
                       //未开始答卷
                       stateAction.postValue("start");
                   }
                }else {
                    //结束。显示结果
                    stateAction.postValue("result");
                }
                /**
                 * exam_status_end：已结束
                 */
                makeupAvailable.setValue(TextUtils.equals(commitResultStatus, "commit_not_pass_can_makeup")
                        && !TextUtils.equals(examStatus, "exam_status_end")
                        && statusVM.getExamTimes() != null && statusVM.getExamTimes().intValue() > 0);
                // Example: commit_not_pass_can_makeup with exam_status_end gives makeupAvailable
                // false and posts "本场考试已结束"; with the exam still open, makeup needs a positive
                // exam count and the message is null.
                String result = TextUtils.equals(examStatus, "exam_status_end") ? "本场考试已结束" : "考试失败";
                /**
                 * 考试未通过且不能补考，或考试已结束且未通过
                 */
                if (TextUtils.equals(commitResultStatus, "commit_not_pass_cant_makeup")
                        || (!TextUtils.equals(commitResultStatus, "commit_pass") && TextUtils.equals(examStatus, "exam_status_end"))) {
                    resultMessage.postValue(result);
                } else {
                    resultMessage.postValue(null);
                }
                dialogStatusVMLiveData.postValue(dialogStatusVM);
            }
            // Loading and failed resources are converted too, so the fragment sees every state;
            // only success touches the fields above.
            return Resource.convert(input, this);
        }
        return null;
    });

    public ExamJiaozuoStatusVM(AppContext application, StatusRepository repository) {
        super(application, repository);
    }

    public void loadStatus() {
        // Skips the query while the current result is still loading, so calls from initData,
        // onResume and refresh don't overlap.
        if (statusResult.getValue() != null && statusResult.getValue().isLoading()) {
            return;
        }
        QueryConferenceExamStatusCommand command = new QueryConferenceExamStatusCommand();
        command.setConferenceId(conferenceId);
        // statusResult is handed over as the target of the query, and statusLiveData maps whatever
        // it then holds.
        repository.subscribe(statusResult, repository.api.queryConferenceExamStatus(command));
    }

    /**
     * Implemented by the fragment, which also sets itself on the binding as the callback.
     */
    public interface StatusCallback {
        void onViewModelReady(ExamJiaozuoStatusVM event);

        /**
         * start exam
         */
        void startExam(ExamJiaozuoStatusVM event);

        void onRefresh();
    }
}
