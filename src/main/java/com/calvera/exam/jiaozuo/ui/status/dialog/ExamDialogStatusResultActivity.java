/*
 * Submits the exam answers received in the launching intent and shows the result in a dialog-style
 * screen. initFromIntent reads the ids, the time window and the answer map, then picks a commit
 * command by questionnaireType. It hands the API call to the repository, which writes into
 * ExamStatusResultVM.statusResult. The derived dialogState drives the progress dialog and the
 * visibility of the result layout. The binding uses this activity as ExamDialogListener:
 * onStartExam reopens the question screen with the same extras, and onClose finishes with a
 * result. On API 26 the orientation handling is adjusted for translucent or floating themes.
 */
package com.calvera.exam.jiaozuo.ui.status.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.view.ECProgressDialog;
import com.calvera.bind.base.mvvm.BaseMvvmActivity;
import com.calvera.exam.R;
import com.calvera.exam.databinding.ExamJiaozuoActivityStatusResultBinding;
import com.calvera.exam.jiaozuo.data.model.command.ConferenceExamCommitAnswerCommand;
import com.calvera.exam.jiaozuo.data.model.command.MedicinenanjingExamCommitAnswerCommand;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.core.exam.data.repository.StatusRepository;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;

import router.Router2;
import router.RouteRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * 自定义弹窗，显示考试结果页
 *  先交卷，拿到交卷结果后，在弹弹窗显示。
 */


