/*
 * Takes a sponsorship amount for the conference named by the "conference_id" intent extra, posts
 * it to /sponsor/order/create, and reports how the payment ended. Clicking submit checks the
 * amount, shows a progress dialog and hands the server response to SponsorOrderCallback. Results
 * that come back with request code 289 are decoded by PaymentHelper into success, failure or
 * cancel toasts.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;

import java.util.HashMap;
import java.util.Map;

import app.common.util.ToastUtils;
import app.conference.resource.common.pay.helper.PaymentHelper;
import app.conference.ui.handler.SponsorOrderCallback;
import lib.core.pay.common.result.PaymentCallback;

/**
 * 赞助会议：填写金额，生成赞助订单并支付
 */
public class SponsorDetailActivity extends BaseActivity {
    public EditText amountInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("赞助会议");
        setContentView(R.layout.conf_activity_sponsor_detail);
        amountInput = findViewById(R.id.conf_sponsor_amount);
        findViewById(R.id.conf_sponsor_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text that is blank or does not parse becomes 0, so "", "abc" and "-5"
                // all fail the check below, while "12.5" passes as 12.5.
                String amount = amountInput.getText().toString().trim();
                double value;
                try {
                    value = TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    value = 0;
                }
                if (TextUtils.isEmpty(amount) || value <= 0) {
                    ToastUtils.showToast(SponsorDetailActivity.this, "请输入赞助金额", 1);
                    return;
                }
                Map<String, Object> command = new HashMap<>();
                command.put("conferenceId", getIntent().getStringExtra("conference_id"));
                // This second parse cannot throw, because the same text already parsed to a
                // positive number above.
                command.put("amount", Double.parseDouble(amount));
                showProgressDialog("生成赞助订单中...");
                PostEngine.requestObject("/sponsor/order/create", command, new SponsorOrderCallback(SponsorDetailActivity.this));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 289 is handled here; any other result goes only to the base class.
        if (requestCode == 289) {
            PaymentHelper.handleResult(data, new PaymentCallback() {
                @Override
                public void onSucceeded() {
                    ToastUtils.showToast(SponsorDetailActivity.this, "赞助成功", 1);
                    // Only a successful payment closes the screen; failure and cancel leave it
                    // open so the user can submit again.
                    finish();
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showToast(SponsorDetailActivity.this, "支付失败:" + message, 1);
                }

                @Override
                public void onCancelled() {
                    ToastUtils.showToast(SponsorDetailActivity.this, "您取消了支付", 1);
                }
            });
        }
    }
}
