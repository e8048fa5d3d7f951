/*
 * Shows the exam status screen for one conference and reacts to the state its view model derives
 * from the server. initData stores the conference id, starts a load and observes two things: the
 * mapped load resource, which drives the progress dialog, toast and pull-to-refresh result, and
 * the state action, which picks the status bar color and starts or stops the countdown to the exam
 * start. The timer and the timerRunning flag are shared by that observer, startCountDown and the
 * onStart/onStop pair.
 */
package com.calvera.exam.jiaozuo.ui.status;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.exam.R;
import com.calvera.exam.databinding.ExamJiaozuoFragmentStatusBinding;
import com.calvera.exam.online.activity.OnlineExamQuestionActivity;

import app.data.AppContext;
import app.common.util.ServerTime;
import app.common.util.StatusBarUtils;
import app.common.util.ToastUtils;
import app.core.exam.data.repository.StatusRepository;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import router.RouteRequest;
import router.Router2;

/**
 * 焦作考试状态界面
 * */
public class ExamJiaozuoStatusFragment extends BaseMvvmFragment implements ExamJiaozuoStatusVM.StatusCallback, OnRefreshListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set while a countdown is active so startCountDown will not start a second timer; onStop and
     * every state action clear it.
     */
    public boolean timerRunning = false;
    /**
     * Assigned in createViewModel and cast to ExamJiaozuoStatusVM at each use, so the members that
     * read it need createViewModel to have run first.
     */
    public ViewModel vm;

    /**
     * The cast locals go unused; bindData works from the fragment's own binding and vm fields.
     */
    @Override
    public void bindViewModel(ViewDataBinding binding, ViewModel vm) {
        ExamJiaozuoFragmentStatusBinding dataBinding = (ExamJiaozuoFragmentStatusBinding) binding;
        ExamJiaozuoStatusVM viewModel = (ExamJiaozuoStatusVM) vm;
        bindData();
    }

    @Override
    public void onViewModelReady(ExamJiaozuoStatusVM viewModel) {
        startExam(viewModel);
    }

    /**
     * Reads the vm field, not its argument.
     */
    @Override
    public void startExam(ExamJiaozuoStatusVM viewModel) {
               // Compared with server time, not device time: once the end date has passed, the
               // status is reloaded to update the screen instead of opening the question screen.
               if(((ExamJiaozuoStatusVM) vm).examEndDate.getTime() < ServerTime.now()){
                    //考试结束
                   ((ExamJiaozuoStatusVM) vm).loadStatus();
                   return;
               }
        RouteRequest request = Router2.build(OnlineExamQuestionActivity.class.getCanonicalName());
        request.extras.putString("question_title", ((ExamJiaozuoStatusVM) vm).questionTitle);
        request.extras.putString("questionnaire_type", "type_jiaozuo");
        request.extras.putString("conference_id", ((ExamJiaozuoStatusVM) vm).conferenceId);
        // Begin and end times travel as epoch milliseconds.
        request.extras.putLong("examBeginL", ((ExamJiaozuoStatusVM) vm).examBeginDate.getTime());
        request.extras.putLong("examEndL", ((ExamJiaozuoStatusVM) vm).examEndDate.getTime());
        request.navigate(getContext());
    }

    @Override
    public ViewModel createViewModel() {
        return vm = ViewModelProviders.of(this, createViewModelFactory()).get(ExamJiaozuoStatusVM.class);
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance()).create("exam_jiaozuo", StatusRepository.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_jiaozuo_fragment_status;
    }

    @Override
    public String getModuleName() {
        return "exam_jiaozuo";
    }

    /**
     * Observing statusLiveData here also matters to the view model: Transformations.map only runs
     * its mapping while it has an active observer, so stateAction, resultMessage and the exam
     * dates update only through this observation.
     */
    @Override
    public void initData(Bundle arguments) {
        // 获取会议ID
        ((ExamJiaozuoStatusVM) vm).conferenceId = arguments.getString("conference_id");
        // 加载考试状态
        ((ExamJiaozuoStatusVM) vm).loadStatus();

        ((ExamJiaozuoStatusVM) vm).statusLiveData.observe(this, loadStatusResource -> {
            // A null resource, which the mapping returns for null input, is ignored.
            if(loadStatusResource != null){
                if(loadStatusResource.isLoading()) {
                    showLoading("正在加载,请稍后");
                }else if(loadStatusResource.isSucceed()) {
                    hideLoading();
                    ((ExamJiaozuoFragmentStatusBinding) binding).refreshLayout.finishRefresh(true);
                }else if(loadStatusResource.isFailed()) {
                    hideLoading();
                    ToastUtils.showToast(context, loadStatusResource.getMessage(), Toast.LENGTH_LONG);
                    ((ExamJiaozuoFragmentStatusBinding) binding).refreshLayout.finishRefresh(false);
                }
            }
        });

        ((ExamJiaozuoStatusVM) vm).stateAction.observe(this, s -> {
            // Each new state first stops any running countdown so startCountDown below can begin a
            // fresh timer from the latest begin date.
            if (timerRunning) {
                timerRunning = false;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
            timerRunning = false;
            // Only "chronometer", the waiting state, shows the countdown with its own status bar
            // color; any other state restores the primary color.
            if (TextUtils.equals(s, "chronometer")) {
                int color = ContextCompat.getColor(getContext(), R.color.exam_jiaozuo_bg_chronometer);
                StatusBarUtils.setStatusBarColor(getActivity(), color, 0);

                startCountDown();
            } else {
                StatusBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getContext(), R.color.colorPrimary), 0);
            }
        });
    }

    @Override
    public void onRefresh() {
        ((ExamJiaozuoStatusVM) vm).loadStatus();
    }

    public void bindData() {
        ((ExamJiaozuoFragmentStatusBinding) binding).setVm((ExamJiaozuoStatusVM) vm);
        ((ExamJiaozuoFragmentStatusBinding) binding).setCallback(this);
        ((ExamJiaozuoFragmentStatusBinding) binding).refreshLayout.setOnRefreshListener(this);
    }

    public CountDownTimer countDownTimer;

    public void startCountDown() {
        if (timerRunning) {
            return;
        }
        // A null begin date maps to -1, so a missing or already passed start both return without a
        // timer.
        long diff= ((ExamJiaozuoStatusVM) vm).examBeginDate == null ? -1 : ((ExamJiaozuoStatusVM) vm).examBeginDate.getTime() - ServerTime.now();
        if(diff<0){
            return;
        }
        timerRunning = true;
        // The remaining time is recomputed from server time; ticks come every second.
        countDownTimer = new CountDownTimer(((ExamJiaozuoStatusVM) vm).examBeginDate == null ? -1 : ((ExamJiaozuoStatusVM) vm).examBeginDate.getTime() - ServerTime.now(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 90061000 ms splits into 1 day, 1 hour, 1 minute, 1 second, each posted
                // as "01"; days above 99 keep all digits.
                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hours = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished % (1000 * 60)) / 1000;
                ((ExamJiaozuoStatusVM) vm).days.postValue((days < 10 ? "0" : "") + days);
                ((ExamJiaozuoStatusVM) vm).hours.postValue((hours < 10 ? "0" : "") + hours);
                ((ExamJiaozuoStatusVM) vm).minutes.postValue((minutes < 10 ? "0" : "") + minutes);
                ((ExamJiaozuoStatusVM) vm).seconds.postValue((seconds < 10 ? "0" : "") + seconds);
            }

            @Override
            public void onFinish() {
                // timeUp is true once server time reaches the begin date; the reload fetches the
                // new state, whose action also clears timerRunning.
                long diff = ((ExamJiaozuoStatusVM) vm).examBeginDate.getTime() - ServerTime.now();
                ((ExamJiaozuoStatusVM) vm).timeUp.postValue(diff <= 0);
                ((ExamJiaozuoStatusVM) vm).loadStatus();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onResume() {
        // Reloads on every return to the foreground; loadStatus skips it while a load is still
        // running.
        super.onResume();
        ((ExamJiaozuoStatusVM) vm).loadStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the countdown that onStop cancelled, counting from current server time.
        startCountDown();
    }

    @Override
    public void onStop() {
        super.onStop();
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Pull-to-refresh entry; the status observer finishes the refresh as success or failure.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout event) {
        ((ExamJiaozuoStatusVM) vm).loadStatus();
    }

    public void showLoading(String message) {
        showProgressDialog(message);
    }

    public void hideLoading() {
        dismissProgressDialog();
    }
}
