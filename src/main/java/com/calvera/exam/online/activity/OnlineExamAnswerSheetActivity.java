/*
 * Answer-sheet screen of an online exam. It reads questions, answered indexes, answers and exam
 * settings from the launching Intent, groups question numbers by type into sections for a
 * recycler, and submits. Submission depends on questionnaireType: "type_xuzhou" goes through
 * ExamApi.submitPapers, "type_nanjing" and "type_jiaozuo" open a status result screen, and any
 * other value posts to "/exam/assign". onStart runs a countdown to examEndTime measured with
 * ServerTime, and onStop cancels it. When forced submission is configured, onPause and onResume
 * track the user leaving the screen, warning them or force-submitting once the allowed count is
 * exceeded. The submitted and inResultScreen flags stop these checks after submission or while a
 * result screen launched from here is in front.
 */
package com.calvera.exam.online.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusResultActivity;
import com.calvera.exam.model.entity.Answers;
import com.calvera.exam.model.entity.ExamConfigDTO;
import com.calvera.exam.offline.adapter.ExamAnswerSheetTypeAdapter;
import com.calvera.exam.offline.utils.DividerItemDecoration;
import com.calvera.exam.online.model.command.admin.AssignOfflineExamCommand;
import com.calvera.exam.xuzhou.data.model.command.ExamAnsersSubmitCommand;
import com.calvera.exam.xuzhou.ui.result.ExamResultFragment;

