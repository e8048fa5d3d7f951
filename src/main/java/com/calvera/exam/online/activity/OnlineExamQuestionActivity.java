/*
 * Runs one timed online exam: initFromIntent reads the paper, the exam and the time window from
 * the launching intent, chooses one of four question loaders by questionnaire type, and separately
 * requests the exam configuration that drives the anti-cheat rules. Loaded questions go into an
 * ExamPagerAdapter on the ViewPager, and that adapter's answer map is what every submit path
 * sends. The lifecycle callbacks share state: onPause saves answers to per-user preferences and
 * marks a leave time, onResume counts that leave, and onStart/onStop report entry and exit and
 * restart or cancel a countdown built from the server clock. Submission branches by type into a
 * direct server submit, a routed status screen or an assign request, with a retry dialog when a
 * direct submit fails.
 */
package com.calvera.exam.online.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.baselibrary.model.knowledge.qo.KBQuestionnaireQO;
import com.calvera.baselibrary.view.ECProgressDialog;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.jiaozuo.data.model.command.QueryConferenceExamQuestionnaireCommand;
import com.calvera.exam.jiaozuo.data.model.command.QueryMedicinenanjingExamQuestionnaireCommand;
import com.calvera.exam.model.command.ExamConfigCommand;
import com.calvera.exam.model.entity.ExamConfigDTO;
import com.calvera.exam.offline.adapter.ExamPagerAdapter;
import com.calvera.exam.online.model.command.CreateOfflineExamExitRecordCommand;
import com.calvera.exam.online.model.command.admin.AssignOfflineExamCommand;
import com.calvera.exam.xuzhou.data.model.command.ExamAnsersSubmitCommand;
import com.calvera.exam.xuzhou.data.model.qo.QuestionQO;

import exam.online.data.ExamApi;
import app.common.exam.ui.online.AnswerSheetClickListener;
import app.common.exam.ui.online.AssignExamResponseListener;
import app.common.exam.ui.online.ConferenceQuestionnaireListener;
import app.common.exam.ui.online.ExamCountDownTimer;
import exam.online.question.listener.LeaveAlertObserver;
import app.common.exam.ui.online.NanjingQuestionnaireListener;
import app.common.exam.ui.online.OnBackKeyClickListener;
import app.common.exam.ui.online.QuestionnaireResponseListener;
import app.common.exam.ui.online.ResubmitCancelListener;
import app.common.exam.ui.online.ResubmitConfirmListener;
import app.common.exam.ui.online.SubmitAnswerListener;
import app.common.exam.ui.online.XuzhouQuestionObserver;
import exam.prefs.ExamSessionPrefs;

import app.data.AppContext;
import app.common.util.ServerTime;
import app.common.util.ToastUtils;

import app.core.base.net.model.ApiResponse;
import app.core.base.util.json.JsonUtils;
import app.widget.dialog.CommonDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import router.RouteRequest;
import router.Router2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 在线考试Activity
 *
 */
