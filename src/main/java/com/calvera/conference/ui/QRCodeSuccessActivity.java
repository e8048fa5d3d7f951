/*
 * Shows a fixed success label and a blank text view. It then posts the conference_id extra and the
 * current user id to the sign-in record endpoint and hands the response to a QRCodeSuccessCallback
 * built with this activity.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.conference.ui.handler.QRCodeSuccessCallback;
import app.data.AppContext;

/**
 * 扫码签到成功：显示本人在该会议的签到时间
 */
public class QRCodeSuccessActivity extends BaseActivity {
    /**
     * Formats to minute precision, year-month-day then hour:minute, with no seconds.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    public TextView signTimeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("签到成功");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView successText = new TextView(this);
        successText.setText("签到成功");
        layout.addView(successText);
        // Kept as a field because onCreate leaves it blank; it is the only view here not given
        // text.
        layout.addView(signTimeText = new TextView(this));
        setContentView(layout);
        Map<String, Object> query = new HashMap<>();
        query.put("conferenceId", getIntent().getStringExtra("conference_id"));
        query.put("userId", AppContext.getInstance().getUserId());
        PostEngine.requestObject("/conference/sign_in/record", query, new QRCodeSuccessCallback(this));
    }
}