import app.data.AppContext;
import app.core.base.net.model.ApiResponse;
import app.common.util.ServerTime;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import exam.online.data.ExamApi;
import exam.online.question.listener.AnswerSheetSubmitListener;
import exam.online.question.listener.AnswerSheetTypeCallback;
import exam.online.question.listener.ResubmitCancelListener;
import exam.online.question.listener.ResubmitConfirmListener;
import exam.online.question.listener.SubmitCountDownTimer;
import exam.online.question.listener.SubmitRequestCallback;
import exam.prefs.ExamSessionPrefs;
import app.widget.dialog.CommonDialog;
import app.support.collection.util.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import router.RouteRequest;
import router.Router2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class OnlineExamAnswerSheetActivity extends BaseActivity {

    public static final int NO_ID = 0;

    public RecyclerView typeRecycler;

    public Button submitButton;

    public ExamAnswerSheetTypeAdapter typeAdapter;
    public ArrayList<KBQuestionDTO> questions;
    public ArrayList<Integer> answerList;
    public HashMap<String, String> answersMap;
    public ArrayList<String> questionIds;
    /**
     * Keys 0–5 are sections: 0 single-choice, 1 multi-select, 2 judge, 3 noun explanation, 4 Q&A,
     * 5 fill. Values are 1-based question numbers, and a key exists only if at least one question
     * of that type is present.
     */
    public HashMap<Integer, ArrayList<Integer>> questionIndexMap;
    public int consumingTime;
    public String offlineExamId;
    public String questionnaireId;
    public String questionnaireType;
    public String medicineNanjingId;
    public String conferenceId;
    public String questionTitle;
    public long examBeginTime;
    public long examEndTime;

    public ExamConfigDTO examConfig;
    public CountDownTimer countDownTimer;

    /**
     * Set only after a successful submitAnswers response; from then on leave tracking and the
     * time-up dialog stop.
     */
    public boolean submitted = false;

    /**
     * True while the status result screen opened by navigateAfterSubmit is in front, so the pause,
     * stop, start and resume caused by that navigation are not counted as leaving or as time
     * running out.
     */
    private boolean inResultScreen = false;
    /**
     * Kept so onStart does not open a second time-up dialog while one is still showing.
     */
    private Dialog timeUpDialog;

    /**
     * 按问卷类型提交答案或跳转到结果页
     */
    public static void navigateAfterSubmit(OnlineExamAnswerSheetActivity activity, String submitType) {
        // Any other value, null included, fails both equality checks and takes the "/exam/assign"
        // path, which sends consumingTime and questionIds in addition to the answers.
        if (TextUtils.equals(activity.questionnaireType, "type_xuzhou")) {
            activity.submitAnswers(submitType);
        } else if (!TextUtils.equals(activity.questionnaireType, "type_nanjing") && !TextUtils.equals(activity.questionnaireType, "type_jiaozuo")) {
            AssignOfflineExamCommand command = new AssignOfflineExamCommand();
            command.setKbQuestionnaireId(activity.questionnaireId);
            command.setOfflineExamId(activity.offlineExamId);
            command.setUserAnswerMap(activity.answersMap);
            command.setKbQuestionIds(activity.questionIds);
            command.setConsumingTime(activity.consumingTime);
            activity.showProgressDialog("正在加载,请稍后");
            PostEngine.requestObject("/exam/assign", command, new SubmitRequestCallback(activity));
        } else {
            RouteRequest routeRequest = Router2.build(ExamDialogStatusResultActivity.class.getCanonicalName());
            // Request code 1 is what onActivityResult checks to pass isFinish back and close this
            // screen.
            routeRequest.setRequestCode(1);
            routeRequest.extras.putSerializable("answers_map", activity.answersMap);
            routeRequest.extras.putString("questionnaire_type", activity.questionnaireType);
            routeRequest.extras.putString("conference_id", activity.conferenceId);
            routeRequest.extras.putString("medicinenanjing_id", activity.medicineNanjingId);
            routeRequest.extras.putString("question_title", activity.questionTitle);
            routeRequest.extras.putLong("examBeginL", activity.examBeginTime);
            routeRequest.extras.putLong("examEndL", activity.examEndTime);
            // Set before navigating because the navigation pauses this activity, and onPause must
            // already see the flag.
            activity.inResultScreen = true;
            routeRequest.navigate(activity);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_exam_answer_sheet);

        typeRecycler = (RecyclerView) findViewById(R.id.rv_exam_type);
        submitButton = (Button) findViewById(R.id.btn_submit);

        initTitleBar();

        // questions must be non-null and every question type non-null, because the grouping loop
        // below uses both without checks.
        questions = (ArrayList<KBQuestionDTO>) JsonUtils.parseList(getIntent().getStringExtra("kbQuestionDTOStr"), KBQuestionDTO.class);
        answerList = getIntent().getIntegerArrayListExtra("answerList");

        Serializable serializableExtra = getIntent().getSerializableExtra("examConfigDTO");
        if (serializableExtra instanceof ExamConfigDTO) {
            examConfig = (ExamConfigDTO) serializableExtra;
        }

        // 提交数据
        Answers answers = (Answers) getIntent().getSerializableExtra("answers");
        // The "answers" extra is required; getAnswers is called on it without a null check.
        answersMap = answers.getAnswers();
        questionnaireType = getIntent().getStringExtra("questionnaire_type");
        conferenceId = getIntent().getStringExtra("conference_id");

        offlineExamId = getIntent().getStringExtra("offlineExamId");
        questionnaireId = getIntent().getStringExtra("kbQuestionnaireId");
        medicineNanjingId = getIntent().getStringExtra("medicinenanjing_id");

        questionIds = getIntent().getStringArrayListExtra("questionIds");
        // A missing extra gives 0 (NO_ID); the same default applies to the two exam times below.
        consumingTime = getIntent().getIntExtra("consumingTime", NO_ID);
        // The value is read and discarded.
        getIntent().getStringExtra("useTimeStr");
        questionTitle = getIntent().getStringExtra("question_title");
        examBeginTime = getIntent().getLongExtra("examBeginL", NO_ID);
        examEndTime = getIntent().getLongExtra("examEndL", NO_ID);

        // 转化 map
        questionIndexMap = new HashMap<>();
        ArrayList<Integer> listSingle = new ArrayList<>();
        ArrayList<Integer> listMuti = new ArrayList<>();
        ArrayList<Integer> listJudge = new ArrayList<>();
        ArrayList<Integer> listNoun = new ArrayList<>();
        ArrayList<Integer> listPierQA = new ArrayList<>();
        ArrayList<Integer> listPierFill = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            String type = questions.get(i).getQuestionType();
            if (type.equals("10_single_select_a1")
                    || type.equals("20_single_select_a2")
                    || type.equals("80_single_select_lcjc")
                    || type.equals("70_single_select_xd")
                    || type.equals("60_single_select_xp")
                    || type.equals("40_single_select_group_B1")
                    || type.equals("50_single_select_group_A3")) {
                listSingle.add(i + 1);
                questionIndexMap.put(0, listSingle);
            } else if (type.equals("30_muti_select_x")) {
                listMuti.add(i + 1);
                questionIndexMap.put(1, listMuti);
            } else if (type.equals("90_single_judge")) {
                listJudge.add(i + 1);
                questionIndexMap.put(2, listJudge);
            } else if (type.equals("110_explanation_of_nouns")) {
                listNoun.add(i + 1);
                questionIndexMap.put(3, listNoun);
            } else if (type.equals("120_qa_answer")) {
                listPierQA.add(i + 1);
                questionIndexMap.put(4, listPierQA);
            } else if (type.equals("100_single_fill")) {
                listPierFill.add(i + 1);
                questionIndexMap.put(5, listPierFill);
            }
        }


        LinearLayoutManager typeManager = new LinearLayoutManager(this);
        typeRecycler.setLayoutManager(typeManager);
        typeRecycler.addItemDecoration(new DividerItemDecoration(1));

        // The adapter gets the section map, the answered list and a false flag; section clicks go
        // through AnswerSheetTypeCallback, which receives this activity.
        typeAdapter = new ExamAnswerSheetTypeAdapter(this, false, questionIndexMap, answerList, new AnswerSheetTypeCallback(this));
        typeRecycler.setAdapter(typeAdapter);

        submitButton.setOnClickListener(new AnswerSheetSubmitListener(this));
    }

    /**
     * The remark is whatever ExamSessionPrefs has stored for this user and exam. The request runs
     * on the io scheduler and its result is delivered on the main thread, so the handlers below
     * may touch the UI.
     */
    public final void submitAnswers(String submitType) {
        ExamAnsersSubmitCommand examAnsersSubmitCommand = new ExamAnsersSubmitCommand();
        examAnsersSubmitCommand.setExamId(offlineExamId);
        examAnsersSubmitCommand.setSubmitType(submitType);
        examAnsersSubmitCommand.setRemark(ExamSessionPrefs.getLeaveRemark(this, AppContext.getInstance().getUserId(), offlineExamId));
        examAnsersSubmitCommand.setQuestionnaireId(questionnaireId);
        examAnsersSubmitCommand.setUserAnswerMap(answersMap);

        AppContext.getInstance().getApiClient().create(ExamApi.class).submitPapers(examAnsersSubmitCommand).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // Any failure, network or server, shows a toast and offers a retry with the same
                // submitType, so an "auto" or "force" submission keeps its type when resubmitted.
                ToastUtils.showToast(OnlineExamAnswerSheetActivity.this, e.getMessage(), 1);
                showResubmitDialog(OnlineExamAnswerSheetActivity.this, submitType);
            }

            @Override
            public void onNext(Object o) {
                ApiResponse apiResponse = (ApiResponse) o;
                if (apiResponse.isSuccessful()) {
                    // submitted is set first so later lifecycle checks stop; the stored session
                    // for this user and exam is then cleared before the result route opens with
                    // request code 1.
                    submitted = true;
                    ExamSessionPrefs.clearSession(OnlineExamAnswerSheetActivity.this, AppContext.getInstance().getUserId(), offlineExamId);
                    RouteRequest routeRequest = Router2.build(ExamResultFragment.class.getCanonicalName());
                    routeRequest.extras.putString("submit_type", submitType);
                    routeRequest.setRequestCode(1);
                    routeRequest.navigate(OnlineExamAnswerSheetActivity.this);
                } else {
                    ToastUtils.showToast(OnlineExamAnswerSheetActivity.this, apiResponse.getMessage(), 1);
                    showResubmitDialog(OnlineExamAnswerSheetActivity.this, submitType);
                }
            }
        });
    }

    /**
     * Confirming a retry goes to ResubmitConfirmListener with the original submitType; declining
     * goes to ResubmitCancelListener.
     */
    public static void showResubmitDialog(OnlineExamAnswerSheetActivity activity, final String submitType) {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);
        builder.title = "提示";
        builder.setMessage("交卷失败！是否重新交卷？");
        builder.positiveText = "是";
        builder.positiveListener = new ResubmitConfirmListener(activity, submitType);
        builder.negativeText = "否";
        builder.negativeListener = new ResubmitCancelListener(activity);
        builder.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both result routes use request code 1. On RESULT_OK with isFinish true, the flag is
        // passed on to this screen's caller and the screen closes. data is read without a null
        // check in that case.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                boolean isFinishResult = data.getBooleanExtra("isFinish", false);

                if (isFinishResult) {
                    Intent intent = new Intent();
                    intent.putExtra("isFinish", isFinishResult);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // A leave time is stored only while forced submission is on, the paper is not yet
        // submitted, and the pause is not caused by opening a result screen.
        if (this.examConfig != null && this.examConfig.compelSubmit && !submitted && !inResultScreen) {
            ExamSessionPrefs.markLeaveTime(this, AppContext.getInstance().getUserId(), offlineExamId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is read and then cleared, so the next pause and resume are checked again.
        boolean returningFromResult = inResultScreen;
        inResultScreen = false;
        if (this.examConfig != null && this.examConfig.compelSubmit && !submitted && !returningFromResult) {
            // Comparing the count before and after recordLeave shows whether this return was
            // counted as a new leave; only a real increase produces the warning below.
            int oldLeaveCount = ExamSessionPrefs.getLeaveCount(this, AppContext.getInstance().getUserId(), offlineExamId);
            ExamSessionPrefs.recordLeave(this, AppContext.getInstance().getUserId(), offlineExamId, this.examConfig.changeTime);
            int currentLeaveCount = ExamSessionPrefs.getLeaveCount(this, AppContext.getInstance().getUserId(), offlineExamId);
            // Exceeding changeCount forces submission with "force" through submitAnswers whatever
            // the questionnaireType. For example, with changeCount 3, counts 1–3 only warn and the
            // 4th submits.
            if (currentLeaveCount > this.examConfig.changeCount) {
                this.submitAnswers("force");
            } else if (currentLeaveCount > oldLeaveCount) {
                // prompt user
                String currentTimesStr = currentLeaveCount + "次";
                String changeCountStr = this.examConfig.changeCount + "次";
                String warningStr = StringUtils.concatThree("请注意，您已触发系统防作弊告警！已离开", currentTimesStr, "，超过");
                String forceSubmitStr = StringUtils.concat(changeCountStr, "将被强制自动交卷。");
                // Two spans turn text red. The first covers the leave count, for example "2次",
                // found inside warningStr. The second starts exactly at warningStr.length(),
                // because forceSubmitStr begins with changeCountStr.
                int firstIndex = warningStr.indexOf(currentTimesStr);
                int lastIndex = warningStr.length();
                SpannableString colorLeaveCountStr = new SpannableString(StringUtils.concat(warningStr, forceSubmitStr));
                colorLeaveCountStr.setSpan(new ForegroundColorSpan(Color.RED), firstIndex, firstIndex + currentTimesStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                colorLeaveCountStr.setSpan(new ForegroundColorSpan(Color.RED), lastIndex, lastIndex + changeCountStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
                builder.title = "提示";
                builder.message = colorLeaveCountStr;
                // Not cancelable, so the warning has to be acknowledged with the button.
                builder.cancelable = false;
                builder.positiveText = "知道了";
                builder.build().show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 启动自动计时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 时间已到
        long timeLeft = this.examEndTime - ServerTime.now();
        if (timeLeft <= 0) {
            // No dialog is shown once submitted, while a result screen is open, or while a time-up
            // dialog is already showing.
            if (!submitted && !inResultScreen && (timeUpDialog == null || !timeUpDialog.isShowing())) {
                this.showTimeUpDialog();
            }
        } else {
            // The countdown covers only the remaining time and ticks every 1000 ms; what happens
            // at the end is handled in SubmitCountDownTimer.
            countDownTimer = new SubmitCountDownTimer(this, timeLeft, 1000L).start();
        }
    }

    /**
     * 答题时间到时自动交卷
     */
    public final void showTimeUpDialog() {
        // "type_xuzhou" submits as "auto" at once. Other types get a non-cancelable dialog whose
        // button only dismisses it; the dismiss listener calls navigateAfterSubmit with "auto", so
        // every dismissal leads to submission.
        if (TextUtils.equals(this.questionnaireType, "type_xuzhou")) {
            submitAnswers("auto");
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.dlg_online_exam, null);
            final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
            // Stored so onStart can check isShowing and avoid a duplicate dialog.
            timeUpDialog = dialog;
            dialog.show();
            dialog.setCancelable(false);
            dialog.setContentView(view);
            TextView textView = (TextView) view.findViewById(R.id.textView);
            textView.setText("答题时间已到，请交卷！");
            final Button button = (Button) view.findViewById(R.id.button);
            button.setText("交卷");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    navigateAfterSubmit(OnlineExamAnswerSheetActivity.this, "auto");
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 销毁计时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
