/*
 * Turns one submission result into the display state of the result dialog, all in the constructor.
 * It publishes the layout flag, the score text, the pass flag, the message and the makeup
 * availability. The message depends on the commit status, the exam status and the remaining
 * chances, and the type only changes the pass text. ExamDialogListener declares the two actions
 * the dialog's buttons trigger.
 */
package com.calvera.exam.jiaozuo.ui.status.dialog;

import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.exam.R;
import com.calvera.exam.jiaozuo.data.model.entity.ConferenceExamStatusDTO;

import app.data.AppContext;
import app.common.util.CommonUtils;
import app.support.collection.util.StringUtils;

/**
 * 头部显示状态viewModel
 */

public class ExamDialogStatusVM extends ViewModel {

    /**
     * 是否显示大布局
     */
    public MutableLiveData<Boolean> flag = new MutableLiveData<>();
    /**
     * 是否有补考机会
     */
    public MutableLiveData<Boolean> makeupAvailable = new MutableLiveData<>();
    /**
     * 是否通过考试
     */
    public MutableLiveData<Boolean> passed = new MutableLiveData<>();
    /**
     * 分数
     */
    public MutableLiveData<String> scoreText = new MutableLiveData<>();

    /**
     * 交卷提示
     */
    public MutableLiveData<SpannableString> message = new MutableLiveData<>();


    /**
     * Defaults the type to "type_jiaozuo", which selects the pass message that also mentions
     * applying for credits.
     */
    public ExamDialogStatusVM(ConferenceExamStatusDTO conferenceExamStatusDTO, boolean isFinish) {
        this(conferenceExamStatusDTO, isFinish, "type_jiaozuo");
    }

    public ExamDialogStatusVM(ConferenceExamStatusDTO conferenceExamStatusDTO, boolean isFinish, String type) {
        flag.postValue(isFinish);
        double score=0;
        String status = null, examStatus = null;
        int surplusChance = 0;
        // If any of these getters throws, the defaults remain: score 0 and null statuses.
        try {
            score = conferenceExamStatusDTO.getScore();
            status = conferenceExamStatusDTO.getCommitResultStatus();
            examStatus = conferenceExamStatusDTO.getExamStatus();
        } catch (Exception e) {
        }
        // A double is concatenated, so a score of 85 shows as "85.0分".
        scoreText.postValue(score + "分");
        passed.postValue(TextUtils.equals("commit_pass", status));
        // A null examTimes counts as 0 remaining chances.
        if (null != conferenceExamStatusDTO.getExamTimes()) {
            surplusChance = conferenceExamStatusDTO.getExamTimes();
        }
        String chance = String.valueOf(surplusChance);

        boolean hasMakeupChance = false;
        SpannableString spannableStringMessage = null;
        // A passing commit takes priority over the exam-ended and makeup checks.
        if (TextUtils.equals("commit_pass", status)) {
            if (TextUtils.equals(type, "type_jiaozuo")) {
                spannableStringMessage = new SpannableString("恭喜您，成功通过考试！\n请在考试规定时间结束后申请学分");
            } else {
                spannableStringMessage = new SpannableString("恭喜您，成功通过考试！");
            }
        } else {
            // An ended exam overrides any remaining makeup chances.
            if (TextUtils.equals(examStatus, "exam_status_end")) {
                spannableStringMessage = new SpannableString("抱歉，本场考试时间已结束");
                hasMakeupChance = false;
            } else {
                // With "commit_not_pass_can_makeup" and examTimes 2, the text reads "…您还剩余2次补考机会"
                // with "2" in colorPrimary. With 0 chances the next branch applies, and an unknown
                // status with chances above 0 leaves the message null.
                if (TextUtils.equals(status, "commit_not_pass_can_makeup") && surplusChance > 0) {
                    spannableStringMessage = CommonUtils.highlightText(chance, ContextCompat.getColor(AppContext.getInstance().context, R.color.colorPrimary),
                            new SpannableString(StringUtils.concatThree(
                                    "抱歉，您未能通过本场考试！\n您还剩余", chance, "次补考机会"))
                    );
                    hasMakeupChance = true;
                } else if (TextUtils.equals(status, "commit_not_pass_cant_makeup") || surplusChance == 0) {
                    spannableStringMessage = new SpannableString("抱歉，您未能通过本场考试！\n本场会议答题次数已用完");
                    hasMakeupChance = false;
                }
            }

        }

        message.postValue(spannableStringMessage);
        // setValue, unlike the postValue calls above, needs the main thread. The makeup option
        // appears only when a chance remains and isFinish is true.
        makeupAvailable.setValue(hasMakeupChance && isFinish);
    }


    public interface ExamDialogListener {
        /**
         * 开始/继续考试
         */
        void onStartExam();

        /**
         * 关闭结果提示窗
         */
        void onClose();
    }
}
