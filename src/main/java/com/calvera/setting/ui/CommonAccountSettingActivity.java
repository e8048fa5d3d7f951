/*
 * Runs the main settings screen. onCreate fills the service-agreement and privacy URL templates
 * with the client key, settles the share URL, inflates the layout, binds every item in initViews,
 * and watches the float entry list to show or hide the speech item. onClick routes each item id to
 * a dialog, an activity or a router path. onStart refreshes the Wx bind label, and onResume
 * rechecks login and recomputes the total cache size. A subclass adds items by overriding
 * initViews and onClick and calling super first.
 */
package com.calvera.setting.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.ItemView;
import com.calvera.setting.R;

import app.support.collection.util.StringUtils;
import lib.app.settings.listener.LogoutListener;
import lib.app.settings.listener.UnbindWxListener;
import lib.app.settings.listener.UnregisterListener;
import lib.app.settings.listener.VersionCheckListener;
import lib.app.settings.listener.WxBindCancelListener;
import app.common.account.LoginChecker;
import app.core.base.utils.ScreenUtils;
import app.widget.dialog.CommonDialog;

import app.common.util.CommonUtils;
import app.data.AppContext;
import app.data.EntryManager;
import app.data.FileTextReader;
import app.data.StoragePaths;

import cache.app.prefs.EntryPrefs;

import router.RouteRequest;
import router.Router2;

