/*
 * Shows a learner's result for one learning project: title, score, validity dates and progress,
 * the user's personal and credit-card details, and the actions open next (apply, apply for points,
 * view or generate a proof). onCreate resolves the project id from the intent, binds the views and
 * fills what the passed learning data allows. It then starts two independent loads, the schedule
 * query and the medical-worker lookup. Each load writes shared fields (userLearningSchedule,
 * learning, personalDataComplete) and then calls updateButtonVisibility, which recomputes every
 * action view from these fields, so the outcome does not depend on which load finishes last.
 * onClick routes each action to navigation, a network request or the browser, caching the proof
 * URL in proveUrl.
 */
package com.calvera.learning.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import blockslot.Blockslot;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baseresource.base.BaseMedicalWorkerActivity;
import com.calvera.learning.R;
import com.calvera.learning.model.command.ApplyPointCommand;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.UserLearningSchedule;
import com.calvera.learning.model.qo.LearningApplyRecordQO;
import com.calvera.learning.model.qo.LearningProveQO;
import com.calvera.learning.model.qo.LearningQO;
import com.calvera.learning.model.qo.UserLearningScheduleQO;

import app.data.AppContext;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.learning.path.LearningPaths;
import app.module.learning.listener.ApplyPointListener;
import app.module.learning.listener.ApplyRecordListener;
import app.module.learning.listener.CreditCheckClickListener;
import app.module.learning.listener.MedicalWorkerListener;
import app.module.learning.listener.PaymentDialogClickListener;
import app.module.learning.listener.ProveObserver;
import app.learning.repository.LearningApi;
import app.module.resource.payment.callback.PaymentCallback;
import app.conference.resource.common.pay.helper.PaymentHelper;
import app.base.widget.popup.ContentPopup;
import app.module.web.WebUrlHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import router.Router2;

import java.text.SimpleDateFormat;

/**
 * 学习结果页面
 */
public class CommonResultActivity extends BaseMedicalWorkerActivity implements View.OnClickListener {

    //基本信息
    public TextView tvUserInfoPrompt;
    public TextView tvName;
    public TextView tvHospital;
    public TextView tvOffice;
    //联系方式
    public TextView tvMobile;
    //学分卡号
    public TextView tvCredit;
    public TextView tvLearningModify;
    public TextView tvLearningTitle;
    public TextView tvScore;
    public TextView tvValidTime;
    public TextView tvLearningSchedule;
    public TextView tvLearningApplyPrompt;
    public TextView tvLearningApply;
    public TextView tvLearningApplyPoint;
    //电子学分卡
    public View llLearningResultCode;
    //学分证明
    public ImageView imaLearningCreditCertificate;
    public TextView tvLearningGenerateProve;
    public TextView tvLearningWaitCheckHint;
    public View tvLearningCreditCheck;
    /**
     * Used as the project id in every request. It is read from the intent and replaced by the id
     * inside learning_data when that parses.
     */
    public String learningId;
    /**
     * May start null; loadSchedule then fills it from the learning embedded in the schedule
     * response.
     */
    public Learning learning;
    /**
     * Null until loadSchedule succeeds. While it is null, updateButtonVisibility shows no apply
     * actions.
     */
    public UserLearningSchedule userLearningSchedule;
    public ContentPopup personalDataDialog;
    public AlertDialog alertDialog;

    /**
     * Set only by the personal-data confirm path. Once it is non-empty, proof clicks open it
     * directly instead of querying again.
     */
    public String proveUrl;

