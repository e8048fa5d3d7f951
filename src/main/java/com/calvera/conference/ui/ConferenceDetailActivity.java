/*
 * Shows one conference and routes the user to its related actions. onCreate wires the buttons and
 * starts three independent requests: the conference record through loadConference, the study files
 * handled by ConferenceStudyFileListener, and the floating button detail handled by
 * FloatingButtonObserver. Their replies can arrive in any order. loadConference fills the title
 * and remark, shows the management entry only to listed managers and the live entry only when a
 * live status exists, and blocks with a dialog when the conference is cancelled. The sign-up, QR
 * code, scan sign-in and live entries send users who are not logged in to toLogin first.
 */
package com.calvera.conference.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.common.html.HtmlActivity;
import com.calvera.conference.R;
import com.calvera.conference.model.command.FloatingButtonCommand;
import com.calvera.conference.model.dto.FloatingButtonDetailDTO;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.entity.ConferenceStudyFile;
import com.calvera.conference.model.qo.ConferenceProveQO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.conference.ui.handler.ConferenceDetailCloseListener;
import app.conference.ui.handler.ConferenceRetryClickListener;
import app.conference.ui.handler.ConferenceStudyFileClickListener;
import app.conference.ui.handler.ConferenceStudyFileListener;
import app.conference.ui.handler.DismissOnClickListener;
import app.conference.ui.handler.DoctorApplyClickListener;
import app.conference.ui.handler.FloatingButtonObserver;
import app.conference.ui.handler.ConferenceProveSubscriber;
import app.conference.ui.handler.ProveExtractFunction;
import app.conference.ui.handler.PersonalDataReminderDialog;
import app.conference.ui.handler.ProveInfoDialog;
import app.conference.ui.handler.dialog.StudyFileListPopup;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.data.AppContext;
import app.widget.dialog.CommonDialog;
import conference.data.ConferenceApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import router.Router2;

/**
 * 会议详情：会议信息、学习资料、浮动按钮与报名入口
 */