public class ExamDialogStatusResultActivity extends BaseMvvmActivity<ExamJiaozuoActivityStatusResultBinding, ExamStatusResultVM>
        implements ExamDialogStatusVM.ExamDialogListener {

    /* 考试类型*/
    public String questionnaireType;
    /**
     * 会议ID  or  考试ID
     */
    public String conferenceId, assessmentId;
    /**
     * 考试题目
     */
    public String questionTitle;

    /**
     * Read from the intent with a default of 0 and passed back unchanged when the exam is
     * restarted.
     */
    public long examEndTime, examBeginTime;

    public final static int defaultCode = 0x00000;

    @Override
    public void onStartExam() {
        // The extra keys mirror those read in initFromIntent, so the question screen gets the same
        // ids and time window. The type is always "type_jiaozuo" here, even when this screen was
        // opened with "type_nanjing".
        RouteRequest request = Router2.build(OnlineExamQuestionActivity.class.getCanonicalName());
        request.extras.putString("question_title", questionTitle);
        request.extras.putString("questionnaire_type", "type_jiaozuo");
        request.extras.putString("conference_id", conferenceId);
        request.extras.putString("medicinenanjing_id", assessmentId);
        request.extras.putLong("examBeginL", examBeginTime);
        request.extras.putLong("examEndL", examEndTime);
        request.navigate(ExamDialogStatusResultActivity.this);
    }


    @Override
    public void finish() {
        // Every finish path, including onClose and the back key, returns RESULT_OK (-1) with
        // isFinish=true, so the caller can tell that this screen ended.
        Intent intent = new Intent();
        intent.putExtra("isFinish", true);
        setResult(-1, intent);
        super.finish();
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_jiaozuo_activity_status_result;
    }

    @Override
    public void bindLayout(ExamJiaozuoActivityStatusResultBinding viewDataBinding, ExamStatusResultVM viewModel) {
        bindViewModel();
    }

    /**
     * The layout gets both the result view model and this activity as its listener, so the
     * dialog's buttons call onStartExam and onClose.
     */
    public void bindViewModel() {
        ((ExamJiaozuoActivityStatusResultBinding) binding).setViewModel((ExamStatusResultVM) viewModel);
        ((ExamJiaozuoActivityStatusResultBinding) binding).setListener(this);
    }

    @Override
    public String getModuleName() {
        return "exam_jiaozuo";
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }


    public ViewModelProvider.Factory createViewModelFactory() {
        // The factory for module "exam_jiaozuo" supplies the StatusRepository that the
        // ExamStatusResultVM constructor takes along with AppContext.
        return ViewModelFactories.of(AppContext.getInstance()).create(getModuleName(), StatusRepository.class);
    }

    @Override
    public ExamStatusResultVM createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(ExamStatusResultVM.class);
    }

    /**
     * Relies on viewModel already existing. examType is set before the request is sent because the
     * dialogState mapping reads it when a successful result arrives.
     */
    @Override
    public void initFromIntent(Intent intent) {
        /**
         * 数据
         */
        questionnaireType = intent.getStringExtra("questionnaire_type");
        conferenceId = intent.getStringExtra("conference_id");
        questionTitle = intent.getStringExtra("question_title");
        assessmentId = intent.getStringExtra("medicinenanjing_id");
        // If the time extras are missing, both times default to 0.
        examEndTime = getIntent().getLongExtra("examEndL", 0);
        examBeginTime = getIntent().getLongExtra("examBeginL", 0);
        // If "answers_map" is absent, null goes into the command unchanged.
        HashMap<String, String> answerMap = (HashMap<String, String>) intent.getSerializableExtra("answers_map");
        ExamStatusResultVM resultVM = (ExamStatusResultVM) viewModel;
        resultVM.examType = questionnaireType;
        // 提交答卷，结果写入 statusResult
        if (TextUtils.equals(questionnaireType, "type_jiaozuo")) {
            StatusRepository repository = resultVM.repository;
            ConferenceExamCommitAnswerCommand command = new ConferenceExamCommitAnswerCommand();
            command.setConferenceId(conferenceId);
            command.setUserAnswerMap(answerMap);
            // statusResult is the target LiveData handed to repository.request. The observer below
            // sees its states through dialogState.
            repository.request(resultVM.statusResult, repository.api.commitConferenceExamAnswer(command));
        } else if (TextUtils.equals(questionnaireType, "type_nanjing")) {
            StatusRepository repository = resultVM.repository;
            MedicinenanjingExamCommitAnswerCommand command = new MedicinenanjingExamCommitAnswerCommand();
            command.setTrainingAssessmentId(assessmentId);
            command.setUserAnswerMap(answerMap);
            repository.request(resultVM.statusResult, repository.api.commitMedicinenanjingExamAnswer(command));
        }
        ((ExamStatusResultVM) viewModel).dialogState.observe(this, new Observer<Resource<ExamDialogStatusVM>>() {
            @Override
            public void onChanged(@Nullable Resource<ExamDialogStatusVM> resource) {
                if (resource != null) {
                    if (resource.isSucceed()) {
                        hideLoading();
                        ((ExamJiaozuoActivityStatusResultBinding) binding).dialogLayout.getRoot().setVisibility(View.VISIBLE);
                    } else if (resource.isFailed()) {
                        hideLoading();
                        ((ExamJiaozuoActivityStatusResultBinding) binding).dialogLayout.getRoot().setVisibility(View.GONE);
                    } else if (resource.isLoading()) {
                        showLoading("交卷中...");
                        ((ExamJiaozuoActivityStatusResultBinding) binding).dialogLayout.getRoot().setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applies only on API 26 exactly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            boolean result = false;
            try {
                // Reads the internal Window styleable array and calls the hidden
                // ActivityInfo.isTranslucentOrFloating through reflection. Any reflection failure
                // is caught and leaves result false, so nothing is patched.
                Class<?> activityInfo = Class.forName("com.android.internal.R$styleable");
                Field Windown = activityInfo.getField("Window");
                int[] STYLEABLE = (int[]) Windown.get(null);
                final TypedArray ta = obtainStyledAttributes(STYLEABLE);
                try {
                    Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating"
                            , TypedArray.class);
                    m.setAccessible(true);
                    result = (boolean) m.invoke(null, ta);
                    m.setAccessible(false);
                } finally {
                    // Recycled in finally, so the TypedArray is released even when the invoke
                    // throws.
                    ta.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //是悬浮透明主题，需要恢复方向检测
            if (result) {
                try {
                    // Sets this activity's mActivityInfo.screenOrientation to -1 (unspecified).
                    // This happens before super.onCreate, because on Android 8.0 the platform's
                    // onCreate rejects a fixed orientation for translucent or floating activities.
                    Field field = Activity.class.getDeclaredField("mActivityInfo");
                    field.setAccessible(true);
                    ActivityInfo o = (ActivityInfo) field.get(this);
                    o.screenOrientation = -1;
                    field.setAccessible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.getClass().getSimpleName();
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 every orientation request is dropped, whatever the theme. Other versions pass
        // it through.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            this.getClass().getSimpleName();
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Created on first use and reused for later loading messages.
     */
    public ECProgressDialog progressDialog;

    public void showLoading(String message) {
        if (progressDialog == null) {
            progressDialog = new ECProgressDialog(this);
        }
        // The message is replaced on each call, so the reused dialog always shows the latest text.
        progressDialog.messageView.setText(message);
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog does not outlive the activity's window.
        hideLoading();
        super.onDestroy();
    }
}