import com.google.zxing.WriterException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommonAccountSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 默认标志
     */
    public static final int defaultFlag = 0;

    public ItemView versionInfoItem;
    public ItemView guideItem;
    public ItemView aboutItem;
    public ItemView unregisterItem;
    public ItemView logOutItem;
    public ItemView modifySecretItem;
    public ItemView speechItem;
    public View divider;

    public ImageView qrImage;

    // 隐私政策
    public String privacyUrlTemplate = "http://www.agreements.example/appAgreement/%s/隐私政策.html";
    // 服务协议
    public String agreementUrlTemplate = "http://www.agreements.example/appAgreement/%s/服务协议.html";

    /**
     * Set on the first version-info click and kept for later clicks; 0 means not yet read. A value
     * of -1 leaves the positive button text at the builder's default color.
     */
    public int versionColor;

    /**
     * Starts empty. onCreate first builds a link from the package name, then replaces it with the
     * configured share address when ScreenUtils.commonConfig provides one.
     */
    public String shareUrl = "";

    public RelativeLayout shareLayout;
    public RelativeLayout bindWxLayout;
    public TextView bindStateView;

    public RelativeLayout cleanLayout;
    public TextView cleanSizeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client key, with "-android" removed, fills the single %s slot of both templates; for
        // example, a key "demo-android" puts "demo" into both URLs.
        String clientKey = getResources().getString(R.string.app_client_key).replace("-android", "");
        privacyUrlTemplate = String.format(Locale.getDefault(), privacyUrlTemplate, clientKey);
        agreementUrlTemplate = String.format(Locale.getDefault(), agreementUrlTemplate, clientKey);

        shareUrl = StringUtils.newBuilder("http://a.app.qq.com/o/simple.jsp?pkgname=").append(getPackageName()).toString();

        setContentView(R.layout.activity_account_setting);
        setTitle("设置");
        showTitleBack();

        if (ScreenUtils.commonConfig != null && ScreenUtils.commonConfig.getAppShareAddress() != null){
            shareUrl = ScreenUtils.commonConfig.getAppShareAddress();
        }

        // initViews must follow setContentView because it looks views up. It also renders the QR
        // code from shareUrl, so shareUrl has to be final before this call.
        initViews();

        // The observer uses this activity as its lifecycle owner, so LiveData stops delivering
        // after it is destroyed. A null list is treated as empty, which hides the speech item.
        EntryManager.INSTANCE.getEntriesLive(this, EntryManager.EntryPosition.POSITION_FLOAT).observe(this, new androidx.lifecycle.Observer<List<MainEntry>>() {
            @Override
            public void onChanged(@Nullable List<MainEntry> mainEntries) {
                if (mainEntries == null) {
                    mainEntries = new ArrayList<>();
                }
                boolean isSpeechOn = false;
                // The speech item shows only when some entry has the key speechinput; the loop
                // stops at the first match.
                for (MainEntry entry : mainEntries) {
                    if (TextUtils.equals(entry.getKey(), "speechinput")) {
                        isSpeechOn = true;
                        break;
                    }
                }

                if (isSpeechOn) {
                    speechItem.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                } else {
                    speechItem.setVisibility(View.GONE);
                    // With speech hidden, the divider copies the password item's visibility, so it
                    // appears only when that item does.
                    divider.setVisibility(modifySecretItem.getVisibility());
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so the label catches up after a bind or
        // unbind done elsewhere.
        refreshBindState();
    }

    public final void refreshBindState() {
        // Guards calls made before initViews has bound the view.
        if (bindStateView == null) {
            return;
        }
        // The label text also serves as state: onClick compares it with the unbound text to decide
        // between binding and unbinding.
        if (!CommonUtils.isWxUnionBound(this)) {
            bindStateView.setTextColor(getResources().getColor(R.color.colorPrimary));
            bindStateView.setText("未绑定");
        } else {
            bindStateView.setTextColor(getResources().getColor(R.color.text_global_hint));
            bindStateView.setText("已绑定 解绑");
        }
    }

    public void initViews() {
        qrImage = findViewById(R.id.qr);
        versionInfoItem = findViewById(R.id.llSettingVersionInfo);
        versionInfoItem.setOnClickListener(this);

        guideItem = findViewById(R.id.llSettingGuide);
        guideItem.setOnClickListener(this);

        // 关于我们
        aboutItem = findViewById(R.id.llSettingAbout);
        aboutItem.setOnClickListener(this);

        // 服务协议
        findViewById(R.id.llSettingProtocol).setOnClickListener(this);

        // 隐私政策
        View llSettingProtocolPersonal = findViewById(R.id.llSettingProtocolPersonal);
        llSettingProtocolPersonal.setVisibility(View.VISIBLE);
        llSettingProtocolPersonal.setOnClickListener(this);

        modifySecretItem = findViewById(R.id.llSettingModifySecret);
        modifySecretItem.setOnClickListener(this);

        speechItem = findViewById(R.id.llSettingSpeech);
        speechItem.setOnClickListener(this);
        divider = findViewById(R.id.setting_divider);

        logOutItem = findViewById(R.id.llSettingLogOut);
        logOutItem.setOnClickListener(this);
        unregisterItem = findViewById(R.id.llSettingUnregister);
        unregisterItem.setOnClickListener(this);

        shareLayout = findViewById(R.id.llSettingShare);
        shareLayout.setOnClickListener(this);

        bindWxLayout = findViewById(R.id.bindWX);
        bindWxLayout.setOnClickListener(this);
        bindStateView = findViewById(R.id.tv_state);

        // 缓存管理
        cleanLayout = findViewById(R.id.llSettingClean);
        cleanLayout.setOnClickListener(this);
        cleanSizeView = findViewById(R.id.tv_clean_size);

        Bitmap bitmap = null;
        try {
            // A WriterException leaves bitmap null, which clears the image; 100 is the size passed
            // to the encoder.
            bitmap = CommonUtils.createQrCode(shareUrl, 100);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        qrImage.setImageBitmap(bitmap);

        // 已登录时显示账号相关栏目
        if (LoginChecker.isLoggedIn(this)) {
            bindWxLayout.setVisibility(View.VISIBLE);
            modifySecretItem.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            logOutItem.setTitle("退出当前账号");
            refreshBindState();
            unregisterItem.setVisibility(View.VISIBLE);
        } else {
            logOutItem.setTitle("登录");
            modifySecretItem.setVisibility(View.GONE);
            // When logged out, the divider copies the speech item's visibility; the entry observer
            // may later change both.
            divider.setVisibility(speechItem.getVisibility());
            bindWxLayout.setVisibility(View.GONE);
            unregisterItem.setVisibility(View.GONE);
        }

        // 仅此包名保留注销入口
        if (!getPackageName().equals("com.calvera.nanjing")) {
            unregisterItem.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.llSettingVersionInfo) {
            // The color resource is read only once and then cached in versionColor.
            if (versionColor == 0) {
                versionColor = getResources().getColor(R.color.text_global_light);
            }
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
            builder.title = "版本信息";
            builder.setMessage(StringUtils.newBuilder("版本名称:").append(EntryPrefs.getVersionName(this)).toString());
            builder.positiveText = "检测新版本";
            builder.positiveListener = new VersionCheckListener(this);
            builder.negativeText = "关闭";
            builder.setNegativeStyle(R.drawable.bg_corner_4dp_grey_unable, versionColor);
            builder.positiveBackground = R.drawable.bg_corner_4dp_primary_clicked;
            if (versionColor != -1) {
                builder.positiveTextColor = versionColor;
            }

            builder.build().show();
        } else if (i == R.id.llSettingAbout) {
            startActivity(new Intent(this, AboutUsActivity.class));

        } else if (i == R.id.llSettingModifySecret) {
            Router2.build("calvera://biz/user/password/modify").navigate(this);

        } else if (i == R.id.llSettingSpeech) {
            Router2.build(SpeechSettingActivity.class.getCanonicalName()).navigate(this);

        } else if (i == R.id.llSettingUnregister) {
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
            builder.title = "账号注销提醒";
            builder.setMessage("注销账户需要人工审核处理，我们会在14个工作日内完成核查和处理。\n您确定注销当前账号？");
            builder.positiveText = "注销";
            builder.positiveListener = new UnregisterListener(this);
            builder.negativeText = "取消";

            builder.build().show();
        } else if (i == R.id.llSettingLogOut) {
            if (LoginChecker.isLoggedIn(this)) {
                currentUser = getCurrentUser();
                CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
                builder.title = "提示";
                builder.setMessage("确定退出当前账号吗？");
                builder.positiveText = "确定";
                builder.positiveListener = new LogoutListener(this);
                builder.negativeText = "取消";

                builder.build().show();
            } else {
                // When not logged in, the same item acts as a login entry instead of opening a
                // logout dialog.
                toLogin();
            }

        } else if (i == R.id.llSettingShare) {
            Intent intent = new Intent();
            // ShareAppActivity reads this url extra to draw its larger QR code.
            intent.putExtra("url", shareUrl);
            intent.setClass(this, ShareAppActivity.class);
            startActivity(intent);

        } else if (i == R.id.llSettingProtocol) {
            RouteRequest request = Router2.build("calvera://biz/base/common/html");
            request.extras.putString("uri", agreementUrlTemplate);
            request.navigate(this);
        } else if (i == R.id.llSettingProtocolPersonal) {
            RouteRequest request = Router2.build("calvera://biz/base/common/html");
            request.extras.putString("uri", privacyUrlTemplate);
            request.navigate(this);
        } else if (i == R.id.bindWX) {
            // Branches on the label refreshBindState set: the unbound text opens the bind route,
            // and any other text asks to unbind.
            if ("未绑定".equals(bindStateView.getText().toString())) {
                Router2.build("calvera://biz/user/wx/bind").navigate(this);
            } else {
                new AlertDialog.Builder(this).setTitle("提示").setMessage("是否解绑微信").setPositiveButton("确定", new UnbindWxListener(this)).setNegativeButton("取消", new WxBindCancelListener(this)).create().show();
            }
        } else if (i == R.id.llSettingClean) {
            startActivity(new Intent(this, CacheManagerActivity.class));

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the login-dependent titles and visibility from initViews on every resume, so a
        // login or logout done on another screen shows up here.
        if (LoginChecker.isLoggedIn(this)) {
            modifySecretItem.setVisibility(View.VISIBLE);
            logOutItem.setTitle("退出当前账号");
            bindWxLayout.setVisibility(View.VISIBLE);
        } else {
            logOutItem.setTitle("登录");
            modifySecretItem.setVisibility(View.GONE);
            bindWxLayout.setVisibility(View.GONE);
        }
        bindWxLayout.setVisibility(View.GONE);

        StoragePaths storagePaths = AppContext.getInstance().storagePaths;
        long totalSize;
        // Sums the four cache directories as a long. Any exception zeroes the whole total, unlike
        // CacheManagerActivity, which zeroes only the failing directory.
        try {
            totalSize = FileTextReader.getSize(new File(storagePaths.imageTempDir))
                    + FileTextReader.getSize(new File(storagePaths.downloadDir))
                    + FileTextReader.getSize(new File(storagePaths.netImageDir))
                    + FileTextReader.getSize(new File(storagePaths.tempDir));
        } catch (Exception e) {
            e.printStackTrace();
            totalSize = 0L;
        }
        String cacheSize = StringUtils.newBuilder("(共")
                .append(FileTextReader.formatSize(totalSize))
                .append(")").toString();
        cleanSizeView.setText(cacheSize);
    }
}
