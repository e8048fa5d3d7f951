/*
 * Handles one user's registration for one conference. onCreate wires the option, stay, date and
 * submit views, then starts three independent requests. refreshStatus loads the conference title,
 * SignupPresenter.reload loads the user's existing record, and the stay query's result goes to
 * StayInfoSubscriber. submit() either cancels an active registration or posts a check request with
 * the chosen join type, handing the outcome to SignupSubmitListener. A payment result with request
 * code 289 arrives through onActivityResult; it toasts the outcome and, on success, reloads both
 * the conference and the record.
 */
package com.calvera.conference.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.model.dto.ConferenceStayDTO;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.entity.ConferenceApplyRecord;
import com.calvera.conference.model.qo.ConferenceStayQO;
import com.calvera.conference.ui.vm.DialogConfCheckVM;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.common.util.ToastUtils;
import app.conference.resource.common.pay.helper.PaymentHelper;
import app.conference.ui.handler.ApplyRecordSelectListener;
import app.conference.ui.handler.SignupCancelListener;
import app.conference.ui.handler.SignupSubmitListener;
import app.conference.ui.handler.StayInfoSubscriber;
import app.conference.ui.handler.check.ConfCheckDialog;
import app.data.AppContext;
import conference.data.ConferenceApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lib.core.pay.common.result.PaymentCallback;

/**
 * 会议报名：选择现场或直播、住宿情况与入住/退房日期、备注，确认后报名（收费时生成订单并支付）；已报名时可取消
 */
