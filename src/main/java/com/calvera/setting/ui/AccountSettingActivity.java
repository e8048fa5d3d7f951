/*
 * Extends the common settings screen with a help item. Tapping the item opens the help-guide URL
 * from a string resource in an HTML view, and the item is hidden when that resource is empty.
 */
package com.calvera.setting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calvera.baseresource.view.ItemView;
import com.calvera.setting.R;

import app.common.util.CommonUtils;

public class AccountSettingActivity extends CommonAccountSettingActivity {

    // 使用帮助
    public ItemView helperItem;
    public String helpGuideUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate calls initViews, which this class overrides to bind helperItem, so
        // helperItem is set before the visibility calls below.
        super.onCreate(savedInstanceState);

        helpGuideUrl = getResources().getString(R.string.setting_help_guide);
        if (TextUtils.isEmpty(helpGuideUrl)) {
            helperItem.setVisibility(View.GONE);
            return;
        }
        helperItem.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        super.initViews();

        helperItem = findViewById(R.id.llSettingHelper);
        helperItem.setOnClickListener(this);
        helperItem.setTitle("使用说明");
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for the shared items; it checks no id matching
        // llSettingHelper, so only this branch reacts to the help item.
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.llSettingHelper) {
            CommonUtils.openUrlInHtml(this, helpGuideUrl, "使用说明");

        }
    }
}