public class OnlineExamQuestionActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * 绑定控件
     */
    public ViewPager questionPager;
    public LinearLayout answerCheetLayout;
    public TextView countdownView;
    public TextView titleView;
    public ImageView backImage;
    public ImageView alertImage;

    /**
     * Set from the intent for the default types, but replaced by the questionnaire id of the first
     * loaded question when questionSubscriber receives one.
     */
    public String questionnaireId;
    /**
     * Only filled for the "type_jiaozuo" type and forwarded to the status result screen on submit.
     */
    public String conferenceId = null;
    /**
     * Only filled for the "type_nanjing" type and forwarded to the status result screen on submit.
     */
    public String medicinenanjingId = null;
    public String examId;
    public String questionTitle;
    /**
     * Null or empty selects the default loader and is the only case in which recordExitStatus
     * reports entry and exit.
     */
    public String questionnaireType = null;

    /**
     * Set only after a successful direct submit; once true, onPause no longer marks leave times
     * and checkAntiCheat no longer counts leaves.
     */
    public boolean submitted = false;

    public List<KBQuestionDTO> questions;
    /**
     * Built by collectQuestionIds; submitAnswers refuses to submit while this is null or empty.
     */
    public ArrayList<String> questionIds;
    public ExamPagerAdapter pagerAdapter;

    /**
     * Until this is set, isCompelSubmit is false, so no leave tracking or forced submit happens.
     */
    public ExamConfigDTO examConfig;

    /**
     * Length of the exam window in whole minutes, derived in initFromIntent from the intent's
     * begin and end times.
     */
    public int examMinutes;
    /**
     * Time already gone in the exam window when the page was opened, measured against the server
     * clock.
     */
    public long elapsedMillis;
    /**
     * Time left until examEndMillis, refreshed by updateRemainingTime; it starts at 0 and keeps
     * its last value when no end time is known.
     */
    public long remainingMillis;
    public long examEndMillis;
    public long examBeginMillis;

    public CountDownTimer countDownTimer;

    /**
     * ui
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Keeps the screen awake so the device does not lock in the middle of a timed exam.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_online_exam_question);

        questionPager = (ViewPager) findViewById(R.id.viewPager);
        answerCheetLayout = (LinearLayout) findViewById(R.id.ll_answer_cheet);
        countdownView = (TextView) findViewById(R.id.tv_countdown);
        titleView = findViewById(R.id.tv_title);
        backImage = (ImageView) findViewById(R.id.img_back);
        alertImage = (ImageView) findViewById(R.id.img_alert);

        // Must run after the views are bound, because it writes the title into titleView.
        initFromIntent();

        backImage.setOnClickListener(new OnBackKeyClickListener(this));

        answerCheetLayout.setOnClickListener(new AnswerSheetClickListener(this));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent first lets initFromIntent read the new extras through
        // getIntent().
        setIntent(intent);
        initFromIntent();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Marks when the user left so the next onResume can count the absence; skipped when the
        // exam does not force submission or is already handed in.
        if (isCompelSubmit() && !submitted){
            ExamSessionPrefs.markLeaveTime(this, AppContext.getInstance().getUserId(), examId);
        }

        // 保存当前页面上答题的结果和所选项
        if (pagerAdapter == null) {
            return;
        }

        // The map holds both the adapter's answer map and its selection state, and the same JSON
        // is read back in questionSubscriber and given to a new adapter.
        HashMap<String, Object> data = new HashMap<>();
        data.put("submitAnswers", pagerAdapter.getUserAnswerMap());
        data.put("selecteds", pagerAdapter.selecteds);

        if (data.isEmpty()) {
            return;
        }

        // The exam and questionnaire ids are stored with the answers so a later load only restores
        // them when both ids match.
        ExamSessionPrefs.getPrefs(this, AppContext.getInstance().getUserId()).edit()
                .putString("answers", JsonUtils.toJson(data))
                .putString("exam_id", examId)
                .putString("questionnaire_id", questionnaireId)
                .apply();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pairs with the leave time marked in onPause: each return to the page is counted as one
        // leave.
        checkAntiCheat();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Cleared here and set in onStop, so the time-up dialog is only shown while the activity
        // is visible.
        stopped = false;

        // 记录当前登录用户的退考状态
        recordExitStatus("in");

        if (stopped) {
            return;
        }

        // reset timer
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Remaining time is taken again from the server clock, which also covers the time the page
        // spent in the background.
        remainingMillis = updateRemainingTime();
        // Two seconds or less counts as time up; for example 1500 ms left shows the dialog at once
        // instead of starting a timer.
        if (remainingMillis <= 2000) {
            showTimeUpDialog();
        } else {
            // The timer runs one second short of the real remaining time, ticking each second;
            // 65000 ms left gives a 64000 ms timer.
            long totalLength = remainingMillis - 1000;
            countDownTimer = new ExamCountDownTimer(this, totalLength, 1000).start();
        }
    }

    /**
     * True between onStop and the next onStart; showTimeUpDialog checks it so no dialog opens on a
     * page that is not visible.
     */
    public boolean stopped = false;

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;

        // 记录当前登录用户的退考状态
        recordExitStatus("out");

        // Stopping the timer here is matched by rebuilding it from the server clock in onStart.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation through the exit dialog rather than closing at once.
        showExitDialog();
    }

    public void onExitPressed() {
        showExitDialog();
    }


    /**
     * 返回本次答题用时:毫秒
     */
    public final int getRemainingTime() {
        // Refreshes remainingMillis before it is used below.
        updateRemainingTime();

        // 小于0时返回0
        int remainTime = (int) (examMinutes * 60 * 1000 - elapsedMillis - remainingMillis);

        return remainTime < 0 ? 0 : remainTime;
    }

    public final long updateRemainingTime() {
        // Only recomputed when both a window length and an end time are known; otherwise the
        // previous remainingMillis is returned unchanged.
        if (examMinutes > 0 && examEndMillis > 0) {
            // Uses ServerTime rather than the device clock, so changing the phone's time does not
            // extend the exam.
            remainingMillis = examEndMillis - ServerTime.now();
        }

        return remainingMillis;
    }


    /**
     * 是否强制交卷
     */
    public final boolean isCompelSubmit() {
        return examConfig != null && examConfig.compelSubmit;
    }

    public final void checkAntiCheat() {
        if (isCompelSubmit() && !submitted) {
            // The leave count is read before and after recording so a grown count can be told
            // apart from a resume that was not counted.
            int oldCount = ExamSessionPrefs.getLeaveCount(this,
                    AppContext.getInstance().getUserId(),
                    examId);
            // Records this return as a leave, passing the configured changeTime along with the
            // user and exam ids.
            ExamSessionPrefs.recordLeave(this,
                    AppContext.getInstance().getUserId(), examId, examConfig.changeTime);
            int newCount = ExamSessionPrefs.getLeaveCount(this, AppContext.getInstance().getUserId(), examId);
            // Strictly greater than: with changeCount 3, the fourth counted leave forces
            // submission and the third still only warns.
            if (newCount > examConfig.changeCount) { // 超过规定次数，强制提交
                submitByType("force");
            } else {
                // The warning shows only when this resume was actually counted, so a resume that
                // adds nothing stays silent.
                if (newCount > oldCount && isCompelSubmit()) {
                    String count = newCount + "次";
                    String excess = examConfig.changeCount + "次";
                    String str1 = "请注意，您已触发系统防作弊告警！已离开" + count + "，超过";
                    String str2 = excess + "将被强制自动交卷。";
                    String holeStr = str1 + str2;
                    // Position of the leave count inside the first sentence; with newCount 2, "2次"
                    // is found and coloured red.
                    int index = str1.indexOf(count);
                    // The second sentence starts with the allowed count, so it begins exactly at
                    // the first sentence's length; with changeCount 3, "3次" is coloured red from
                    // there.
                    int length = str1.length();
                    SpannableString holeSpan = new SpannableString(holeStr);
                    holeSpan.setSpan(new ForegroundColorSpan(Color.RED), index, index + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holeSpan.setSpan(new ForegroundColorSpan(Color.RED), length, length + excess.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
                    builder.title = "提示";
                    builder.message = holeSpan;
                    builder.positiveText = "知道了";
                    // The warning cannot be dismissed by back or outside taps, only by its button.
                    builder.cancelable = false;
                    builder.build().show();
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 等于提交成功时结束activity
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                // When the returned screen asks to finish, the same flag is passed up to whoever
                // opened this exam before the page closes.
                boolean isFinish = data.getBooleanExtra("isFinish", false);
                if (isFinish) { // 关闭答题页面
                    Intent intent = new Intent();
                    intent.putExtra("isFinish", isFinish);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                // The returned page is treated as one-based, so page 3 selects pager item 2.
                int page = data.getIntExtra("page", 0);
                questionPager.setCurrentItem(page - 1);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK && data != null) {
                // Request code 2 only passes the finish flag upward; no page is selected.
                boolean isFinish = data.getBooleanExtra("isFinish", false);
                if (isFinish) { // 关闭答题页面
                    Intent intent = new Intent();
                    intent.putExtra("isFinish", isFinish);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }


    /**
     * 直接提交
     */
    public final void submitToServer(String submitType) {
        // 包装参数
        HashMap<String, String> answers = pagerAdapter.getUserAnswerMap();

        // Any leave remark stored for this user and exam travels with the answers to the server.
        String leaveRemark = ExamSessionPrefs.getLeaveRemark(this, AppContext.getInstance().getUserId(), examId);
        ExamAnsersSubmitCommand command = new ExamAnsersSubmitCommand();
        command.setExamId(examId);
        command.setSubmitType(submitType);
        command.setRemark(leaveRemark);
        command.setQuestionnaireId(questionnaireId);
        command.setUserAnswerMap(answers);

        AppContext.getInstance().getApiClient().create(ExamApi.class).submitPapers(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<Object>>() {
                    public void onComplete() {
                    }

                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(ApiResponse<Object> apiResponse) {
                        if (apiResponse.isSuccessful()) {
                            // Set before navigating so that onPause and onResume stop tracking
                            // leaves for this finished exam.
                            submitted = true;

                            // Clears the stored session for this user and exam after the server
                            // accepted the paper.
                            ExamSessionPrefs.clearSession(
                                    OnlineExamQuestionActivity.this,
                                    AppContext.getInstance().getUserId(), examId);

                            RouteRequest routeRequest = Router2.build("com.calvera.exam.xuzhou.ui.result.ExamResultFragment");
                            routeRequest.extras.putString("submit_type", submitType);
                            // The result screen is opened with request code 1, so its finish flag
                            // is handled in onActivityResult.
                            routeRequest.setRequestCode(1);
                            routeRequest.navigate(OnlineExamQuestionActivity.this);

                        } else {
                            ToastUtils.showToast(OnlineExamQuestionActivity.this, apiResponse.getMessage(), 1);
                            // On a rejected submit the server message is shown and the user is
                            // offered the same submit type again.
                            showResubmitDialog(OnlineExamQuestionActivity.this, submitType);
                        }
                    }


                    public void onError(Throwable t) {
                        ToastUtils.showToast(OnlineExamQuestionActivity.this, t.getMessage(), 1);
                        // Network or parsing errors lead to the same retry dialog as a rejected
                        // submit.
                        showResubmitDialog(OnlineExamQuestionActivity.this, submitType);
                    }
                });
    }


    /**
     * Uses the activity's current questionnaire and exam ids, and hands the reply to
     * questionSubscriber.
     */
    public static void loadQuestions(OnlineExamQuestionActivity thisClz) {
        // 获取试题列表
        QuestionQO qo = new QuestionQO();
        qo.setQuestionnaireId(thisClz.questionnaireId);
        qo.setExamId(thisClz.examId);
        AppContext.getInstance().getApiClient().create(ExamApi.class).queryQuestionnaire(qo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(thisClz.questionSubscriber);
    }

    /**
     * Handles the question list reply: it fills questions, may update questionnaireId, restores
     * saved answers, builds the pager and collects the question ids.
     */
    public Observer<ApiResponse<List<KBQuestionDTO>>> questionSubscriber
            = new Observer<ApiResponse<List<KBQuestionDTO>>>() {
        @Override
        public void onError(Throwable t) {
            ToastUtils.showToast(OnlineExamQuestionActivity.this, "试卷加载失败！", 1);
            // On failure the progress dialog is closed so the page does not stay blocked.
            dismissProgressDialog();
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(ApiResponse<List<KBQuestionDTO>> listApiResponse) {
            if (!listApiResponse.isSuccessful()) {
                dismissProgressDialog();
                ToastUtils.showToast(OnlineExamQuestionActivity.this, listApiResponse.getMessage(), 1);
            } else {
                questions = listApiResponse.getData();
                // An empty or null list builds no pager, so submits that need pagerAdapter cannot
                // proceed.
                if (questions != null && questions.size() > 0) {
                    if (questions.get(0).getKbQuestionnaire() != null) {
                        // The questionnaire id from the server replaces the intent's value and is
                        // the one compared with the saved session below.
                        questionnaireId = questions.get(0).getKbQuestionnaire().getId();
                    }
                    // 读取本地保存的答案,仅当考试和试卷都一致时使用
                    SharedPreferences preferences = ExamSessionPrefs.getPrefs(
                            OnlineExamQuestionActivity.this,
                            AppContext.getInstance().getUserId());
                    String savedAnswers = preferences.getString("answers", "");
                    String savedExamId = preferences.getString("exam_id", "");
                    String savedQuestionnaireId = preferences.getString("questionnaire_id", "");
                    // Saved answers are reused only when both the exam id and questionnaire id
                    // match those stored by onPause; otherwise the pager starts with no answers.
                    HashMap userAnswerMap = TextUtils.equals(examId, savedExamId)
                            && TextUtils.equals(questionnaireId, savedQuestionnaireId)
                            ? JsonUtils.fromJson(savedAnswers, HashMap.class) : null;
                    setupPager(OnlineExamQuestionActivity.this, userAnswerMap);
                }
                // 收集问题ID
                collectQuestionIds(OnlineExamQuestionActivity.this);
                dismissProgressDialog();
            }
        }

        @Override
        public void onComplete() {

        }
    };

    public static void setupPager(final OnlineExamQuestionActivity thisClz, HashMap userAnswerMap) {
        // using a pager
        thisClz.pagerAdapter = new ExamPagerAdapter(thisClz, false, thisClz.questionPager, thisClz.questions, userAnswerMap);
        thisClz.questionPager.setAdapter(thisClz.pagerAdapter);

        // setup listener
        thisClz.pagerAdapter.setOnSubmitAnswerListener(new SubmitAnswerListener(thisClz));
    }

    public static void collectQuestionIds(OnlineExamQuestionActivity thisClz) {
        // 将问题ID收集起来
        if (thisClz.questions != null && thisClz.questions.size() > 0) {
            thisClz.questionIds = new ArrayList<>();
            for (KBQuestionDTO q : thisClz.questions) {
                String questionId = q.getQuestionId();
                // Questions without an id are skipped, so the list can be shorter than the
                // question list; order follows the questions.
                if (!TextUtils.isEmpty(questionId)) {
                    thisClz.questionIds.add(questionId);
                }
            }
        }
    }


    /**
     * Runs from onCreate and onNewIntent; it resets the question list, reads the intent again and
     * starts all loading requests.
     */
    public final void initFromIntent() {
        // 获取传递的参数并赋值
        questionTitle = getIntent().getStringExtra("question_title");
        titleView.setText(questionTitle);
        questions = new ArrayList<>();
        questionnaireType = getIntent().getStringExtra("questionnaire_type");
        // Only the default types need both a questionnaire id and an exam id; the jiaozuo and
        // nanjing types are identified by their own ids instead.
        if (TextUtils.equals(questionnaireType, "type_jiaozuo")) {
            conferenceId = getIntent().getStringExtra("conference_id");
        } else if (TextUtils.equals(questionnaireType, "type_nanjing")) {
            medicinenanjingId = getIntent().getStringExtra("medicinenanjing_id");
        } else {
            questionnaireId = getIntent().getStringExtra("kbQuestionnaireId");
            if (TextUtils.isEmpty(questionnaireId)) {
                ToastUtils.showToast(this, "未获取到试卷ID", 1);
                finish();
            }
            examId = getIntent().getStringExtra("offlineExamId");
            if (TextUtils.isEmpty(examId)) {
                ToastUtils.showToast(this, "未获取到考试ID", 1);
                finish();
            }
        }
        examEndMillis = getIntent().getLongExtra("examEndL", 0L);
        examBeginMillis = getIntent().getLongExtra("examBeginL", 0L);
        // Whole minutes between begin and end; 9:00 to 10:30 gives 5,400,000 ms and so 90, and any
        // remainder below a minute is dropped.
        examMinutes = (int) ((examEndMillis - examBeginMillis) / 1000 / 60);
        // Without a begin time elapsedMillis keeps its previous value.
        if (examBeginMillis > 0) {
            elapsedMillis = ServerTime.now() - examBeginMillis;
        }

        // 获取试题列表
        if (TextUtils.equals(questionnaireType, "type_xuzhou")) {
            showProgressDialog("加载中...");
            QuestionQO qo = new QuestionQO();
            qo.setQuestionnaireId(questionnaireId);
            qo.setExamId(examId);
            AppContext.getInstance().getApiClient().create(ExamApi.class).queryQuestionnaireWithQiNiu(qo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new XuzhouQuestionObserver(this));
        } else if (TextUtils.equals(questionnaireType, "type_jiaozuo")) {
            QueryConferenceExamQuestionnaireCommand command = new QueryConferenceExamQuestionnaireCommand();
            command.setConferenceId(conferenceId);
            showProgressDialog("加载中...");

            PostEngine.requestObject("conferenceExam/queryQuestionnaire", command, new ConferenceQuestionnaireListener(this));
        } else if (TextUtils.equals(questionnaireType, "type_nanjing")) {
            QueryMedicinenanjingExamQuestionnaireCommand command = new QueryMedicinenanjingExamQuestionnaireCommand();
            command.setTrainingAssessmentId(medicinenanjingId);
            showProgressDialog("加载中...");

            PostEngine.requestObject("trainingAssessment/queryQuestionnaire",
                    command, new NanjingQuestionnaireListener(this));
        } else {
            KBQuestionnaireQO qo = new KBQuestionnaireQO();
            qo.setId(questionnaireId);
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            showProgressDialog("加载中...");

            PostEngine.requestObject("/exam/queryQuestionnaire", qo, new QuestionnaireResponseListener(this));
        }

        // 获取考试场次配置
        ExamConfigCommand command = new ExamConfigCommand();
        command.onlineExamId = examId;

        AppContext.getInstance().getApiClient().create(ExamApi.class).queryExamConfig(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LeaveAlertObserver(this));
    }

    /**
     * 记录进入或离开考试页面
     */
    public final void recordExitStatus(String status) {
        // Entry and exit are only reported for the default type and only when an exam id is known.
        if (!TextUtils.isEmpty(examId) && TextUtils.isEmpty(questionnaireType)) {
            CreateOfflineExamExitRecordCommand command = new CreateOfflineExamExitRecordCommand();
            command.setOfflineExamId(examId);
            command.setStatus(status);
            PostEngine.requestObject("/exam/exit/record", command, new NetResponseListener() {
                @Override
                public void onFailed(JSONResultO jsonResultO) {
                    // Only failures are shown to the user; a successful record needs no action.
                    ToastUtils.showToast(OnlineExamQuestionActivity.this, jsonResultO.getMessage(), 1);
                }

                @Override
                public void onSuccess(JSONResultO jsonResultO) {
                }
            });
        }
    }

    public final void showExitDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dlg_online_exam, null);
        // The dialog can be cancelled by back or outside taps, which keeps the user on the exam.
        final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.show();

        dialog.setCancelable(true);
        dialog.setContentView(dialogView);
        TextView textView = (TextView) dialogView.findViewById(R.id.textView);
        textView.setText("返回后不保存已答试题，是否退出？");

        Button button = (Button) dialogView.findViewById(R.id.button);
        button.setText("退出");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming closes the page directly without submitting any answers.
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * 交卷
     */
    public final void showTimeUpDialog() {
        // Xuzhou papers go through submitAnswers at once with type "auto", even while the activity
        // is stopped, and without a dialog; before their questions load, nothing is sent.
        if (TextUtils.equals(questionnaireType, "type_xuzhou")) {
            submitAnswers(this, "auto");
            return;
        }
        // For other types nothing happens while stopped; onStart shows the dialog again if the
        // time is still up.
        if (stopped) {
            return;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dlg_online_exam, null);
        final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.show();

        // The user cannot back out of the time-up dialog; the only way out is its button.
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        TextView textView = (TextView) dialogView.findViewById(R.id.textView);
        textView.setText("答题时间已到，请交卷！");

        Button button = (Button) dialogView.findViewById(R.id.button);
        button.setText("交卷");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Submission is tied to dismissal rather than to the button, so any way the dialog closes
        // sends the answers as "auto".
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                submitAnswers(OnlineExamQuestionActivity.this, "auto");
            }
        });
    }

    public final void submitByType(final String submitType) {
        // Every type except "force" is sent straight to the server.
        if (!TextUtils.equals(submitType, "force")) {
            submitToServer(submitType);
        } else {// 防作弊强制交卷
            // A forced submit first shows a notice for 3000 ms so the user sees why the paper was
            // handed in, then submits.
            final ECProgressDialog dialog = new ECProgressDialog(this);
            dialog.messageView.setText("您已触发防作弊规则，已强制交卷");
            dialog.show();
            // Posting on the decor view runs the delayed submit on the main thread.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    submitToServer(submitType);
                }
            }, 3000);
        }
    }

    /**
     * 交卷
     */
    public static void submitAnswers(OnlineExamQuestionActivity thisClz,
                                      final String submitType) {
        // 检查是否获取到问题集合

        if (thisClz.questionIds == null || thisClz.questionIds.size() <= 0) {
            ToastUtils.showToast(thisClz, "未获取到问题集合", 1);
            return;
        }
        // Xuzhou papers go through submitByType, which can add the forced-submit notice before the
        // direct server submit.
        if (TextUtils.equals(thisClz.questionnaireType, "type_xuzhou")) {
            thisClz.submitByType(submitType);
        } else if (TextUtils.equals(thisClz.questionnaireType, "type_nanjing")
                || TextUtils.equals(thisClz.questionnaireType, "type_jiaozuo")) {
            // For the nanjing and jiaozuo types this screen does not submit; it passes the
            // answers, ids, title and time window on to the status result screen with request code
            // 1.
            HashMap<String, String> answers = thisClz.pagerAdapter.getUserAnswerMap();
            RouteRequest routeRequest = Router2.build("com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusResultActivity");
            routeRequest.setRequestCode(1);
            routeRequest.extras.putSerializable("answers_map", answers);
            routeRequest.extras.putString("questionnaire_type",
                    thisClz.questionnaireType);
            routeRequest.extras.putString("conference_id",
                    thisClz.conferenceId);
            routeRequest.extras.putString("medicinenanjing_id",
                    thisClz.medicinenanjingId);
            routeRequest.extras.putString("question_title", thisClz.questionTitle);
            routeRequest.extras.putLong("examBeginL", thisClz.examBeginMillis);
            routeRequest.extras.putLong("examEndL", thisClz.examEndMillis);
            routeRequest.navigate(thisClz);
        } else {
            // The default type sends the answer map, all question ids and the time used during
            // this visit to the assign endpoint.
            AssignOfflineExamCommand command = new AssignOfflineExamCommand();
            command.setKbQuestionnaireId(thisClz.questionnaireId);
            command.setOfflineExamId(thisClz.examId);
            command.setUserAnswerMap(thisClz.pagerAdapter.getUserAnswerMap());
            command.setKbQuestionIds(thisClz.questionIds);
            command.setConsumingTime(thisClz.getRemainingTime());
            // The progress dialog shown here is left for AssignExamResponseListener to handle
            // together with the reply.
            thisClz.showProgressDialog("正在加载,请稍后");
            PostEngine.requestObject("/exam/assign", command, new AssignExamResponseListener(thisClz));
        }
    }

    /**
     * 交卷失败后提示是否重新交卷
     */
    public static void showResubmitDialog(final OnlineExamQuestionActivity thisClz, final String submitType) {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(thisClz);
        builder.title = "提示";
        builder.setMessage("交卷失败！是否重新交卷？");
        // Choosing yes hands the same submit type to ResubmitConfirmListener, so a retry repeats
        // the failed kind of submit.
        ResubmitConfirmListener confirmListener = new ResubmitConfirmListener(thisClz, submitType);
        // The default positive colour and size are read and set back, so the button keeps the
        // builder's own style.
        int positiveTextColor = builder.positiveTextColor;
        int positiveTextSize = builder.positiveTextSize;
        builder.positiveText = "是";
        builder.positiveTextColor = positiveTextColor;
        builder.positiveTextSize = positiveTextSize;
        builder.positiveListener = confirmListener;
        // Choosing no is handled by ResubmitCancelListener with this activity.
        ResubmitCancelListener cancelListener = new ResubmitCancelListener(thisClz);
        int negativeTextColor = builder.negativeTextColor;
        int negativeTextSize = builder.negativeTextSize;
        builder.negativeText = "否";
        builder.negativeTextColor = negativeTextColor;
        builder.negativeTextSize = negativeTextSize;
        builder.negativeListener = cancelListener;
        builder.build().show();
    }


}
