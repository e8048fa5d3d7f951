package com.calvera.setting.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.setting.R;

import app.support.collection.util.StringUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AboutUsActivity extends BaseActivity {

    public TextView protocolView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // content
        setContentView(R.layout.activity_setting_about);
        // back
        showTitleBack();
        setTitle("关于我们");

        protocolView = findViewById(R.id.tv_protocol);
        String protocol = "";
        // Try-with-resources closes both readers. On any failure protocol stays empty, so empty
        // text is shown. readLine drops line breaks, so the lines are joined without them.
        try (InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open("about_us_intro.html"));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            StringBuilder buffer = new StringBuilder();
            String line;
            while ((line = bufReader.readLine()) != null) {
                buffer.append(line);
            }
            protocol = buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        protocolView.setText(Html.fromHtml(protocol));
        // 版权信息
        TextView tvCopyrightDate = findViewById(R.id.tv_copyright_date);
        // substring(0, 4) keeps only the leading four characters of each resource and throws if a
        // resource is shorter than that.
        String beginDate = getString(R.string.app_copyright_begin_date).substring(0, 4);
        String endDate = getString(R.string.app_copyright_end_date).substring(0, 4);
        if (TextUtils.equals(beginDate, endDate)){
            StringUtils.setCopyrightText("Copyright©",beginDate,tvCopyrightDate);
        }else {
            tvCopyrightDate.setText("Copyright©" + beginDate + "-" + endDate);
        }
    }
}
