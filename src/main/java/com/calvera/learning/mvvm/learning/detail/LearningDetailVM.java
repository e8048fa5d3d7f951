/*
 * Backs a learning-project detail screen. loadDetail requests the project record and its first
 * page of resources into LiveData holders, and a MediatorLiveData listens to the results. When the
 * project arrives, setLearning sets the learningStarted, passed and finished flags and the text
 * and visibility fields the layout binds to. If passed is then true, the schedule is requested,
 * and its observer combines schedule and project flags to choose which certificate, credit-query
 * and expand controls to show. Resource pages and proof information reach the UI through
 * Transformations.map wrappers over their raw holders.
 */
package com.calvera.learning.mvvm.learning.detail;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.learning.R;
import com.calvera.learning.model.command.CreateCreditCertificateCommand;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningBaseInfo;
import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.model.entity.LearningStatus;
import com.calvera.learning.model.entity.ProveNewLearning;
import com.calvera.learning.model.entity.UserLearningSchedule;
import com.calvera.learning.model.qo.LearningQO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import learning.detail.LearningResourceConverter;
import learning.detail.LearningResourceItemVM;
import app.learning.repository.LearningApi;
import app.learning.repository.LearningViewModel;

import java.text.SimpleDateFormat;
import java.util.List;

public class LearningDetailVM extends BaseVM<LearningViewModel> {

    /**
     * Declares the actions a host screen implements; nothing in this class invokes them.
     */
    public interface DetailCallback {
        void onStart();

        void onRefresh();

        void onNavigate(String s);

        void onApplyCertificate();

        void onCreditQuery();
    }

    /**
     * Id of the project to show. It must be set before loadDetail or createCertificate, since both
     * send it unchanged, and the schedule request sends it too.
     */
    public String                                          learningId;
    /**
     * Validity dates are formatted as year-month-day only, while the certificate window below also
     * includes hours and minutes.
     */
    public SimpleDateFormat                                dateFormat         = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat                                dateTimeFormat     = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    // 日程
    public UserLearningSchedule                            schedule;
    // 日程
    public MutableLiveData<Resource<UserLearningSchedule>> scheduleLiveData   = new MutableLiveData<>();
    // 学习
    public Learning                                        learning;
    // 学习资源
    public MutableLiveData<Resource<Pagination<LearningResource>>> resourcePageLiveData    = new MutableLiveData<>();
    /**
     * Turns each raw resource page into a page of item view models, using a
     * LearningResourceConverter that holds this view model; a null page stays null. Like any
     * Transformations.map result, it is only computed while something observes it.
     */
    public LiveData<Resource<Pagination<LearningResourceItemVM>>>  resourceItems           = Transformations.map(resourcePageLiveData,
            in -> in == null ? null : Resource.convertPage(in, new LearningResourceConverter(this)));
    //证明
    public MutableLiveData<Resource<ProveNewLearning>>          proveNewLiveData   = new MutableLiveData<>();
    /**
     * Turns the proof response into rows of strings. If the data reports it is already created,
     * createCertificate is called and the emitted resource carries null data; otherwise the data's
     * information list is emitted. Missing data also gives null data, and a null resource gives
     * null.
     */
    public LiveData<Resource<List<List<String>>>>       informationLiveData  = Transformations.map(proveNewLiveData, in -> {
        if (in != null) {
            ProveNewLearning data = in.getData();
            if (data != null) {
                if (data.getCreated()) {
                    createCertificate();
                } else {
                    return Resource.convert(in, data.getInformationList());
                }
            }

            return Resource.convert(in, null);
        } else {
            return null;
        }
    });
    /**
     * Receives the response of the request sent by createCertificate.
     */
    public MutableLiveData<Resource<String>>                    certificateLiveData  = new MutableLiveData<>();
    //学习详情
    public MutableLiveData<Resource<Learning>>          learningLiveData   = new MutableLiveData<>();
    // 详细信息
    public MediatorLiveData<Resource<LearningDetailVM>> detailMediator     = new MediatorLiveData<>();