public class ConferenceDetailActivity extends BaseActivity {
    public String conferenceId;
    /**
     * Null until loadConference succeeds; signUp and the live entry both read it, so a tap before
     * the load finishes sees null.
     */
    public Conference conference;
    public View rootView;
    public List<ConferenceStudyFile> studyFiles;
    public int studyFileCount;
    public final StudyFileListPopup.FileAdapter studyFileAdapter = new StudyFileListPopup.FileAdapter();
    public StudyFileListPopup studyFilePopup;
    public TextView studyFileView;
    public TextView floatingButton;
    public ProveInfoDialog proveDialog;
    public PersonalDataReminderDialog reminderDialog;
    /**
     * 个人资料提醒的“确定”：关闭提醒，去报名
     */
    public final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            reminderDialog.dismiss();
            Router2.build("calvera://biz/conference/apply/manager").putExtra("conference_id", conferenceId).navigate(ConferenceDetailActivity.this);
        }
    };
    public final StudyFileCountListener studyFileCountListener = new StudyFileCountListener() {
        @Override
        public void onStudyFileCountChanged(int count) {
            studyFileView.setText("学习资料（" + count + "）");
            // A count of 0 removes the click handler so the label does nothing. With a count of 3
            // the label reads 学习资料（3）, and a tap opens the list held in studyFiles at the moment
            // of this call.
            studyFileView.setOnClickListener(count > 0 ? new ConferenceStudyFileClickListener(ConferenceDetailActivity.this, studyFiles) : null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("会议详情");
        setContentView(R.layout.conf_activity_detail);
        rootView = findViewById(R.id.conf_detail_root);
        conferenceId = getIntent().getStringExtra("conference_id");
        studyFileView = findViewById(R.id.conf_detail_study_files);
        floatingButton = findViewById(R.id.conf_detail_floating);
        ((ListView) findViewById(R.id.conf_detail_study_file_list)).setAdapter(studyFileAdapter);
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's tag must hold a FloatingButtonDetailDTO before a tap;
                // showFloatingButton below sets only the text and visibility.
                FloatingButtonDetailDTO item = (FloatingButtonDetailDTO) v.getTag();
                startActivity(new Intent(ConferenceDetailActivity.this, HtmlActivity.class).putExtra("uri", item.url).putExtra("title", item.title));
            }
        });
        findViewById(R.id.conf_detail_signup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signUp();
            }
        });
        findViewById(R.id.conf_detail_qrcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same login check guards scan sign-in, live and sign-up. The management entry
                // has none here; its visibility is decided by the manager check in loadConference.
                if (getCurrentUser() == null) {
                    toLogin();
                    return;
                }
                startActivity(new Intent(ConferenceDetailActivity.this, QRCodeActivity.class).putExtra("conference_id", conferenceId));
            }
        });
        findViewById(R.id.conf_detail_scan_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentUser() == null) {
                    toLogin();
                    return;
                }
                // No conference id is passed, because the scanned code supplies it.
                startActivity(new Intent(ConferenceDetailActivity.this, ConfUserSignInActivity.class));
            }
        });
        findViewById(R.id.conf_detail_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentUser() == null) {
                    toLogin();
                    return;
                }
                startActivity(new Intent(ConferenceDetailActivity.this, ConfLiveVideoActivity.class)
                        .putExtra("conference_data", JsonUtils.toJson(conference)));
            }
        });
        findViewById(R.id.conf_detail_manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ConferenceDetailActivity.this, AdminPersonnelActivity.class).putExtra("conference_id", conferenceId));
            }
        });
        findViewById(R.id.conf_detail_prove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConferenceProveQO qo = new ConferenceProveQO();
                qo.setProjectId(conferenceId);
                // The query is scoped by conference id, the fixed type "conference" and the
                // current user. The mapping step runs on the io scheduler with the rest of the
                // chain, and the subscriber receives the result on the main thread.
                qo.setType("conference");
                qo.userId = AppContext.getInstance().getUserId();
                AppContext.getInstance().getApiClient().create(ConferenceApi.class).queryProveInformationList(qo)
                        .map(new ProveExtractFunction(ConferenceDetailActivity.this))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConferenceProveSubscriber(ConferenceDetailActivity.this));
            }
        });
        loadConference();
        Map<String, Object> query = new HashMap<>();
        query.put("conferenceId", conferenceId);
        // Study files and the floating button are requested only here; showConference reloads only
        // the conference record.
        PostEngine.requestObject("/conference/studyFile/query", query, new ConferenceStudyFileListener(this));
        FloatingButtonCommand command = new FloatingButtonCommand();
        command.setConferenceId(conferenceId);
        AppContext.getInstance().getApiClient().create(ConferenceApi.class).getFloatingWindowDetail(command)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FloatingButtonObserver(this, floatingButton));
    }

    public void loadConference() {
        Map<String, Object> query = new HashMap<>();
        query.put("id", conferenceId);
        PostEngine.requestObject("/conference/query", query, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                conference = resultO.getObject(Conference.class);
                ((TextView) findViewById(R.id.conf_detail_title)).setText(conference.getBaseInfo().getTitle());
                ((TextView) findViewById(R.id.conf_detail_remark)).setText(conference.getApplyRemark());
                MedicalWorker user = getCurrentUser();
                // Manager status means the user's mobile number appears in the conference's
                // manager list. A listed user sees the entry; anyone else, or a visitor who is not
                // logged in, does not.
                boolean manager = user != null && conference.managers != null && conference.managers.contains(user.getMobile());
                findViewById(R.id.conf_detail_manage).setVisibility(manager ? View.VISIBLE : View.GONE);
                findViewById(R.id.conf_detail_live).setVisibility(conference.getBaseInfo().liveStatus != null ? View.VISIBLE : View.GONE);
                // The dialog cannot be cancelled, so the user has to press its single button,
                // which is handled by ConferenceDetailCloseListener.
                if ("cancel".equals(conference.getBaseInfo().status)) {
                    CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(ConferenceDetailActivity.this);
                    builder.title = "提示";
                    builder.setMessage("会议已取消");
                    builder.cancelable = false;
                    builder.singleButtonText = "确定";
                    builder.singleButtonListener = new ConferenceDetailCloseListener(ConferenceDetailActivity.this);
                    builder.build().show();
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // Retry is built with position 0, the only position for which retry(int) reloads;
                // Cancel goes to DismissOnClickListener.
                new AlertDialog.Builder(ConferenceDetailActivity.this).setTitle("加载失败").setMessage(resultO.getMessage())
                        .setPositiveButton("重试", new ConferenceRetryClickListener(ConferenceDetailActivity.this, 0))
                        .setNegativeButton("取消", new DismissOnClickListener(ConferenceDetailActivity.this)).show();
            }
        });
    }

    /**
     * 报名：仅限医生的会议先请非医生用户申请医生认证
     */
    public void signUp() {
        MedicalWorker user = getCurrentUser();
        if (user == null) {
            toLogin();
            return;
        }
        // The checks run in order: login, doctor-only, personal-data reminder, then the apply
        // route. While conference is still null, the doctor and reminder checks are skipped and
        // the user goes straight to the route. Example: a doctor-only conference and a user type
        // other than "doctor" show the certification prompt and stop.
        if (conference != null && conference.getBaseInfo().doctorOnly && !"doctor".equals(user.getUserType())) {
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
            builder.title = "提示";
            builder.setMessage("该会议仅限医生报名，请先申请医生认证");
            builder.positiveText = "去认证";
            builder.positiveListener = new DoctorApplyClickListener(this);
            builder.negativeText = "取消";
            builder.build().show();
            return;
        }
        String reminder = conference != null ? conference.getApplyInfo().personalDataReminder : null;
        // A non-empty reminder pauses the flow here; confirmClickListener continues it.
        if (reminder != null && !reminder.isEmpty()) {
            reminderDialog = new PersonalDataReminderDialog(this, this, reminder);
            reminderDialog.show();
            return;
        }
        Router2.build("calvera://biz/conference/apply/manager").putExtra("conference_id", conferenceId).navigate(this);
    }

    public void retry(int position) {
        // Any other position does nothing.
        if (position == 0) {
            loadConference();
        }
    }

    /**
     * 学分证明已生成：显示该会议
     */
    public void showConference(String id) {
        // Replaces the id and reloads only the conference record.
        conferenceId = id;
        loadConference();
    }

    /**
     * 无会议 id 时取到的会议信息
     */
    public class InfoCallback extends NetResponseListener {
        public final Conference conference;

        public InfoCallback(Conference conference) {
            this.conference = conference;
        }

        @Override
        public void onSuccess(JSONResultO resultO) {
            // Uses only the id of the returned conference and reloads through showConference.
            showConference(resultO.getObject(Conference.class).getId());
        }

        @Override
        public void onFailed(JSONResultO resultO) {
            ToastUtils.showToast(ConferenceDetailActivity.this, resultO.getMessage(), 1);
        }
    }

    public void onCloseConfirmed() {
        finish();
    }

    public static void showFloatingButton(ConferenceDetailActivity activity, FloatingButtonDetailDTO item) {
        // The button is hidden when there is no item or its title is null; an empty title still
        // shows it.
        boolean show = item != null && item.title != null;
        activity.floatingButton.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            activity.floatingButton.setText(item.title);
        }
    }

    /**
     * Implemented by studyFileCountListener above, which updates the study-file label and its
     * click handler.
     */
    public interface StudyFileCountListener {
        void onStudyFileCountChanged(int count);
    }
}