public class SignupInformationActivity extends BaseActivity {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Taken from the conference_id extra; every request body built in this class carries it.
     */
    public String conferenceId;
    public String domainId;
    public Conference conference;
    public MedicalWorker user;
    public ConferenceStayDTO stayInfo;
    /**
     * Set from stayInfo.required on each submit attempt that gets past the mode check; false when
     * stay info has not loaded.
     */
    public boolean stayRequired;
    /**
     * 用户选的报名方式 offline（现场）或 online（直播）；joinType 为已有报名记录的方式
     */
    public String signupType;
    public String joinType;
    /**
     * Latest record from the apply/record endpoint; signedUp() and the submit button text derive
     * from it.
     */
    public ConferenceApplyRecord record;
    /**
     * Set only by the date pickers, together with checkOutDate; each stays null until the user
     * picks that date.
     */
    public Date arrivalDate;
    public Date checkOutDate;
    public View stayInfoView;
    public TextView tvStaySituation;
    public TextView tvArrivalDate;
    public TextView tvCheckOutDate;
    public EditText etRemark;
    public TextView submitButton;
    public View sceneOption;
    public View liveOption;
    public ConfCheckDialog checkDialog;
    public final ConfCheckDialog.CheckListener checkDialogListener = new ConfCheckDialog.CheckListener() {
        @Override
        public void onConfirm(DialogConfCheckVM viewModel) {
        }
    };
    public final SignupPresenter signupPresenter = new SignupPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("会议报名");
        setContentView(R.layout.conf_activity_signup_information);
        conferenceId = getIntent().getStringExtra("conference_id");
        domainId = conferenceId;
        user = getCurrentUser();
        stayInfoView = findViewById(R.id.conf_signup_stay);
        tvStaySituation = findViewById(R.id.conf_signup_stay_situation);
        tvArrivalDate = findViewById(R.id.conf_signup_arrival_date);
        tvCheckOutDate = findViewById(R.id.conf_signup_check_out_date);
        etRemark = findViewById(R.id.conf_signup_remark);
        submitButton = findViewById(R.id.conf_signup_submit);
        sceneOption = findViewById(R.id.conf_signup_scene);
        liveOption = findViewById(R.id.conf_signup_live);
        // Tapping a mode only changes signupType and the check marks; nothing is sent until
        // submit. Offline shows the scene checked mark and the live unchecked mark, and online
        // shows the reverse.
        sceneOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signupType = "offline";
                setOptionVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
            }
        });
        liveOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signupType = "online";
                setOptionVisibility(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);
            }
        });
        tvStaySituation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This needs stayInfo to be set, so it depends on the stay query having answered.
                // The chosen option is only written to tvStaySituation; no field keeps it.
                final String[] options = stayInfo.stayOptions.toArray(new String[0]);
                new AlertDialog.Builder(SignupInformationActivity.this).setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvStaySituation.setText(options[which]);
                    }
                }).show();
            }
        });
        tvArrivalDate.setOnClickListener(new DateClickListener(true));
        tvCheckOutDate.setOnClickListener(new DateClickListener(false));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // The three loads run concurrently and may finish in any order; none waits for another.
        refreshStatus();
        signupPresenter.reload();
        ConferenceStayQO qo = new ConferenceStayQO();
        qo.setConferenceId(conferenceId);
        AppContext.getInstance().getApiClient().create(ConferenceApi.class).queryConferenceStay(qo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StayInfoSubscriber(this));
    }

    public boolean needStayInfo() {
        // False while stay info is still null, and false when it reports no stay is needed.
        return stayInfo != null && stayInfo.needStay;
    }

    /**
     * 当天零点的时间
     */
    public long getDayTime(long time) {
        // Clears the time of day in the device's default time zone: a moment at 14:35:20.123 on
        // any day becomes 00:00:00.000 of that same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 现场选中、现场未选、直播选中、直播未选四个标记的显示
     */
    public void setOptionVisibility(int sceneChecked, int sceneUnchecked, int liveChecked, int liveUnchecked) {
        findViewById(R.id.conf_signup_scene_checked).setVisibility(sceneChecked);
        findViewById(R.id.conf_signup_scene_unchecked).setVisibility(sceneUnchecked);
        findViewById(R.id.conf_signup_live_checked).setVisibility(liveChecked);
        findViewById(R.id.conf_signup_live_unchecked).setVisibility(liveUnchecked);
    }

    private Map<String, Object> body() {
        Map<String, Object> body = new HashMap<>();
        body.put("conferenceId", conferenceId);
        // userId is null when there is no current user, and the request is still made.
        body.put("userId", user != null ? user.getId() : null);
        return body;
    }

    private boolean signedUp() {
        // Only "wait" and "approved" count as an active registration; a null record or any other
        // status lets the user sign up again.
        return record != null && ("wait".equals(record.status) || "approved".equals(record.status));
    }

    public void submit() {
        // The same button cancels when already registered, matching the text that reload() sets.
        if (signedUp()) {
            PostEngine.requestObject("/conference/apply/cancel", body(), new SignupCancelListener(this));
            return;
        }
        // signupType stays null until a mode option is tapped.
        if (signupType == null) {
            ToastUtils.showToast(this, "请选择报名方式", 1);
            return;
        }
        stayRequired = stayInfo != null && stayInfo.required;
        Map<String, Object> body = body();
        // Maps the screen's codes to the server's: "online" is sent as "live", and anything else,
        // here only "offline", is sent as "scene".
        body.put("joinType", "online".equals(signupType) ? "live" : "scene");
        PostEngine.requestObject("/conference/apply/check", body, new SignupSubmitListener(this));
    }

    /**
     * 重新读取会议（含本人的支付状态）
     */
    public void refreshStatus() {
        Map<String, Object> body = body();
        // The conference id goes out twice, as id and as conferenceId, alongside userId from
        // body().
        body.put("id", conferenceId);
        PostEngine.requestObject("/conference/query", body, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                conference = resultO.getObject(Conference.class);
                ((TextView) findViewById(R.id.conf_signup_title)).setText(conference.getBaseInfo().getTitle());
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(SignupInformationActivity.this, resultO.getMessage(), 1);
            }
        });
    }

    public void dismissLoading() {
        dismissProgressDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 289 go to PaymentHelper; other codes get only the
        // superclass handling.
        if (requestCode == 289) {
            PaymentHelper.handleResult(data, new PaymentCallback() {
                @Override
                public void onSucceeded() {
                    ToastUtils.showToast(SignupInformationActivity.this, "报名成功！", 1);
                    // After a successful payment both the conference and the apply record are
                    // fetched again, so the button text follows the new registration.
                    refreshStatus();
                    signupPresenter.reload();
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showToast(SignupInformationActivity.this, "支付失败:" + message, 1);
                }

                @Override
                public void onCancelled() {
                    ToastUtils.showToast(SignupInformationActivity.this, "您取消了支付", 1);
                }
            });
        }
    }

    /**
     * 读取本人在此会议的报名记录，按它设定报名方式与按钮
     */
    public class SignupPresenter {
        public void reload() {
            PostEngine.requestObject("/conference/apply/record", body(), new NetResponseListener() {
                @Override
                public void onSuccess(JSONResultO resultO) {
                    record = resultO.getObject(ConferenceApplyRecord.class);
                    // The fetched record is handed to ApplyRecordSelectListener first; then the
                    // button text is set from signedUp(): "取消报名" while the status is wait or
                    // approved, otherwise "我要报名".
                    new ApplyRecordSelectListener(SignupInformationActivity.this).onRecordSelected(record);
                    submitButton.setText(signedUp() ? "取消报名" : "我要报名");
                }

                @Override
                public void onFailed(JSONResultO resultO) {
                    ToastUtils.showToast(SignupInformationActivity.this, resultO.getMessage(), 1);
                }
            });
        }
    }

    /**
     * One listener per date field: with arrival true it writes arrivalDate and its text view, with
     * false it writes checkOutDate and its own.
     */
    private class DateClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
        private final boolean arrival;

        DateClickListener(boolean arrival) {
            this.arrival = arrival;
        }

        @Override
        public void onClick(View v) {
            // The picker always opens on today's date, not on a date chosen earlier.
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(SignupInformationActivity.this, this, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            // The picker's month is zero-based, as Calendar.set expects. The hour, minute and
            // second of the current moment are kept, so the stored Date is not at midnight;
            // getDayTime can strip that part.
            calendar.set(year, month, dayOfMonth);
            Date date = calendar.getTime();
            if (arrival) {
                arrivalDate = date;
                // The display uses yyyy-MM-dd, so the kept time of day does not show.
                tvArrivalDate.setText(dateFormat.format(date));
            } else {
                checkOutDate = date;
                tvCheckOutDate.setText(dateFormat.format(date));
            }
        }
    }
}