    // 标题
    public MutableLiveData<String>                         title              = new MutableLiveData<>();
    // 封面
    public MutableLiveData<String>                         coverImage         = new MutableLiveData<>();
    // 学习人数
    public MutableLiveData<String>                         learningCount      = new MutableLiveData<>();
    // 有效时间
    public MutableLiveData<String>                         validTime          = new MutableLiveData<>();
    // 学习项目编码
    public MutableLiveData<String>                         projectNumber      = new MutableLiveData<>();
    // 赞助方
    public MutableLiveData<String>                         sponsor            = new MutableLiveData<>();
    // 简介
    public MutableLiveData<String>                         intro              = new MutableLiveData<>();
    // 证明开始时间
    public MutableLiveData<String>                         certificateDate    = new MutableLiveData<>();
    // 证明结束时间
    public MutableLiveData<String>                         certificateEndDate = new MutableLiveData<>();
    // 查看更多
    public MutableLiveData<String>                         expandText         = new MutableLiveData<>();

    // 已完成
    public MutableLiveData<Boolean>                        finishedVisible    = new MutableLiveData<>();
    // 证明图标
    public MutableLiveData<String>                         certIconUrl        = new MutableLiveData<>();
    // 积分查询图标
    public MutableLiveData<String>                         creditQueryIconUrl = new MutableLiveData<>();

    // 申请学习
    public MutableLiveData<Boolean>                        notStartedVisible  = new MutableLiveData<>();
    // 申请按钮文案
    public MutableLiveData<String>                         actionText         = new MutableLiveData<>();
    // 申请证明
    public MutableLiveData<Boolean>                        applyCertVisible   = new MutableLiveData<>();
    // 开始学习
    public MutableLiveData<Boolean>                        learningVisible    = new MutableLiveData<>();

    // 进入学分查询页面
    public MutableLiveData<Boolean>                        creditQueryVisible = new MutableLiveData<>();
    // 查看更多
    public MutableLiveData<Boolean>                        expandVisible      = new MutableLiveData<>();

    // 是否开始学习
    public boolean                                          learningStarted     = false;
    // 是否已通过
    public boolean                                          passed              = false;
    // 学习是否完成
    public boolean                                          finished            = false;
    // 盐城版本
    public boolean                                          isYancheng          = false;
    // 学习人数显示
    public boolean showCount = false;

    /**
     * Sets the display flags from the application package name and registers the two mediator
     * sources; nothing is loaded until loadDetail is called.
     */
    public LearningDetailVM(AppContext app, LearningViewModel model) {
        super(app, model);
        // showCount is false for these two package names and true for any other; setLearning uses
        // it to decide whether learningCount gets text.
        if (TextUtils.equals(app.context.getPackageName(), "com.calvera.yancheng") || TextUtils.equals(app.context.getPackageName(), "com.calvera.jiaozuo")) {
            showCount = false;
        } else {
            showCount = true;
        }
        isYancheng = TextUtils.equals(app.context.getPackageName(), "com.calvera.yancheng");
        // Initial label for the expand control.
        expandText.setValue("展开更多");

        // Null or failed results are ignored. Controls are only updated when both schedule and
        // learning are present, so a schedule that arrives before the project leaves every control
        // unchanged.
        detailMediator.addSource(scheduleLiveData, scheduleD -> {
            if (scheduleD != null && scheduleD.isSucceed()) {
                schedule = scheduleD.getData();
                // 控件状态
                boolean certIcon = false;
                boolean creditIcon = false;
                boolean expand = false;
                boolean certApply = false;
                boolean creditConfig = false;
                UserLearningSchedule schedule = this.schedule;
                boolean passed = this.passed;
                if (schedule != null && learning != null) {
                    boolean applyPoint = learning.getStatus().getApplyPoint();
                    boolean apply = schedule.getCanApplyCertificate();
                    boolean apply1 = schedule.getApplyPoint();
                    // Example: passed, project applyPoint true and schedule applyPoint false give
                    // certApply true and no credit query; with schedule applyPoint true they give
                    // the credit query, plus the credit icon only when isYancheng. Without a
                    // project applyPoint, expand is true only while finished is false. When not
                    // passed, every control flag stays false.
                    if (passed) {
                        // The certificate icon follows the schedule's canApplyCertificate, but
                        // only for a passed project.
                        certIcon = apply;
                        if (applyPoint) {
                            if (apply1) {
                                certApply = false;
                                // 积分查询
                                creditConfig = true;
                                // 有积分的情况下，盐城版本显示学分查询图标
                                creditIcon = isYancheng;
                            } else {
                                certApply = true;
                                creditConfig = false;
                            }
                            // With points configured, expand is hidden and finishedVisible is set
                            // to false, replacing the value setLearning gave it.
                            expand = false;
                            // 有积分的情况下，不显示已完成控件
                            finishedVisible.setValue(false);
                        } else {
                            certApply = false;
                            // 未完成，展开
                            expand = !finished;
                            creditConfig = false;
                        }
                    } else {
                        certApply = false;
                        expand = false;
                        certIcon = false;
                        creditConfig = false;
                    }

                    // 学分何时可见
                    certIconUrl.setValue(certIcon ? "assets://learning_ic_cert.png" : null);
                    creditQueryIconUrl.setValue(creditIcon ? "assets://learning_ic_credit_query.png" : null);
                    expandVisible.setValue(expand);
                    applyCertVisible.setValue(certApply);
                    creditQueryVisible.setValue(creditConfig);
                }
            }
        });

        // setLearning runs first so that passed reflects this record before the schedule is
        // requested; the schedule observer then reads the learning just stored.
        detailMediator.addSource(learningLiveData, learningD -> {
            if (learningD != null && learningD.isSucceed()) {
                setLearning(learningD.getData());
                if (passed) {
                    // 加载日程
                    model.loadSchedule(scheduleLiveData,learningId );
                }
            }
        });
    }

