/*
 * Launch screen that holds the user until both readiness flags are set and either navigation
 * entries or a fetched config are available, then posts ConfigReadyRunnable. onCreate formats the
 * two agreement URLs, reads the navigation entries and stores the current version name. On first
 * use it shows the agreement dialog with clickable links; otherwise it counts the use at once. It
 * then observes AppContext.entriesReady, which sets entriesLoaded, and configResource, which
 * drives a progress dialog, a reusable retry dialog or the config field while no entries exist.
 * recordUseCount and checkLoadFinished are the shared steps, and both flags start false and only
 * ever turn true.
 */
package com.calvera;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.calvera.baselibrary.model.base.entity.CommonConfig;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.view.ECProgressDialog;
import com.calvera.ningxia.R;

import app.core.AgreeClickListener;
import app.core.AgreementLinkSpan;
import app.core.ConfigReadyRunnable;
import app.core.DisagreeClickListener;
import app.core.ExitAppClickListener;
import app.core.PrivacyLinkSpan;
import app.core.RetryClickListener;
import app.data.AppContext;
import app.data.EntryManager;
import app.modules.base.data.model.Resource;
import app.common.util.StatusBarUtils;
import app.widget.dialog.CommonDialog;
import cache.app.prefs.EntryPrefs;

import java.util.List;
import java.util.Locale;

/**
 * 启动页
 */
public class StartActivity extends AppCompatActivity {
    public static final int initialValue;

    static {
        // This runs once when the class is first initialized, before any StartActivity exists, so
        // the AppContext instance is already created when onCreate and the observers use it.
        initialValue = 0;
        // 初始化全局上下文实例
        AppContext.getInstance();
    }

    /**
     * app隐私政策链接
     */
    public String privacyUrl = "http://www.app-agreements.example/appAgreement/%s/隐私政策.html";
    /**
     * app服务协议链接
     */
    public String agreementUrl = "http://www.app-agreements.example/appAgreement/%s/服务协议.html";
    /**
     * 隐私政策和服务协议超链接颜色
     */
    public int linkColor = 0;

    /**
     * 公共配置变量
     */
    public CommonConfig config;

    /**
     * 导航入口列表
     */
    public List<MainEntry> entries = null;

    /**
     * 配置数据获取失败时的提示弹框，加载中或加载成功时会关闭此弹框
     */
    public CommonDialog loadErrorDialog = null;
    /* 以下是逐步执行的变量状态记录 */
    public boolean entriesLoaded = false;
    /**
     * configLoaded is set only in recordUseCount, and entriesLoaded only by the entriesReady
     * observer. Neither is reset, so once both are true every later checkLoadFinished call passes
     * the first test.
     */
    public boolean configLoaded = false;

    /**
     * 两个状态都就绪后，若入口或配置可用则跳转
     */
    public final void checkLoadFinished() {
        // Non-empty entries take precedence, and a fetched config is the fallback; both branches
        // post the same runnable. If both flags are set but there are no entries and no config
        // yet, nothing happens until the config observer calls again. Each call that passes posts
        // a new runnable.
        if (entriesLoaded && configLoaded) {
            if (entries != null && entries.size() > 0) {
                // Posting to the decor view defers the step to a later turn of the main thread's
                // message queue instead of running it inside the current callback.
                getWindow().getDecorView().post(new ConfigReadyRunnable(this));
            } else if (config != null) {
                getWindow().getDecorView().post(new ConfigReadyRunnable(this));
            }
        }
    }

    /**
     * 记录使用次数并继续启动流程
     */
    public final void recordUseCount() {
        // EntryPrefs.preferences is a shared static that may still be null; it is opened here
        // before edit() is called on it.
        if (EntryPrefs.preferences == null) {
            EntryPrefs.preferences = getSharedPreferences("config_base", MODE_PRIVATE);
        }
        // The stored count goes up by one, for example from 0 to 1 on the first call or from 3 to
        // 4 on a later launch, and apply() writes it asynchronously.
        int useCount = EntryPrefs.getUseCount(this) + 1;
        EntryPrefs.preferences.edit().putInt("use_count_v2", useCount).apply();
        // This marks the config side ready, sets AppContext's entries-ready state to true and then
        // re-checks both conditions.
        configLoaded = true;
        AppContext.getInstance().setEntriesReady(true);
        checkLoadFinished();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, null);
        StatusBarUtils.setLightStatusBar(this);
        // 设置当前展示布局
        setContentView(R.layout.app_activity_start);