    /**
     * Formats project dates as year, month and day joined by dots, with month and day zero-padded.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Written only by fillWorkerInfo, so apply actions stay hidden until the worker lookup
     * returns.
     */
    public boolean personalDataComplete = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_result);
        setTitle("学习结果");
        initTitleBar();
        Intent intent = getIntent();
        // learning_id is only a fallback. A parsable learning_data overrides it with its own id.
        learningId = intent.getStringExtra("learning_id");
        learning = JsonUtils.fromJson(intent.getStringExtra("learning_data"), Learning.class);
        JsonUtils.toJson(learning);
        if (learning != null) {
            learningId = learning.getId();
        }
        // Without an id no request can be built, so the screen closes before any view lookup.
        if (learningId == null) {
            finish();
            return;
        }

        tvUserInfoPrompt = findViewById(R.id.tv_user_info_prompt);
        tvName = findViewById(R.id.tv_name);
        tvHospital = findViewById(R.id.tv_hospital);
        tvOffice = findViewById(R.id.tv_office);
        tvMobile = findViewById(R.id.tv_mobile);
        tvCredit = findViewById(R.id.tv_credit);

        tvLearningModify = findViewById(R.id.tv_learning_modify);
        tvLearningModify.setOnClickListener(this);

        tvLearningTitle = findViewById(R.id.tv_learning_title);
        tvScore = findViewById(R.id.tv_score);
        tvValidTime = findViewById(R.id.tv_valid_time);
        tvLearningSchedule = findViewById(R.id.tv_learning_schedule);
        tvLearningApplyPrompt = findViewById(R.id.tv_learning_apply_prompt);

        tvLearningApply = findViewById(R.id.tv_learning_apply);
        tvLearningApply.setOnClickListener(this);
        tvLearningApplyPoint = findViewById(R.id.tv_learning_apply_point);
        tvLearningApplyPoint.setOnClickListener(this);

        llLearningResultCode = findViewById(R.id.ll_learning_result_code);

        tvLearningGenerateProve = findViewById(R.id.tv_learning_generate_prove);

        tvLearningWaitCheckHint = findViewById(R.id.tv_learning_wait_check_hint);

        tvLearningCreditCheck = findViewById(R.id.tv_learning_credit_check);
        // Credit-check taps go to their own listener object, not to onClick.
        tvLearningCreditCheck.setOnClickListener(new CreditCheckClickListener(this));

        imaLearningCreditCertificate = findViewById(R.id.ima_learning_credit_certificate);

        // fill
        showLearningInfo();

        // load
        loadSchedule();

        // By this point the schedule request has already been sent. With no user id the screen
        // closes; otherwise the worker data is requested through Blockslot's string key, with
        // MedicalWorkerListener as the callback.
        if (TextUtils.isEmpty(getCurrentUser().getId())) {
            finish();
        } else {
            Blockslot.invokeS("user#loadMedicalWorkerData", getCurrentUser().getId(), new MedicalWorkerListener(this));
        }
    }

    /**
     * Static, so it takes the activity as a parameter instead of using this. It fills the personal
     * fields, decides completeness, then refreshes the actions.
     */
    public static void fillWorkerInfo(CommonResultActivity instance, MedicalWorker medicalWorker) {
        // fill worker
        boolean personalDataComplete = false;
        // Any exception, for example from a null base info or contact info, is caught.
        // Completeness then stays false, and fields already set keep their text.
        try {
            String name = medicalWorker.getBaseInfo().getName();
            String hospital = medicalWorker.getHospitalName();
            String office = medicalWorker.getAdministrativeOfficeName();
            String mobile = medicalWorker.getContactInfo().getMobile();
            String creditCardNo = medicalWorker.getCreditCardNo();
            instance.tvName.setText(name);
            instance.tvHospital.setText(hospital);
            instance.tvOffice.setText(office);
            instance.tvMobile.setText(mobile);
            instance.tvCredit.setText(creditCardNo);

            // Complete only when all five values are non-empty. For example, a worker with
            // everything but a mobile number counts as incomplete, which shows the prompt and
            // keeps the apply actions hidden.
            personalDataComplete = !TextUtils.isEmpty(name)
                    && !TextUtils.isEmpty(hospital)
                    && !TextUtils.isEmpty(office)
                    && !TextUtils.isEmpty(mobile)
                    && instance.hasCreditCardNo(creditCardNo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The credit container is shown even when reading the worker failed.
        instance.findViewById(R.id.ll_learning_credit_container).setVisibility(View.VISIBLE);
        instance.personalDataComplete = personalDataComplete;
        if (personalDataComplete) {
            instance.tvUserInfoPrompt.setVisibility(View.GONE);
        } else {
            instance.tvUserInfoPrompt.setVisibility(View.VISIBLE);
        }
        // Completeness is one of the conditions for the action views, so they are recomputed here.
        instance.updateButtonVisibility();
    }

    public boolean hasCreditCardNo(String creditNo) {
        // Any non-empty string counts as a card number; no format is checked.
        return !TextUtils.isEmpty(creditNo);
    }

    /**
     * Fills the project section from learning and does nothing while learning is null. It runs
     * from onCreate and again after the schedule loads.
     */
    public final void showLearningInfo() {
        if (learning == null) return;
        tvLearningTitle.setText(learning.getBaseInfo().getTitle());
        tvScore.setText(learning.getScoreTypeDTO().getScoreTypeStr() + ":  " + learning.getScoreTypeDTO().getScore());
        String beginDate = dateFormat.format(learning.getBaseInfo().getBeginDate());
        String endDate = dateFormat.format(learning.getBaseInfo().getEndDate());
        tvValidTime.setText("有效时间:   " + beginDate + "-" + endDate);
        // On the call from onCreate, userLearningSchedule is still null, so this throws and is
        // caught, leaving the progress line unset until the schedule arrives. For example, maxSort
        // 10 and currentSort 4 show 10 lessons in total with 4 finished.
        try {
            int currentSort = userLearningSchedule.getCurrentFinishSort();
            int maxSort = learning.getStatus().getResourceMaxSort();
            tvLearningSchedule.setText("学习进度:  总共" + maxSort + "课，已学完" + currentSort + "课");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void loadSchedule() {
        // Asks for a single schedule record for the current user and this project, with the
        // learning and the user embedded.
        UserLearningScheduleQO qo = new UserLearningScheduleQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setFetchLearning(true);
        qo.setFetchUser(true);
        qo.setLearningId(learningId);
        qo.setUserId(getCurrentUser().getId());
        PostEngine.requestObject(LearningPaths.scheduleQueryPath, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                userLearningSchedule = jsonResultO.getObject(UserLearningSchedule.class);
                // A null object leaves the screen unchanged.
                if (userLearningSchedule == null) return;
                try {
                    // updateSortMax
                    Learning l = userLearningSchedule.getLearning();
                    if (learning == null) {
                        learning = l;
                    } else {
                        learning.getStatus().setResourceMaxSort(l.getStatus().getResourceMaxSort());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Redraws the project section now that progress is available, then recomputes the
                // actions, which need the schedule.
                showLearningInfo();
                updateButtonVisibility();
            }

            // Failure is ignored, so the schedule stays null and no apply actions appear.
            @Override
            public void onFailed(JSONResultO jsonResultO) {
            }
        });
    }

    /**
     * Runs after each of the two loads; it does nothing until learning exists.
     */
    public final void updateButtonVisibility() {
        if (learning == null) return;
        // Every action view is hidden first, so each call depends only on the current fields and
        // not on what an earlier call showed.
        llLearningResultCode.setVisibility(View.GONE);
        imaLearningCreditCertificate.setVisibility(View.GONE);
        tvLearningGenerateProve.setVisibility(View.GONE);
        tvLearningApplyPrompt.setVisibility(View.GONE);
        tvLearningApply.setVisibility(View.GONE);
        tvLearningApplyPoint.setVisibility(View.GONE);
        // Actions are considered only once the schedule is loaded, the personal data is complete
        // and the project status allows applying for points. A null status or null flag counts as
        // false.
        boolean goNextWhatsApply = userLearningSchedule != null
                && personalDataComplete
                && (learning.getStatus() != null && learning.getStatus().getApplyPoint() != null && learning.getStatus().getApplyPoint());
        // 显示申请
        boolean showApply = false;
        if (goNextWhatsApply) {
            showApply = true;
            // Pay-after projects that are not yet paid: a finished learner sees only the apply
            // button and its prompt, an unfinished one sees neither, and the points flow below is
            // skipped.
            if (TextUtils.equals(learning.getSaleMethod(), "sale_after") && !TextUtils.equals("pay_success", learning.getLearningOrderStatus())) {
                if (userLearningSchedule.getFinish() != null && userLearningSchedule.getFinish()) {
                    tvLearningApply.setVisibility(View.VISIBLE);
                    tvLearningApplyPrompt.setVisibility(View.VISIBLE);
                }
                showApply = false;
            }
        }
        if (showApply) {
            // Finished and already applied shows the result code, plus generate-proof when a
            // certificate is allowed. Finished but not applied, or not finished, shows the
            // apply-for-points button. For example, finish true with applyPoint false shows only
            // that button.
            if (userLearningSchedule.getFinish() != null && userLearningSchedule.getFinish()) {
                if (userLearningSchedule.getApplyPoint() != null && userLearningSchedule.getApplyPoint()) {
                    // 显示学分卡号， 如果可以申请 显示申请
                    llLearningResultCode.setVisibility(View.VISIBLE);
                    if (userLearningSchedule.getCanApplyCertificate()) {
                        tvLearningGenerateProve.setOnClickListener(this);
                        tvLearningGenerateProve.setVisibility(View.VISIBLE);
                    }
                    tvLearningApplyPoint.setVisibility(View.GONE);
                } else {
                    imaLearningCreditCertificate.setVisibility(View.GONE);
                    llLearningResultCode.setVisibility(View.GONE);
                    tvLearningGenerateProve.setVisibility(View.GONE);
                    tvLearningApplyPoint.setVisibility(View.VISIBLE);
                }
            } else {
                tvLearningApplyPoint.setVisibility(View.VISIBLE);
            }
        }

        // The result code is visible only in the finished-and-applied case. The check and hint
        // views follow from it and vary with the app's package name.
        if (llLearningResultCode.getVisibility() == View.VISIBLE) {
            // For this package the credit check replaces the waiting hint. When a certificate is
            // allowed, the certificate image replaces the generate-proof text, and onClick treats
            // both the same way.
            if (TextUtils.equals(getPackageName(), "com.calvera.yancheng")) {
                tvLearningCreditCheck.setVisibility(View.VISIBLE);
                tvLearningWaitCheckHint.setVisibility(View.GONE);
                if (userLearningSchedule.getCanApplyCertificate()) {
                    imaLearningCreditCertificate.setOnClickListener(this);
                    imaLearningCreditCertificate.setVisibility(View.VISIBLE);
                    tvLearningGenerateProve.setVisibility(View.GONE);
                }
            } else {
                tvLearningCreditCheck.setVisibility(View.GONE);
                tvLearningWaitCheckHint.setVisibility(View.VISIBLE);
            }
            // For this package the waiting hint is hidden as well, even after the branch above
            // showed it.
            if (TextUtils.equals(getPackageName(), "com.calvera.jiaozuo")) {
                tvLearningWaitCheckHint.setVisibility(View.GONE);
            }
        } else {
            // With no result code, neither the check entry nor the hint is shown.
            tvLearningCreditCheck.setVisibility(View.GONE);
            tvLearningWaitCheckHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK is passed to PaymentHelper.
        if (requestCode == 294 && resultCode == RESULT_OK) {
            //处理支付结果
            PaymentHelper.handleResult(data, new PaymentCallback() {
                @Override
                public void onPaymentSuccess() {
                    // The dialog cannot be cancelled, so the user has to press the button handled
                    // by PaymentDialogClickListener.
                    new AlertDialog.Builder(CommonResultActivity.this)
                            .setTitle("提示")//设置对话框标题
                            .setMessage("支付成功")//设置显示的内容
                            .setPositiveButton("确定", new PaymentDialogClickListener(CommonResultActivity.this))
                            .setCancelable(false)
                            .create().show();
                }

                @Override
                public void onPaymentFailed(String error) {
                    ToastUtils.showToast(CommonResultActivity.this, "支付失败:" + error, 1);
                }

                @Override
                public void onPaymentCancel() {
                    ToastUtils.showToast(CommonResultActivity.this, "您取消了支付!", 1);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the current learning as JSON with RESULT_OK, so the caller can pick up data
        // refreshed here, such as the max sort copied in loadSchedule.
        Intent intent = new Intent();
        intent.putExtra("learning_data", JsonUtils.toJson(learning));
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The superclass sees the click first; then the view id selects one action.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_learning_modify) {
            Router2.build("calvera://biz/doctor/apply").navigate(this);
        } else if (id == R.id.tv_learning_apply) {
            // Apply queries this user's apply record for the project, with learning status
            // included. The progress dialog shown here is not dismissed in this method.
            LearningQO learningQO = new LearningQO();
            learningQO.setId(learningId);
            learningQO.setFetchLearningStatus(true);
            LearningApplyRecordQO qo = new LearningApplyRecordQO();
            qo.setUserId(getCurrentUser().getId());
            qo.setLearningQO(learningQO);
            qo.setFetchLearning(true);
            qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            showProgressDialog("正在加载,请稍后");
            PostEngine.requestObject("/learning/apply_record/query", qo, new ApplyRecordListener(this));
        } else if (id == R.id.tv_learning_apply_point) {
            ApplyPointCommand command = new ApplyPointCommand();
            // Apply for points sends learning's own id rather than learningId.
            command.setLearningId(learning.getId());
            showProgressDialog("正在加载,请稍后");
            PostEngine.requestObject(LearningPaths.applyPointPath, command, new ApplyPointListener(this));
        } else if (id == R.id.tv_learning_generate_prove || id == R.id.ima_learning_credit_certificate) {
            // The proof text and the certificate image both open a cached proof URL with
            // ACTION_VIEW. Without one, the proof is queried on the IO scheduler and the result is
            // delivered on the main thread to ProveObserver.
            if (!TextUtils.isEmpty(proveUrl)) {
                Uri contentUrl = Uri.parse(proveUrl);
                Intent intentByWeb = new Intent(Intent.ACTION_VIEW, contentUrl);
                startActivity(intentByWeb);
            } else {
                LearningProveQO qo = new LearningProveQO();
                qo.setProjectId(learningId);
                qo.setType("learning");
                AppContext.getInstance().getApiClient()
                        .create(LearningApi.class)
                        .queryProveLearning(qo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProveObserver(this));
            }
        } else if (id == R.id.learing_dialog_personal_data_modify) {
            // Modify closes the popup and opens the profile application route.
            personalDataDialog.dismiss();
            Router2.build("calvera://biz/doctor/apply").start(this);
        } else if (id == R.id.conference_dialog_personal_data_confirm) {
            personalDataDialog.dismiss();
            // Confirm fetches the proof URL for this project. A non-empty result is stored in
            // proveUrl, so later proof clicks open it without another fetch, and it is also opened
            // at once.
            WebUrlHelper.fetchUrl(new BaseDataObserver() {
                @Override
                public void onDataError(DataException e) {
                    // Fetch errors are shown as a toast with the exception message.
                    ToastUtils.showToast(CommonResultActivity.this, e.getMessage(), 1);
                }

                @Override
                public void onNext(Object url) {
                    proveUrl = (String) url;
                    if (TextUtils.isEmpty(proveUrl)) {
                        ToastUtils.showToast(CommonResultActivity.this, "无法获取网址", 1);
                    } else {
                        Uri contentUrl = Uri.parse(proveUrl);
                        Intent intentByWeb = new Intent(Intent.ACTION_VIEW, contentUrl);
                        startActivity(intentByWeb);
                    }
                }
            }, learningId, "learning");
        }
    }
}