    /**
     * Sends two requests without waiting: the single project record with its learning status into
     * learningLiveData, and the first page of resources for the current user into
     * resourcePageLiveData. Their results reach the screen only through the observers and mappings
     * above.
     */
    public void loadDetail() {
        LearningQO qo = new LearningQO();
        qo.setId(learningId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setFetchLearningStatus(Boolean.TRUE);
        model.load(learningLiveData, model.appContext.getApiClient().create(LearningApi.class).queryLearning(qo));
        model.loadResources(resourcePageLiveData, learningId, appContext.getUserId(), 1);
    }

    /**
     * Asks for a credit certificate of type "learning" for learningId, with the result placed in
     * certificateLiveData. informationLiveData's mapping also calls this when the proof is already
     * created.
     */
    public void createCertificate() {
        CreateCreditCertificateCommand command = new CreateCreditCertificateCommand();
        command.setProjectId(learningId);
        command.setType("learning");
        model.load(certificateLiveData, model.appContext.getApiClient().create(LearningApi.class).createCreditCertificate(command));
    }

    /**
     * 处理learningD，非空验证等
     *
     * @param learning
     */
    private void setLearning(Learning learning) {
        // A record without base info is skipped entirely, keeping the previous learning, flags and
        // field values.
        if (learning == null || learning.getBaseInfo() == null) {
            return;
        }

        this.learning = learning;
        // finished is reset on each call and only copied from the status when that value is
        // non-null, so a missing value counts as not finished.
        finished = false;
        LearningStatus status = learning.getStatus();
        if (status.getFinish() != null) {
            finished = status.getFinish();
        }
        boolean start = false;
        boolean finish = false;
        boolean notStart = false;
        String s = learning.getLearningStatus();
        // A null status becomes empty so the switch below falls through to the default case.
        if (s == null) {
            s = "";
        }
        // Not finished and logged in: "learning" shows the start control, "success" sets passed
        // and shows neither the start nor the not-started control, and any other value, including
        // "not_apply", "wait" or empty, shows not-started. Not logged in shows not-started.
        // Finished shows only the finished control and sets passed when the status is "success".
        if (!finished) {
            if (appContext.isLoggedIn()) {
                switch (s) {
                    // 学习
                    case "learning":
                        learningStarted = true;
                        start = true;
                        break;
                    // 已通过
                    case "success":
                        // passed is what later makes the learning observer request the schedule.
                        passed = true;
                        learningStarted = true;
                        break;
                    // 未申请
                    case "not_apply":
                        // 等待审核
                    case "wait":
                    default:
                        learningStarted = false;
                        start = false;
                        notStart = true;
                }
            } else {
                notStart = true;
            }
        } else {
            // 已完成
            if (TextUtils.equals(s, "success")) {
                passed = true;
            }
            finish = true;
        }
        // 已完成
        finishedVisible.setValue(finish);
        notStartedVisible.setValue(notStart);
        learningVisible.setValue(start);

        // 标题
        LearningBaseInfo baseInfo = learning.getBaseInfo();
        title.setValue(baseInfo.getTitle());

        // 简介
        String s1 = null;
        // If reading the intro throws, the placeholder "暂无" is shown; a null intro becomes an
        // empty string.
        try {
            s1 = baseInfo.getIntro();
        } catch (Exception e) {
            s1 = "暂无";
        }
        if (s1 == null) {
            s1 = "";
        }
        intro.setValue(s1);

        // 封面
        String defaultImage = null;
        // The cover is the "default" entry of the title image map; any exception, such as a null
        // map, sets the cover to null.
        try {
            defaultImage = learning.getBaseInfo().getTitleSpecImageMap().get("default");
            coverImage.setValue(defaultImage);
        } catch (Exception e) {
            coverImage.setValue(null);
        }

        // 学习次数
        try {
            Integer integer = learning.getLearningCount();
            // Example: a count of 25 with showCount true gives "25人学习"; a null count or showCount
            // false gives null.
            s = integer == null || !showCount ? null : String.format("%d人学习", integer);
            learningCount.setValue(s);
        } catch (Exception e) {
            learningCount.setValue(null);
        }

        // 有效时间
        try {
            // Both dates go into the string resource. Any exception while formatting or loading
            // the resource sets validTime to null.
            String sd = dateFormat.format(learning.getBaseInfo().getBeginDate());
            String ed = dateFormat.format(learning.getBaseInfo().getEndDate());
            String out = String.format(getContext().getString(R.string.learning_detail_valid_time), sd, ed);
            validTime.setValue(out);
        } catch (Exception e) {
            validTime.setValue(null);
        }

        // 赞助方
        try {
            String sponsor = learning.getBaseInfo().getSponsor();
            String format = String.format(getContext().getString(R.string.learning_detail_sponsor), sponsor);
            // The format runs even when sponsor is null, but a null sponsor still publishes null
            // rather than the formatted text.
            this.sponsor.setValue(sponsor == null ? null : format);
        } catch (Exception e) {
            sponsor.setValue(null);
        }

        // 学习项目编码
        try {
            String number = learning.getBaseInfo().getProjectNumber();
            String format = String.format(getContext().getString(R.string.learning_detail_project_number), number);
            // Same rule as the sponsor: a null project number publishes null.
            this.projectNumber.setValue(number == null ? null : format);
        } catch (Exception e) {
            projectNumber.setValue(null);
        }

        // 证明开始时间
        try {
            // Certificate start and end are formatted with minutes; each has its own try block, so
            // a failure clears only that field.
            String sd = dateTimeFormat.format(learning.getBaseInfo().getCertificateDate());
            String some = String.format(getContext().getString(R.string.learning_detail_generate_prove_time), sd);
            certificateDate.setValue(some);
        } catch (Exception e) {
            certificateDate.setValue(null);
        }

        // 证明结束时间
        try {
            String ed = dateTimeFormat.format(learning.getBaseInfo().getCertificateEndDate());
            String some = String.format(getContext().getString(R.string.learning_detail_generate_prove_end_time), ed);
            certificateEndDate.setValue(some);
        } catch (Exception e) {
            certificateEndDate.setValue(null);
        }

        // 申请按钮文案
        if(learning.getEnableApplyReview()){//需要申请
            if("approved".equals(learning.getApplyReviewStatus())){//已经通过审核
                if(TextUtils.equals(learning.getSaleMethod(),"sale_after")){//后购买
                    actionText.setValue("申请已通过，点此开始学习");
                }else if(TextUtils.equals(learning.getSaleMethod(),"sale_free")){//免费
                    actionText.setValue("申请已通过，点此开始学习");
                }else{//购买
                    actionText.setValue("申请已通过，点此前往缴费");
                }
            }else{
                actionText.setValue("申请学习");
            }
        }else{
            actionText.setValue("申请学习");
        }
    }
}