        // 修改隐私政策和服务协议链接地址
        String suffix = getResources().getString(R.string.app_client_key).replace("-android", "");
        // Each template holds one %s, filled with the client key after every "-android" occurrence
        // is removed; a key of "abc-android" becomes "abc".
        privacyUrl = String.format(Locale.getDefault(), privacyUrl, suffix);
        agreementUrl = String.format(Locale.getDefault(), agreementUrl, suffix);
        // 设置超链接颜色
        linkColor = getResources().getColor(R.color.base_link_blue);

        // 读取导航条入口
        entries = EntryManager.INSTANCE.getEntries(this, EntryManager.EntryPosition.POSITION_NAVIGATION);

        // 本地缓存版本号和当前版本号不一致时写入版本号
        if (!TextUtils.equals(EntryPrefs.getSavedVersionName(this), EntryPrefs.getVersionName(this))) {
            // TextUtils.equals treats two nulls as equal, so the name is written only when the
            // saved value is missing or differs from the current one.
            String versionName = EntryPrefs.getVersionName(this);
            // The preferences are opened lazily, as in recordUseCount, because this path can run
            // before that method does.
            if (EntryPrefs.preferences == null) {
                EntryPrefs.preferences = getSharedPreferences("config_base", MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = EntryPrefs.preferences.edit();
            editor.putString("version_name", versionName);
            editor.apply();
        }

        // 已使用过时不再弹出协议弹框
        if (EntryPrefs.getUseCount(this) > 0) {
            // A returning user skips the agreement dialog and goes straight to counting the use
            // and checking readiness. A count of 0 shows the dialog instead.
            recordUseCount();
        } else {
            String appName = getResources().getString(blockslot.lib.R.string.app_name);
            // 拼接协议超链接
            String agreementLink = String.format(Locale.getDefault(), "《%s服务协议》", appName);
            String privacyLink = String.format(Locale.getDefault(), "《%s隐私政策》", appName);
            // 拼接协议弹窗内容
            String title = String.format(Locale.getDefault(), "感谢您下载%s", appName);
            String message = String.format(Locale.getDefault(), "请您了解，您需要注册成为%s用户方可使用本软件的部分功能，在您注册前您仍然可以浏览本软件的部分内容（关于注册），您可以参考%s。请您充分了解在使用本软件过程中我们可能收集您个人信息的情形，希望您着重关注。\n" +
                    "关于您个人信息的相关问题，详见%s全文，请您认真阅读并充分理解，如您同意我们的政策内容，请同意并继续使用本软件。我们会不断完善技术和安全管理，保护您的个人信息。", appName, agreementLink, privacyLink);

            // 记录超链接位置
            int agreementLinkIndex = message.indexOf(agreementLink);
            // The plain mention of the app name earlier in the message has no 《》 marks, so indexOf
            // finds the inserted link text rather than that mention.
            int privacyLinkIndex = message.indexOf(privacyLink);
            SpannableString spannableMessage = new SpannableString(message);
            // 创建超链接点击事件
            ClickableSpan agreementSpan = new AgreementLinkSpan(this, linkColor);
            ClickableSpan privacySpan = new PrivacyLinkSpan(this, linkColor);
            // 拼接超链接
            spannableMessage.setSpan(agreementSpan, agreementLinkIndex, agreementLinkIndex + agreementLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each span runs from the link's start to start plus its length. With a
            // three-character app name a link is 9 characters long: 《, the name, four characters,
            // then 》. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spannableMessage.setSpan(privacySpan, privacyLinkIndex, privacyLinkIndex + privacyLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 记录文字颜色
            int textColor = getResources().getColor(R.color.white);

            // 创建协议弹框
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
            builder.title = title;
            builder.message = spannableMessage;
            builder.cancelable = false;
            // 设置“同意”按钮样式
            builder.positiveText = "同意";
            builder.positiveBackground = R.drawable.bg_corner_4dp_primary;
            builder.positiveTextColor = textColor;
            builder.positiveListener = new AgreeClickListener(StartActivity.this);
            // 设置“不同意”按钮样式
            builder.negativeText = "不同意";
            builder.negativeBackground = R.drawable.bg_corner_4dp_grey_unable;
            builder.negativeTextColor = textColor;
            builder.negativeListener = new DisagreeClickListener(StartActivity.this);
            // 弹出协议弹框
            builder.build().show();
        }

        // 监听入口就绪状态，用于控制activity跳转
        AppContext.getInstance().entriesReady.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                // The value is cast to Boolean. Null and false are ignored, and true sets
                // entriesLoaded, which is never cleared afterwards.
                Boolean isReady = (Boolean) object;
                if (isReady != null && isReady) {
                    entriesLoaded = true;
                    checkLoadFinished();
                }
            }
        });

