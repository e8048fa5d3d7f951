/*
 * Lets a manager set the sign-in or sign-out time windows of a conference passed in as JSON.
 * onCreate parses the conference, picks the SignType from the key_state extra and labels every
 * text with it. It then loads the matching list of date pairs from the apply info into
 * ManagerSignTimeAdapter. Click handling is passed to separate handler classes that are given this
 * activity. Those handlers read its public views and fields and call the two static helpers to
 * pick a date and time or to read the chosen range.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.ui.adapter.ManagerSignTimeAdapter;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.conference.ui.handler.ManagerSignTimeDatePickerDialog;
import app.core.conference.handler.SignDateSetListener;
import app.conference.ui.handler.SignTimeAdapterListener;
import app.conference.ui.handler.SignTimeModifyClickListener;
import app.core.conference.handler.SignTimePickerDialog;
import app.conference.ui.handler.SignTimeSaveClickListener;
import app.core.conference.handler.SignTimeSetListener;
import app.conference.ui.handler.SignTimeTextClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ManagerSignTimeActivity extends BaseActivity {

    public static final int defaultCode = 0;

    public TextView titleView;
    public TextView listLabelView;
    public TextView alertView;
    public TextView startTimeView;
    public TextView endTimeView;
    public TextView addTimeView;
    public Button submitButton;
    public IRecyclerView recyclerView;

    public Conference conference;
    public ManagerSignTimeAdapter adapter;
    /**
     * Pattern shared by the picker output and parseDateRange; text in another shape will not
     * parse.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Maps the key_state extra value to a sign kind and its display label.
     */
    public enum SignType {
        /**
         * 签到
         */
        signIn("sign_in"),
        /**
         * 签退
         */
        signOut("sign_out");

        public final String key;
        public final String label;

        /**
         * The label is set from the same string test as from(), so signOut gets the sign-out label
         * and every other key gets the sign-in label.
         */
        SignType(String type) {
            key = type;
            if ("sign_out".equals(type)) {
                label = "签退";
            } else {
                label = "签到";
            }
        }

        /**
         * Any value other than "sign_out", including null or an unknown key, falls back to signIn.
         */
        public static SignType from(String type) {
            if ("sign_out".equals(type)) {
                return signOut;
            } else {
                return signIn;
            }
        }
    }

    public SignType signType = SignType.signIn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_sign_time);

        String conferenceData = getIntent().getStringExtra("conference_data");
        // A missing or unparsable extra yields null here, and the screen closes before any view is
        // looked up.
        conference = JsonUtils.fromJson(conferenceData, Conference.class);
        if (conference == null) {
            ToastUtils.showToast(this, "未获取到会议信息！", Toast.LENGTH_LONG);
            finish();
            return;
        }

        titleView = findViewById(R.id.tv_sign_title);
        listLabelView = findViewById(R.id.tv_sign_list_label);
        alertView = findViewById(R.id.tv_sign_time_alert);
        startTimeView = findViewById(R.id.tv_sign_start_time);
        endTimeView = findViewById(R.id.tv_sign_end_time);
        addTimeView = findViewById(R.id.tv_add_sign_time);
        submitButton = findViewById(R.id.btn_sign_time_submit);
        recyclerView = findViewById(R.id.rv_sign_time);

        String signTypeValue = getIntent().getStringExtra("key_state");
        signType = SignType.from(signTypeValue);

        // Every title and hint is built from the label, so one screen serves both sign kinds.
        setTitle(signType.label + "时间");
        titleView.setText("请设置" + signType.label + "时间");
        listLabelView.setText(signType.label + "时间列表");
        startTimeView.setHint("请选择" + signType.label + "开始时间");
        endTimeView.setHint("请选择" + signType.label + "结束时间");

        List<List<Date>> signDates;
        // 设置区间 提示
        if (signType == ManagerSignTimeActivity.SignType.signIn) {
            alertView.setText(signType.label + "区间：会前及开始后各半小时");
            // Each inner list is expected to hold one start and end pair, as built by
            // parseDateRange.
            signDates = conference.getApplyInfo().getSignInDates();
        } else {
            alertView.setText(signType.label + "区间：会议结束前、后各半小时");
            signDates = conference.getApplyInfo().getSignOutDates();
        }

        // The range hint is shown only when the running package name equals this literal; in any
        // other build it is hidden.
        if ("com.example.clientapp".equals(this.getPackageName())) {
            alertView.setVisibility(View.VISIBLE);
        } else {
            alertView.setVisibility(View.GONE);
        }

        initTitleBar();

        // 设置适配器
        adapter = new ManagerSignTimeAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setEnableLoadMore(false);
        recyclerView.setEnableRefresh(false);
        recyclerView.setAdapter(adapter);
        // Items are loaded after the adapter is attached, using the list chosen above.
        adapter.setItems(signDates);

        // Both time fields share one handler class with separate instances; the handler is given
        // the activity.
        startTimeView.setOnClickListener(new SignTimeTextClickListener(this));
        endTimeView.setOnClickListener(new SignTimeTextClickListener(this));
        addTimeView.setOnClickListener(new SignTimeSaveClickListener(this));
        submitButton.setOnClickListener(new SignTimeModifyClickListener(this));
        adapter.setTimeOnDeleteListener(new SignTimeAdapterListener(this));
    }

    public static void showDateTimePicker(final ManagerSignTimeActivity activity, final TextView timeView) {
        // One buffer is shared by the date and time listeners, so both parts of the chosen value
        // build up in the same place.
        final StringBuffer date = new StringBuffer();
        //获取日期时间
        Calendar calendar = Calendar.getInstance();
        // The pickers open at the current date and time; Calendar.MONTH is zero-based, as
        // DatePickerDialog expects.
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        //时间选择器对话框
        SignTimePickerDialog timePickerDialog = new SignTimePickerDialog(
                activity, activity,
                new SignTimeSetListener(activity, date, timeView), hour, minute, true);
        //日期选择器对话框
        ManagerSignTimeDatePickerDialog datePickerDialog = new ManagerSignTimeDatePickerDialog(activity, activity, new SignDateSetListener(activity, date, timePickerDialog), year, month, day);
        datePickerDialog.show();
    }

    /**
     * Reads both time fields and parses them with dateFormat into a list in start and end order.
     */
    public static List<Date> parseDateRange(ManagerSignTimeActivity activity) {
        List<Date> pair = new ArrayList<>();

        String startTime = activity.startTimeView.getText().toString();
        String endTime = activity.endTimeView.getText().toString();

        try {
            // A failed parse only prints the stack trace and adds nothing, so the list can hold
            // two, one or zero dates. With one date, the list does not show whether it was the
            // start or the end.
            pair.add(activity.dateFormat.parse(startTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            pair.add(activity.dateFormat.parse(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return pair;
    }
}