        // 监听配置信息获取，用于提示用户等操作
        AppContext.getInstance().configResource.observe(this, new Observer() {
            // Kept on the observer so that successive callbacks, such as loading followed by
            // success or failure, can close the same progress dialog.
            public ECProgressDialog progressDialog;

            @Override
            public void onChanged(Object object) {
                Resource resource = (Resource) object;
                if (resource != null) {
                    // Once navigation entries exist, config states are ignored entirely: no
                    // progress dialog, retry dialog or toast appears, and config is not set here.
                    if (entries != null && entries.size() > 0) {
                        // 入口已加载成功
                    } else {
                        if (resource.isLoading()) {
                            // 获取配置中
                            if (loadErrorDialog != null && loadErrorDialog.isShowing()) {
                                loadErrorDialog.dismiss();
                            }
                            // A dialog that is still showing is kept, and a missing or dismissed
                            // one is replaced, so repeated loading states do not stack dialogs.
                            if (progressDialog == null || !progressDialog.isShowing()) {
                                progressDialog = new ECProgressDialog(StartActivity.this);
                                progressDialog.show();
                            }
                        } else if (resource.isSucceed()) {
                            // 配置获取成功
                            if (loadErrorDialog != null && loadErrorDialog.isShowing()) {
                                loadErrorDialog.dismiss();
                            }
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // Success without data ends the activity with a toast; only non-null
                            // data is stored in config and leads to checkLoadFinished.
                            if (resource.getData() != null) {
                                config = (CommonConfig) resource.getData();
                                // 配置获取成功，检查是否可以跳转
                                checkLoadFinished();
                            } else {
                                Toast.makeText(StartActivity.this, "未获取到配置信息！", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            // 配置获取失败
                            if (loadErrorDialog != null) {
                                // Any state that is neither loading nor succeeded ends up here.
                                // The error dialog is built once, then reused and shown again only
                                // when hidden.
                                if (!loadErrorDialog.isShowing()) {
                                    loadErrorDialog.show();
                                }
                            } else {
                                int textColor = getResources().getColor(R.color.white);
                                CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(StartActivity.this);
                                builder.title = "温馨提示";
                                builder.setMessage("基础数据获取失败，请检查网络连接是否正常。\n点击\"继续\"按钮重新获取数据或者退出应用稍后再试");
                                builder.cancelable = false;
                                // 设置“退出应用”按钮样式
                                builder.negativeText = "退出应用";
                                builder.negativeBackground = R.drawable.bg_corner_4dp_grey_unable;
                                builder.negativeTextColor = textColor;
                                builder.negativeListener = new ExitAppClickListener(StartActivity.this);
                                // 设置“确定”按钮，沿用默认样式
                                int positiveBackground = builder.positiveBackground;
                                int positiveTextColor = builder.positiveTextColor;
                                builder.positiveText = "确定";
                                builder.positiveBackground = positiveBackground;
                                builder.positiveTextColor = positiveTextColor;
                                builder.positiveListener = new RetryClickListener(StartActivity.this);
                                // 弹出提示弹框
                                loadErrorDialog = builder.build();
                                loadErrorDialog.show();
                            }
                            // The progress dialog closes after the error dialog is up, whether
                            // that dialog was newly built or reused.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置协议超链接
     */
    public abstract static class LinkColorSpan extends ClickableSpan {
        /**
         * Colour used by updateDrawState. The class is abstract and leaves onClick to its
         * subclasses.
         */
        public int color;

        public LinkColorSpan(int color) {
            this.color = color;
        }

        /**
         * Called when the span's text is drawn; it replaces ClickableSpan's default styling, which
         * otherwise applies the paint's link colour with an underline.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // 设置链接颜色，不显示下划线
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
