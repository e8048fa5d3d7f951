/*
 * Static helpers for an Android app, shared through a single class with no instance state apart
 * from three static fields. They cover network status checks, data-binding adapters for avatars,
 * HTML, dates, gender text, sized text and show/hide animations, and the jump from a MainEntry
 * record to an in-app route. They also launch map navigation, gallery and HTML pages, and rotate,
 * compress, save and QR-encode bitmaps. Other groups handle runtime permission requests, WeChat
 * authorization, token and user-info calls and account binding, and validation of typed names.
 * Image saving runs compressImage → rotateBitmap → saveBitmap. The WeChat helpers follow the OAuth
 * order: bindWeChat, then requestWxAccessToken, then requestWxUserInfo, then bindWechatAccount.
 */
package app.common.util;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.account.LoginChecker;
import app.core.base.utils.ScreenUtils;
import app.common.util.badge.BadgeCounter;
import app.common.util.badge.BadgeException;
import app.core.base.util.json.JsonUtils;
import app.common.util.map.CoordinateConverter;
import app.common.util.permission.PermissionUtils;
import app.data.AppContext;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.user.command.ChangeUserOuterAccountCommand;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.wechat.entity.WXError;
import com.calvera.baselibrary.model.wechat.entity.WXToken;
import com.calvera.baselibrary.model.wechat.entity.WXUser;
import com.calvera.baselibrary.model.wechat.parameter.AccessTokenParameter;
import com.calvera.baselibrary.model.wechat.parameter.WXUserInfoParameter;
import com.calvera.baselibrary.tools.permission.PermissionActivity;
import com.calvera.baselibrary.view.pickerview.style.citylist.Toast.AlarmDailog;
import com.calvera.baseresource.R;
import com.calvera.baseresource.common.PromptActivity;
import com.calvera.baseresource.common.html.HtmlActivity;
import com.calvera.baseresource.common.photoview.ImageGalleryActivity;
import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.baseresource.view.web.ContentWebView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import router.RouteRequest;
import router.Router2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具集
 */
public class CommonUtils {
    /**
     * Holds the most recently shown alarm dialog; showAlarm replaces it on every call.
     */
    public static AlarmDailog alarmDialog = null;
    public static List<String> permissionList;
    /**
     * Set by checkAndRequestPermissions on every call, whether or not the permissions are already
     * held, so each new call overwrites the callback from the previous one.
     */
    public static PermissionActivity.PermissionCallback permissionCallback;

    /**
     * Returns true only when the active network both reports isConnected() and has state
     * CONNECTED. A missing ConnectivityManager or no active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager != null) {
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                if (mNetworkInfo.isConnected()) {
                    if (mNetworkInfo.getState() == NetworkInfo.State.CONNECTED){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when the active network's type is TYPE_WIFI. No active network or no
     * ConnectivityManager yields false, so a connected mobile network also gives false here.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager conMan = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean result = false;
        if (conMan != null && conMan.getActiveNetworkInfo() != null) {
            final NetworkInfo activeNetwork = conMan.getActiveNetworkInfo();
            if (activeNetwork != null) {
                // connected to the internet
                result = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
            }
        }
        return result;
    }

    /**
     * Shows the default head image while loading, on failure, and when the URI is empty. An empty
     * string is turned into null before the call so the loader takes its empty-URI path instead of
     * trying to load "". Results are cached in memory and on disk.
     */
    @BindingAdapter({"android:avatar"})
    public static void setAvatar(ImageView imageView, String imageUri) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.photo_account_head_default);
        builder.showImageForEmptyUri(R.drawable.photo_account_head_default);
        builder.showImageOnFail(R.drawable.photo_account_head_default);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        DisplayImageOptions displayOptions = builder.build();
        ImageLoader.getInstance().displayImage((null != imageUri && imageUri.length() == 0) ? null : imageUri, imageView, displayOptions);
    }

    /**
     * Chooses the placeholder from the gender string: "male" or "男" gives the male head, "female"
     * or "女" the female head, and anything else, including null, the generic head. That
     * placeholder is used for loading, an empty URI and failure. Example: gender "女" with a broken
     * URL ends on the female placeholder.
     */
    @BindingAdapter(value = {"android:doctorAvatar", "android:doctorGender"})
    public static void setDoctorAvatar(ImageView imageView, String imageUri, String gender) {
        int defaultAvatar = R.drawable.photo_account_head_default;
        if (TextUtils.equals(gender, "male") || TextUtils.equals(gender, "男")) {
            defaultAvatar = R.drawable.photo_account_head_male;
        } else if (TextUtils.equals(gender, "female") || TextUtils.equals(gender, "女")) {
            defaultAvatar = R.drawable.photo_account_head_female;
        }
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(defaultAvatar);
        builder.showImageForEmptyUri(defaultAvatar);
        builder.showImageOnFail(defaultAvatar);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        DisplayImageOptions displayOptions = builder.build();
        ImageLoader.getInstance().displayImage((null != imageUri && imageUri.length() == 0) ? null : imageUri, imageView, displayOptions);
    }

    /**
     * Renders the HTML in text color #666666 at size 14, then clears the web view background to
     * fully transparent so the surrounding layout shows through.
     */
    @BindingAdapter({"android:html"})
    public static void setHtml(ContentWebView contentWebView, String html) {
        contentWebView.loadContent(html, "#666666", 14);
        contentWebView.setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * Displays the image with no per-call display options, so no placeholder or caching flags from
     * this class apply.
     */
    @BindingAdapter("android:rectImg")
    public static void setRectImg(ImageView imageView, String imageUri) {
        ImageLoader.getInstance().displayImage(imageUri, imageView, (DisplayImageOptions) null);
    }

    /**
     * 执行MainEntry所对应的跳转
     *
     * @return false跳转路径出错，不执行跳转； true 跳转路径合法，可以执行跳转；
     */
    public static boolean jumpToEntry(Object context, MainEntry mainEntry, Integer requestCode) {
        //判断Context是否合法
        Context localContext = null;
        // Only an Activity or an androidx Fragment is accepted. A Fragment contributes its
        // getContext() for toasts and navigation, while the original object is still what
        // navigateForResult receives. Any other type, including the framework Fragment, throws a
        // RuntimeException instead of returning false.
        if (context instanceof Activity) {
            localContext = (Activity) context;
        } else if (context instanceof Fragment) {
            localContext = ((Fragment) context).getContext();
        } else if (context instanceof android.app.Fragment) {
            throw new RuntimeException("android.app.Fragment is deprecated！");
        } else {
            throw new RuntimeException("上下文Context设置错误！");
        }
        //判断Entry是否为空，key不能为空 defaultPosition不能为"navi_bar"
        boolean isValidEntry = true;
        // The entry is rejected, with a long toast and a false result, when it is null, when its
        // key is null, or when its default position key is "navi_bar". The switch below relies on
        // the key being non-null.
        if (mainEntry == null) {
            isValidEntry = false;
            ToastUtils.showToast(localContext, "入口数据为null值,无法跳转", Toast.LENGTH_LONG);
        } else if (mainEntry.getKey() == null) {
            isValidEntry = false;
            ToastUtils.showToast(localContext, "入口数据不全,无法跳转", Toast.LENGTH_LONG);
        } else if (TextUtils.equals(mainEntry.getDefaultPositionKey(), "navi_bar")) {
            //导航栏的行为不能穿透执行跳转
            isValidEntry = false;
            ToastUtils.showToast(localContext, "无法执行导航栏入口的跳转", Toast.LENGTH_LONG);
        }
        //数据不合法，放弃跳转
        if (!isValidEntry) {
            return false;
        }

        String uriStr = null;

        // For "out_url" the entry parameter itself is the URI to open. An empty parameter ends the
        // jump with a toast and no prompt page.
        if (TextUtils.equals(mainEntry.getKey(), "out_url")) {
            // 外部URL
            uriStr = mainEntry.getParameter();
            if (TextUtils.isEmpty(uriStr)) {
                ToastUtils.showToast(localContext, "外部网址未知！", Toast.LENGTH_LONG);
                return false;
            }
        } else {
            // Route路由
            String key = mainEntry.getKey();
            // Login state is read once here. Every case that checks it sends a logged-out user to
            // the login route instead of the target page.
            boolean loginResult = AppContext.getInstance().isLogin();
            // Maps each known key to a fixed route URI, several keys sharing one route. A key not
            // listed reaches the default branch, leaves the URI null, and later lands on the
            // prompt page with the entry's remark.
            switch (key) {
                case "skill_training":
                    uriStr = "calvera://biz/knowledge/skill/main";
                    break;
                case "onlineExam-v2":
                    if (loginResult) {
                        uriStr = "calvera://biz/exam/main/xuzhou";
                    } else {
                        uriStr = "calvera://biz/user/login";
                    }
                    break;
                case "my_lesson_recovery":
                    uriStr = "calvera://biz/knowledge/account?knowledge_type=recovery";
                    break;
                case "Medical_Science":
                    uriStr = "calvera://biz/news/channels?news_type=medical";
                    break;
                case "member_branch":
                    uriStr = "calvera://biz/membership/member/branch";
                    break;
                case "conference20240909":
                case "conference_hospital":
                case "conference_jiaozuoHuli_20240909":
                case "training_class":
                case "Education_base":
                case "live_meeting_jiaozuoHuli_20240909":
                case "live_meeting20240909":
                case "conference_common":
                    uriStr = "calvera://biz/conference/main";
                    break;
                case "offline_exam":
                    uriStr = "calvera://biz/exam/join/main";
                    break;
                case "partywork":
                case "news":
                case "wuhan_partywork":
                case "news_common":
                    uriStr = "calvera://biz/news/list";
                    break;
                case "my_question":
                    uriStr = "calvera://biz/question/account/user";
                    break;
                case "my_conference":
                    uriStr = "calvera://biz/conference/account/manager";
                    break;
                case "activity":
                    uriStr = "calvera://biz/activity/list";
                    break;
                case "hospitalization_standardized_training":
                    uriStr = "calvera://biz/train/main";
                    break;
                case "medical_education":
                    uriStr = "calvera://biz/medical_edu/main";
                    break;
                case "huzhou_oa":
                case "OAsystem_V2":
                case "OAsystem":
                    uriStr = "calvera://biz/oa_hainan/main/io";
                    break;
                case "doctor_credit":
                case "medical_worker_credit":
                    uriStr = "calvera://biz/credit/main";
                    break;
                case "calligraphy_health":
                    uriStr = "calvera://biz/hygienism/main";
                    break;
                case "medical_worker_setting":
                case "doctor_setting":
                case "setting":
                    uriStr = "calvera://biz/setting/account";
                    break;
                case "master_and_apprentice":
                    uriStr = "calvera://biz/master/main";
                    break;
                case "practice":
                    uriStr = "calvera://biz/exam/main";
                    break;
                case "doctor_conference":
                case "medical_worker_conference":
                    uriStr = "calvera://biz/conference/account/doctor";
                    break;
                case "learningTypeOne":
                    uriStr = "calvera://biz/learning/main?list_type=main" + "&learningFrom=typeOne";
                    break;
                case "doctor":
                    uriStr = "calvera://biz/doctor/search";
                    break;
                case "veryImportantPerson":
                    uriStr = "calvera://biz/vip/vip/me";
                    break;
                case "special_area":
                    uriStr = "calvera://biz/certificate/expert/list";
                    break;
                case "apply_for_demonstration_base":
                    uriStr = "calvera://biz/certificate/demonstration/main";
                    break;
                case "in_url": //内部url
                    uriStr = "calvera://biz/base/common/html";
                    break;
                case "local_society":
                    uriStr = "calvera://biz/membership/local/organization/list";
                    break;
                case "question":
                    uriStr = "calvera://biz/question/raise/guide";
                    break;
                case "doctor_school":
                    uriStr = "calvera://biz/school/special/account";
                    break;
                case "memoir":
                case "thesis":
                    uriStr = "calvera://biz/knowledge/report/main";
                    break;
                case "paper_check":
                    uriStr = "calvera://biz/paper_check/main";
                    break;
                case "workConference2":
                case "votingwork2":
                case "jobmeetings2":
                    uriStr = "calvera://biz/conferencework/main";
                    break;
                case "certificate_web":
                    uriStr = "http://zscx.osta.org.cn/";
                    break;
                case "school":
                    uriStr = "calvera://biz/school/special/main";
                    break;
                case "to_be_student":
                    uriStr = "calvera://biz/medical_edu/apply";
                    break;
                case "medical_worker_group":
                case "group":
                    uriStr = "calvera://biz/group/main";
                    break;
                case "medical_worker_score":
                case "doctor_score":
                    uriStr = "calvera://biz/learning/main?list_type=my_list";
                    break;
                case "policy_and_regulation":
                    uriStr = "calvera://biz/policy/main";
                    break;
                case "recovery":
                    uriStr = "calvera://biz/knowledge/recovery/main";
                    break;
                case "wallet":
                    uriStr = "calvera://biz/user/wallet";
                    break;
                case "to_be_member":
                    uriStr = "calvera://biz/membership/apply";
                    break;
                case "article":
                    uriStr = "calvera://biz/article/list";
                    break;
                case "membership20240808":
                    if (loginResult) {
                        uriStr = "calvera://biz/membership/main";
                    } else {
                        uriStr = "calvera://biz/user/login";
                    }
                    break;
                case "doctor_question":
                    // Resets the launcher badge count to zero before opening the doctor question
                    // page. A BadgeException is swallowed, so badge failures never block the jump.
                    try {
                        BadgeCounter.applyCount(localContext, 0);
                    } catch (BadgeException e) {
                    }
                    uriStr = "calvera://biz/question/account/doctor";
                    break;
                case "electoral":
                    if (loginResult) {
                        uriStr = "calvera://biz/votehainan/main";
                    } else {
                        uriStr = "calvera://biz/user/login";
                    }
                    break;
                case "experts_library":
                    uriStr = "calvera://biz/expert/main";
                    break;
                case "OAofficesystem":
                    uriStr = "calvera://biz/oa_hainan/yancheng/main";
                    break;
                case "my_lesson_market":
                    uriStr = "calvera://biz/knowledge/account?knowledge_type=market";
                    break;
                case "hospital": {
                    // When the running app's package name equals the one hard-coded here, the
                    // location-change route is used directly and no location permission is
                    // requested.
                    if (TextUtils.equals(localContext.getPackageName(), "com.calvera.xinxiang")) {
                        uriStr = "calvera://biz/user/location/change";
                        break;
                    }
                    // 非Activity的上下文无法申请权限，此时直接放行
                    boolean locationGranted;
                    // If permission is not yet granted, requestPermissionsWithRationale either
                    // shows a rationale dialog or fires the system request and returns false. The
                    // jump then ends on the toast below with no route, and the user has to tap the
                    // entry again after granting.
                    try {
                        locationGranted = requestPermissionsWithRationale((Activity) localContext,
                                "请授权位置定位权限,以便正常使用app", 20, "android.permission.ACCESS_FINE_LOCATION");
                    } catch (Throwable e) {
                        locationGranted = true;
                    }
                    // A false result sets the URI to null. That sends the flow into the
                    // invalid-path branch, which opens the prompt page after the toast.
                    if (locationGranted) {
                        uriStr = "calvera://biz/user/hospital/search/map";
                    } else {
                        ToastUtils.showToast(localContext, "请授权定位权限", Toast.LENGTH_LONG);
                        uriStr = null;
                    }
                    break;
                }
                case "learning20240820":
                    uriStr = "calvera://biz/learning/main/jilin";
                    break;
                case "my_account_pay":
                    uriStr = "calvera://biz/user/pay/bill";
                    break;
                case "magazine":
                    uriStr = "calvera://biz/periodical/main";
                    break;
                case "online_offline_exam":
                    uriStr = "calvera://biz/exam/online/main";
                    break;
                case "doctor_personal_data":
                case "medical_worker_personal_data":
                    uriStr = "calvera://biz/doctor/info/account";
                    break;
                case "face":
                    if (loginResult) {
                        uriStr = "calvera://biz/face/detection?face_type=register";
                    } else {
                        uriStr = "calvera://biz/user/login";
                    }
                    break;
                case "rank":
                    uriStr = "calvera://biz/rank/main";
                    break;
                case "vote":
                    uriStr = "calvera://biz/vote/main";
                    break;
                case "nurse":
                    uriStr = "calvera://biz/medical/search";
                    break;
                case "medicalexpertise":
                    if (loginResult) {
                        uriStr = "calvera://biz/identificationexpert/main";
                    } else {
                        uriStr = "calvera://biz/user/login";
                    }
                    break;
                case "my_collection":
                case "doctor_collection":
                case "medical_worker_collection":
                    uriStr = "calvera://biz/user/favorite";
                    break;
                case "medical_treatment20240910":
                    if (loginResult) {
                        uriStr = "calvera://biz/identificationningxia/main";
                    } else {
                        uriStr = "calvera://biz/user/login";
                    }
                    break;
                case "hainan_oa_out":
                    uriStr = "calvera://biz/oa_hainan/main/out";
                    break;
                case "conference_learning":
                    uriStr = "calvera://biz/conference/main/conference_learning";
                    break;
                case "my_presenter":
                    uriStr = "calvera://biz/user/pay/donate/account";
                    break;
                case "thirdValrerixApplyRecord":
                    uriStr = "calvera://biz/valrerix/record";
                    break;
                case "personal_data":
                    uriStr = "calvera://biz/doctor/info/user";
                    break;
                case "chequer":
                    uriStr = "calvera://biz/chequer/main?transparent_fragment_activity=true";
                    break;
                case "hainan_oa_in":
                    uriStr = "calvera://biz/oa_hainan/main/in";
                    break;
                case "conferenceApplyCreditRecord":
                    uriStr = "calvera://biz/conference/credit/apply/records";
                    break;
                case "learning_jiaozuoHuli_20240909":
                case "learning":
                    uriStr = "calvera://biz/learning/main?list_type=main";
                    break;
                case "MedicalProject20231120":
                    uriStr = "calvera://biz/valrerix/main";
                    break;
                case "OAsystem_V3":
                    uriStr = "calvera://biz/home/hainan/main/unit";
                    break;
                case "medical_appraisal":
                    // The same package-name test picks between two medical article routes: the
                    // matching app gets the main list and all others get the law-case list.
                    uriStr = TextUtils.equals(localContext.getPackageName(), "com.calvera.xinxiang")
                            ? "calvera://biz/article/medical/main" : "calvera://biz/article/medical/law_case/main";
                    break;
                case "medical_journal_huaian":
                    uriStr = "calvera://biz/medicine/magazine/main";
                    break;
                case "public_lesson":
                    uriStr = "calvera://biz/plesson/list";
                    break;
                case "ConstrutionBranch":
                    uriStr = "calvera://biz/pbc/main";
                    break;
                case "membership_ningxia":
                    uriStr = "calvera://biz/membership/ningxia";
                    break;
                case "certificate_nb":
                    if (loginResult) {
                        uriStr = "calvera://biz/membership/certificates/mine";
                    } else {
                        uriStr = "calvera://biz/user/login";
                    }
                    break;
                case "my_post":
                    uriStr = "calvera://biz/group/account";
                    break;
                case "my_task":
                    uriStr = "calvera://biz/setting/task/list";
                    break;
                case "to_be_medical_worker_20240701":
                    uriStr = "calvera://biz/doctor/apply";
                    break;
                case "knowledge":
                    uriStr = "calvera://biz/knowledge/market/main";
                    break;
                case "onlineExam-signUp-v2":
                    if (loginResult) {
                        uriStr = "calvera://biz/examapplyxuzhou/main";
                    } else {
                        uriStr = "calvera://biz/user/login";
                    }
                    break;
                case "technical_alliance":
                    uriStr = "calvera://biz/knowledge/alliance/main";
                    break;
                case "in_url_get": // 内部URL_get
                    uriStr = "calvera://biz/base/common/h5";
                    break;
                case "speechinput": // 语音输入
                    uriStr = "calvera://biz/speech/recognizer";
                    break;
                case "medical_authenticate_huaian":
                    uriStr = "calvera://biz/medicine/appraisal/main";
                    break;
                case "exam_apply":
                    uriStr = "calvera://biz/examApply/main";
                    break;
                case "societywork":
                    uriStr = "calvera://biz/group/org_work/list";
                    break;
                case "to_be_medical_expert":
                    uriStr = "calvera://biz/certificate/expert/apply/main";
                    break;
                case "certificate":
                    uriStr = "calvera://biz/certificate/main";
                    break;
                case "invoice":
                    if (loginResult) {
                        uriStr = "calvera://biz/invoice/main";
                    } else { // 未登录，则跳转到登录页面
                        uriStr = "calvera://biz/user/login";
                    }
                    break;
                case "credit_management":
                    uriStr = "calvera://biz/credit_management/main";
                    break;
                case "academia":
                    uriStr = "calvera://biz/academia/main";
                    break;
                case "medical-expert-testimony":
                    if (loginResult) {
                        uriStr = "calvera://biz/medicinenanjing/main";
                    } else {
                        uriStr = "calvera://biz/user/login";
                    }
                    break;
                default:
                    uriStr = null;
                    break;
            }
        }

        //判断跳转路径是否合法
        boolean isRoadValid = true;
        // An empty or null URI here covers an unknown key and a denied location permission. Both
        // end on the prompt page, not in a silent return.
        if (TextUtils.isEmpty(uriStr)) {
            isRoadValid = false;
        }
        //path合法，可以执行跳转
        if (isRoadValid) {

            //添加入口外带参数
            if (!TextUtils.equals(mainEntry.getKey(), "out_url") && !TextUtils.equals(mainEntry.getKey(), "in_url")) {
                // Every key except "out_url" and "in_url" has its parameter appended as a query
                // string, using "&" when the route already has a query and "?" otherwise. Example:
                // a route ending in "?list_type=main" with parameter "a=1" becomes
                // "...?list_type=main&a=1".
                String param = mainEntry.getParameter();
                // The "://" test applies the parameter only to URIs that carry a scheme. The
                // routes in the switch all do, including the plain http address.
                if (!TextUtils.isEmpty(param) && uriStr.contains("://")) {
                    if (uriStr.contains("?")) {
                        uriStr = uriStr + "&" + param;
                    } else {
                        uriStr = uriStr + "?" + param;
                    }
                }
            }

            //特殊处理问答入口
            if (TextUtils.equals(mainEntry.getKey(), "question")) {
                // The "question" key always navigates for a result with this fixed request code,
                // overriding whatever requestCode the caller passed, including null.
                requestCode = 2016;
            }

            //执行跳转
            RouteRequest routeRequest = Router2.build(uriStr);
            //将完整的入口数据对象传入目标页面
            routeRequest.putExtra("entry_data", mainEntry);
            //扩展参数
            Bundle extraBundle = new Bundle();
            // Adds key-specific extras alongside the full entry under "entry_data". For "in_url"
            // the entry's name and parameter travel as "title" and "uri" rather than in the query
            // string. Keys not listed add an empty bundle.
            switch (mainEntry.getKey()) {
                case "partywork":
                    extraBundle.putString("news_type", "partywork");
                    break;
                case "conference_hospital":
                    extraBundle.putString("conferenceType", "xueshuhuiyi_hospital");
                    break;
                case "in_url":
                    extraBundle.putString("title", mainEntry.getName());
                    extraBundle.putString("uri", mainEntry.getParameter());
                    break;
                case "workConference2":
                    extraBundle.putStringArray("conference_work_types", new String[]{"workConference"});
                    extraBundle.putStringArray("conference_work_types_text", new String[]{"工作会议"});
                    break;
                case "votingwork2":
                    extraBundle.putStringArray("conference_work_types", new String[]{"voteConference"});
                    extraBundle.putStringArray("conference_work_types_text", new String[]{"投票选举"});
                    break;
                case "conference_jiaozuoHuli_20240909":
                    extraBundle.putString("conferenceType", "xueshuhuiyi_hlxh");
                    break;
                case "training_class":
                    extraBundle.putString("conferenceType", "peixunban");
                    break;
                case "experts_library":
                    extraBundle.putStringArray("expert_types", new String[]{"medicalAssociation", "medicalAppraisal", "continueLearning"});
                    extraBundle.putStringArray("expert_types_text", new String[]{"学会专家", "鉴定专家", "青年智库"});
                    break;
                case "hospital":
                    if (TextUtils.equals(localContext.getPackageName(), "com.calvera.xinxiang")) {
                        extraBundle.putString("calvera://biz/user/location/select/area", "calvera://biz/user/organization/nearby");
                        extraBundle.putString("calvera://biz/user/location/change", "calvera://biz/user/location/select/area");
                        extraBundle.putString("action_type", "select_city");
                    }
                    break;
                case "wuhan_partywork":
                    extraBundle.putStringArray("news_types", new String[]{"documentSpirit", "workTrend", "partyActivity"});
                    extraBundle.putStringArray("news_types_text", new String[]{"文件精神", "工作动态", "党建活动"});
                    break;
                case "jobmeetings2":
                    extraBundle.putStringArray("conference_work_types", new String[]{"workConference", "voteConference"});
                    extraBundle.putStringArray("conference_work_types_text", new String[]{"工作会议", "投票选举"});
                    break;
                case "Education_base":
                    extraBundle.putString("conferenceType", "educationBase");
                    break;
                case "learning_jiaozuoHuli_20240909":
                    extraBundle.putString("learningFrom", "hlxh");
                    break;
                case "live_meeting_jiaozuoHuli_20240909":
                    extraBundle.putString("conferenceLive", "live");
                    extraBundle.putString("conferenceType", "xueshuhuiyi_hlxh");
                    break;
                case "live_meeting20240909":
                    extraBundle.putString("conferenceLive", "live");
                    break;
            }
            //添加扩展参数
            routeRequest.putExtras(extraBundle);
            //验证参数
            if (!routeRequest.isValid()) {
                // A request the router reports as invalid returns false with a toast and does not
                // open the prompt page.
                ToastUtils.showToast(localContext, "入口路径无效！", Toast.LENGTH_LONG);
                return false;
            }
            //执行跳转
            try {
                // With a request code the result-returning navigation is used on the original
                // context object, so an Activity or Fragment receives the result. Without one,
                // plain navigation starts from the resolved Context.
                if (requestCode != null) {
                    routeRequest.setRequestCode(requestCode);
                    if (context instanceof Activity) {
                        routeRequest.navigateForResult(context);
                    } else {
                        routeRequest.navigateForResult(context);
                    }
                } else {
                    routeRequest.navigate(localContext);
                }
            } catch (Exception e) {
                //运行时非法异常跳转异常页面
                RouteRequest promptRequest = Router2.build("calvera://biz/base/common/prompt");
                // Any exception thrown while navigating is turned into the prompt page carrying
                // the entry's remark, and the method reports false.
                promptRequest.extras.putString("prompt", mainEntry.getRemark());
                promptRequest.navigate(localContext);
                return false;
            }
        } else {
            //不合法，跳转异常页面
            RouteRequest promptRequest = Router2.build("calvera://biz/base/common/prompt");
            promptRequest.extras.putString("prompt", mainEntry.getRemark());
            promptRequest.navigate(localContext);
            return false;
        }

        // True means a navigation call was made without throwing, not that the target page
        // accepted the data.
        return true;
    }

    /**
     * 跳转到地图
     */
    public static void navigateToMap(String packageName, Context context, double lon, double lat, String endName) {
        // The package name picks the app, and the three ifs are independent, so an unrecognised
        // package name does nothing. For the first app an installed copy gets its own scheme
        // intent with a driving route to "latlng:lat,lon|name:endName". Otherwise the equivalent
        // web page opens in a browser with the app name as the source. Errors from the
        // installed-app intent are swallowed.
        if (TextUtils.equals(packageName, "com.baidu.BaiduMap")) {
            if (isPackageInstalled(context, "com.baidu.BaiduMap")) {
                try {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("baidumap://map/direction?"
                            + "mode=driving"
                            + "&destination=latlng:"
                            + lat + ","
                            + lon + "|name:"
                            + endName));
                    context.startActivity(intent); //启动调用
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                String url = "http://api.map.baidu.com/direction?" +
                        "mode=driving&output=html&destination=latlng:" +
                        lat + "," +
                        lon + "|name:" +
                        endName +
                        "&src=" + context.getResources().getString(R.string.app_name);
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
        }

        if (TextUtils.equals(packageName, "com.autonavi.minimap")) {
            // Coordinates are first passed through CoordinateConverter.convert, and its first two
            // results replace lat and lon before either URL is built. The same rewrite happens in
            // the next branch.
            double[] baiduTransfer = CoordinateConverter.convert(lat, lon);
            lat = baiduTransfer[0];
            lon = baiduTransfer[1];
            if (isPackageInstalled(context, "com.autonavi.minimap")) {
                //包名 com.autonavi.minimap
                try {
                    // Intent.getIntent parses the whole route-plan URI, so a malformed URI
                    // surfaces as URISyntaxException and only prints a stack trace.
                    context.startActivity(Intent.getIntent("androidamap://route/plan/?"
                            + "sourceApplication=" + context.getResources().getString(R.string.app_name)
                            + "&dname=" + endName
                            + "&dlat=" + lat
                            + "&dlon=" + lon
                            + "&t=0&dev=0"));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            } else {
                // Fallback when the app is not installed: a web navigation URL with destination
                // "lat,lon,endName" and car mode, opened through ACTION_VIEW.
                String url = "http://uri.amap.com/navigation?" +
                        "src=" + context.getResources().getString(R.string.app_name) +
                        "&to=" + lat + "," +
                        lon + "," +
                        endName +
                        "&mode=car" +
                        "&callnative=0";
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
        }

        if (TextUtils.equals(packageName, "com.google.android.apps.maps")) {
            double[] baiduTransfer = CoordinateConverter.convert(lat, lon);
            lat = baiduTransfer[0];
            lon = baiduTransfer[1];
            // The intent is pinned to the maps package with setPackage, so only that app can
            // handle it. When it is missing the user gets a toast instead of a web fallback.
            if (isPackageInstalled(context, "com.google.android.apps.maps")) {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lon + ", + Sydney +Australia");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                context.startActivity(mapIntent);
            } else {
                ToastUtils.showToast(context, "未检测到谷歌地图", Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * 跳转路由，当要添加extraParam，在mainEntry中添加，无需再单独传值
     *
     * @param context   要求发起跳转的上下文是Activity，不能是Fragment
     */
    public static boolean jumpToEntryDefault(Context context, MainEntry mainEntry) {
        // Shortcut for a jump with no request code. The Activity context is passed through as the
        // Object parameter.
        return jumpToEntry(context, mainEntry, null);
    }

    /**
     * Builds a list of every installed package name and checks membership, which is linear in the
     * number of packages returned. A null package list gives false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String packName = pinfo.get(i).packageName;
                pName.add(packName);
            }
        }
        return pName.contains(packageName);
    }

    /**
     * Rotates about the origin with filtering. If creating the rotated bitmap runs out of memory,
     * the original is returned unchanged. When a new bitmap is made, the original is recycled, so
     * callers must not use orgBitmap afterwards unless the same object came back.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap orgBitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        // 创建新的图片
        Bitmap resizedBitmap = null;
        try {
            resizedBitmap = Bitmap.createBitmap(orgBitmap, 0, 0,
                    orgBitmap.getWidth(), orgBitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {

        }

        if (resizedBitmap == null) {
            resizedBitmap = orgBitmap;
        }
        if (orgBitmap != resizedBitmap) {
            orgBitmap.recycle();
        }

        return resizedBitmap;
    }

    /**
     * A null bitmap returns the path untouched. With needChangeName the file is renamed in the
     * same folder to name-angle-millis.png. Example: ".../photo.jpg" at 90 degrees becomes
     * ".../photo-90-<currentTimeMillis>.png". A name with no dot makes substring throw, so the
     * whole file name is used as the stem.
     */
    public static String saveBitmap(Bitmap bitmap, String path, int angle, boolean needChangeName) {
        if (bitmap == null) {
            return path;
        }
        if (needChangeName) {
            File file = new File(path);
            File parent = file.getParentFile();
            String name;
            try {
                name = file.getName().substring(0, file.getName().lastIndexOf(
                        "."));
            } catch (Exception e) {
                name = file.getName();
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(name);
            stringBuilder.append("-");
            stringBuilder.append(angle);
            stringBuilder.append("-");
            long time = System.currentTimeMillis();
            stringBuilder.append(time);
            stringBuilder.append(".png");
            name = stringBuilder.toString();
            file = new File(parent, name);
            path = file.getPath();
        } else {
            // Without renaming, an empty path returns immediately and nothing is written.
            if (TextUtils.isEmpty(path)) {
                return path;
            }
        }

        FileOutputStream fileOutputStream = null;
        try {
            // Writes the bitmap as quality-100 JPEG to the chosen path and returns that path. Any
            // exception falls through to return null.
            fileOutputStream = new FileOutputStream(path);
            bitmap
                    .compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

            return path;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                // The bitmap is recycled in every outcome, success included, so the caller gives
                // up ownership of it by calling this method.
                if (bitmap != null) {
                    bitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 显示简单对话框
     */
    public static void showSimpleDialog(FragmentActivity fragmentActivity, String text, SimpleDialogFragment.OnSimpleDialogListener listener) {
        // The dialog text is used both as the "content" argument and as the fragment tag. Two
        // dialogs with the same text therefore share a tag in the activity's fragment manager.
        SimpleDialogFragment simpleDialogFragment = new SimpleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", text);
        simpleDialogFragment.setArguments(bundle);
        simpleDialogFragment.setOnSimpleDialogListener(listener);
        simpleDialogFragment.show(fragmentActivity.getSupportFragmentManager(), text);
    }

    /**
     * 显示单张图片
     */
    public static void showSingleImage(Context context, String imageUrl) {
        // Wraps the single URL in a one-element list and opens the gallery at index 0.
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add(imageUrl);
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imageUrls);
        intent.putExtra("image_index", 0);
        context.startActivity(intent);
    }

    /**
     * The cast requires the caller's list to actually be an ArrayList, or a ClassCastException is
     * thrown before the activity starts.
     */
    public static void showImageGallery(Context context, List<String> imageUrls, int imageIndex) {
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imageUrls);
        intent.putExtra("image_index", imageIndex);
        context.startActivity(intent);
    }

    /**
     * Each call builds a new AlarmDailog and stores it in the static field, showing the text with
     * duration 0. A dialog shown earlier is not dismissed here; only the reference to it is
     * replaced.
     */
    public static void showAlarm(Context context, String alarm) {
        if (alarmDialog != null) {
            alarmDialog = null;
        }
        alarmDialog = new AlarmDailog(context);
        alarmDialog.messageView.setText(alarm);
        alarmDialog.setDuration(0);
        alarmDialog.show();
    }

    /**
     * Opens the HTML page with a URL to load ("uri"), while openContentInHtml passes raw markup
     * under "content". Both use the same title extra.
     */
    public static void openUrlInHtml(Context context, String url, String title) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("uri", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void openContentInHtml(Context context, String htmlContent, String title) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("content", htmlContent);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Colors only the first occurrence of highlightText and returns the same SpannableString
     * object. Example: "abcabc" with "bc" gets a color span over indices 1–3. A missing match or a
     * null highlightText, whose indexOf throws and is caught, returns the text unchanged.
     */
    public static SpannableString highlightText (String highlightText, int highlightColor, SpannableString spannableString) {
        int start;
        int end;
        try {
            start = spannableString.toString().indexOf(highlightText);
            if (start < 0) {
                return spannableString;
            }
            end = start + highlightText.length();
        } catch (Exception e) {
            e.printStackTrace();
            return spannableString;
        }
        spannableString.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Encodes the bitmap as lossless PNG, then as Base64 with NO_WRAP so the result has no line
     * breaks.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
    }

    /*****************************BindingAdapter静态代码******************************/

    @BindingAdapter({"android:gender"})
    public static void setGender(TextView textView, String gender) {
        // Null leaves the TextView untouched. Only the exact strings "female" and "male" set text;
        // any other value also leaves the previous text in place.
        if (gender == null) {
            return;
        }
        if (gender.equals("female")) {
            textView.setText(textView.getContext().getResources().getString(R.string.female));
        } else if (gender.equals("male")) {
            textView.setText(textView.getContext().getResources().getString(R.string.male));
        }
    }

    /**
     * An empty or missing pattern falls back to "yyyy-MM-dd". A null date leaves the TextView
     * untouched, and the formatter uses the default locale and time zone.
     */
    @BindingAdapter(value = {"android:date", "android:datePattern"}, requireAll = false)
    public static void setDate(TextView textView, Date date, String datePattern) {
        if (TextUtils.isEmpty(datePattern)) {
            datePattern = "yyyy-MM-dd";
        }
        if (date != null) {
            textView.setText(new SimpleDateFormat(datePattern).format(date));
        }
    }

    /*******************************微信授权绑定*****************************/
    public static void bindWechatAccount(Context context, WXUser wxUser, final NetResponseListener responseListener) {
        // A logged-in user with an empty id ends the call without notifying responseListener. Any
        // null along the WeChat user or stored account chain is swallowed, leaving the later
        // fields null.
        User user = LoginChecker.getLoginUser(context);
        String userId = user.getId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        String openId = null, refreshToken = null, unionId = null;
        try {
            openId = wxUser.getOpenid();
            refreshToken = user.getOuterAccountInfo().getWxRefreshToken();
            unionId = wxUser.getUnionid();
        } catch (Exception ignore) {
        }

        ChangeUserOuterAccountCommand command = new ChangeUserOuterAccountCommand();
        command.setUserId(userId);
        command.setOuterChannel("wx");

        // Outer account fields are set only when an openid was read. Otherwise the command carries
        // just the user id and channel "wx".
        if (!TextUtils.isEmpty(openId)) {
            command.setOuterUserId(openId);
            command.setOuterRefreshToken(refreshToken);
            command.setOuterUnionid(unionId);
        }

        // The callback captures the application context rather than the caller's, so it does not
        // hold the caller's context while the request is in flight.
        final Context appContext = context.getApplicationContext();

        PostEngine.requestObject("/user/change_outer_account", command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResult) {
                // On success the returned MedicalWorker, when present, is saved as the logged-in
                // user before the caller's listener runs, so the listener sees the updated stored
                // user.
                MedicalWorker userInner = jsonResult.getObject(MedicalWorker.class);
                if (userInner != null) {
                    LoginChecker.saveLoginUser(appContext, userInner, true);
                }
                if (responseListener != null) {
                    responseListener.onSuccess(jsonResult);
                }
            }

            @Override
            public void onFailed(JSONResultO result) {
                if (responseListener != null) {
                    responseListener.onFailed(result);
                }
            }
        });
    }

    /**
     * isAttach is unboxed, so a null binding value throws. When attached, the view spins from its
     * current rotation to 180 degrees to show or back to 0 to hide, with a bounce interpolator.
     */
    @BindingAdapter({"android:leftShowAnim", "android:duration", "android:toShow"})
    public static void animateLeftShow(final View view, Boolean isAttach, Long duration, final Boolean toShow) {
        if (!isAttach) {
            return;
        }

        float currentRotation = view.getRotation();

        // Starting from getRotation() lets a reversal mid-animation continue from the current
        // angle instead of jumping.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, new float[]{currentRotation, toShow ? 180f : 0f});
        AnimatorSet rotationAnimatorSet = new AnimatorSet();
        rotationAnimatorSet.playTogether(rotationAnimator);
        rotationAnimatorSet.setInterpolator(new BounceInterpolator());
        rotationAnimatorSet.setDuration(duration);
        rotationAnimatorSet.start();
    }

    @BindingAdapter({"android:ratioWidth", "android:ratioHeight"})
    public static void setRatioSize(final View view, final int width, final int height) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Height follows width scaled by height/width. Example: ratio 16:9 with a
                        // measured width of 320 gives a height of 180. The listener stays
                        // registered, so this runs on every global layout pass, and a width of 0
                        // before measurement sets the height to 0.
                        view.getLayoutParams().height = Double.valueOf(((double) view.getWidth() / width) * height).intValue();
                        view.requestLayout();
                    }
                });
    }

    @BindingAdapter({"android:rightShowAnim", "android:duration", "android:toShow"})
    public static void animateRightShow(final View view, Boolean isAttach, Long duration, final Boolean toShow) {
        if (!isAttach) {
            return;
        }

        // Slides along X between 0 (shown) and the view's width (hidden off to the right),
        // starting from the current translation.
        Float translationX = view.getTranslationX();

        final int width = view.getWidth();

        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[]{translationX, toShow ? (0f) : (width)});
        //根据剩余动画值设置动画时长
        long realDuration = ((long) (Float.valueOf(toShow ? translationX - (0F) : width - translationX)
                * duration / width));
        // Duration is scaled by the distance left. Example: width 400, duration 300, translationX
        // 100: showing needs 100 px, so 100·300/400 = 75 ms, and hiding needs 300 px, so 225 ms.
        translateAnimator.setDuration(realDuration);
        translateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                //需要显示，显示view
                if (toShow) {
                    // The view is made visible only when the slide starts from fully hidden, i.e.
                    // the integer translation equals the width.
                    if (Float.valueOf(view.getTranslationX()).intValue() == width) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //需要隐藏，隐藏view
                if (!toShow) {
                    // The view is gone only if the animation ended fully off screen. A hide
                    // interrupted partway leaves the view visible.
                    if (Float.valueOf(view.getTranslationX()).intValue() == width) {
                        view.setVisibility(View.GONE);
                        view.setTranslationX(view.getWidth());
                    }
                }
            }
        });
        translateAnimator.start();
    }

    public static void requestWxAccessToken(String code, final NetResponseListener listener) {
        AccessTokenParameter accessTokenParameter = new AccessTokenParameter();
        // The app id and secret come from the shared app config and are sent with the
        // authorization code to the token endpoint.
        accessTokenParameter.setAppid(ScreenUtils.appConfig.getWxAppID());
        accessTokenParameter.setCode(code);
        accessTokenParameter.setSecret(ScreenUtils.appConfig.getWxAppSecret());

        PostEngine.get("https://api.weixin.qq.com/sns/oauth2/access_token", accessTokenParameter, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO result) {
                JsonUtils.print(result);
                listener.onFailed(result);
            }

            @Override
            public void onSuccess(JSONResultO result) {

                JsonUtils.print(result);
                // The response body is read as a raw string and parsed as a WXToken. If that parse
                // yields null, the same body is parsed as WXError, and either way the listener's
                // onFailed runs, with the error object as data when one was parsed. The listener
                // is called without a null check, so it must be non-null.
                String data = result.getObject(String.class);
                WXError wxError = null;
                WXToken wxToken = JsonUtils.fromJson(data, WXToken.class);
                if (wxToken == null) {
                    //wxToken null,尝试解析失败信息
                    wxError = JsonUtils.fromJson(result.getObject(String.class), WXError.class);
                    if (wxError != null) {
                        //解析到错误码错误信息
                        result.setData(wxError);
                        listener.onFailed(result);
                    } else {
                        listener.onFailed(result);
                    }
                } else {
                    result.setData(wxToken);
                    listener.onSuccess(result);
                }

                JsonUtils.print(wxToken);
                JsonUtils.print(wxError);
            }
        });
    }

    @BindingAdapter({"android:searchHistoryShowAnim", "android:duration", "android:toShow"})
    public static void animateSearchHistory(final View view, Boolean isAttach, Long duration, final Boolean toShow) {
        if (!isAttach) {
            return;
        }
        // Scales the view vertically from its current scaleY to 1 to show or 0 to hide. Pivot Y is
        // set to 0 so the view grows from and collapses to its top edge.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y,
                new float[]{view.getScaleY(), toShow ? (1f) : (0f)});

        view.setPivotY(0f);

        AnimatorSet rotationAnimatorSet = new AnimatorSet();
        rotationAnimatorSet.playTogether(rotationAnimator);
        rotationAnimatorSet.setInterpolator(new DecelerateInterpolator());
        rotationAnimatorSet.setDuration(duration);
        rotationAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility switches at the right moments: VISIBLE at the start of a show so the
                // growth is seen, GONE only at the end of a hide.
                if (toShow) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!toShow) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        rotationAnimatorSet.start();
    }

    public static String compressImage(String imagePath, Context context, boolean needChangeName) {
        if (!TextUtils.isEmpty(imagePath)) {
            // 读取图片的方向
            int angle = 0;
            ExifInterface exifInterface;
            try {
                // Maps the EXIF orientation tag to 90, 180 or 270 degrees. Any other value, or
                // failure to read EXIF, leaves 0.
                exifInterface = new ExifInterface(imagePath);
                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        angle = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        angle = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        angle = 270;
                        break;
                    default:
                        angle = 0;
                        break;
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            FileInputStream fileInputStream = null;
            // 读取图片
            try {
                fileInputStream = new FileInputStream(imagePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap orgBitmap = null;
            // A missing file leaves the stream null and the decode yields no bitmap, so the
            // original path is returned. closeQuietly also accepts null.
            orgBitmap = BitmapFactory.decodeStream(fileInputStream);
            closeQuietly(fileInputStream);

            if (orgBitmap != null) {

                // 设置图片的旋转角度
                Bitmap resizedBitmap = null;
                // Rotation and saving happen only when EXIF asks for a turn. An upright image
                // keeps its file untouched and its path is returned. If rotation runs out of
                // memory, rotateBitmap hands back the original, which is then still saved.
                if (angle != 0) {
                    resizedBitmap = rotateBitmap(angle, orgBitmap);
                }
                if (resizedBitmap != null) {
                    // 保存图片
                    String saveBitmap = saveBitmap(resizedBitmap, imagePath, angle,
                            needChangeName);
                    // saveBitmap's result is returned directly, so a write failure makes this
                    // method return null rather than the input path.
                    return saveBitmap;
                }
            }
        }
        return imagePath;
    }

    @BindingAdapter(value = {"android:scaleDp", "android:prefixZoomText", "android:bodyContent", "android:prefixZoomColor", "android:bodyContentColor"}, requireAll = false)
    public static void setPrefixZoomText(TextView textView, int scaleDp, String prefixZoomText, String bodyContent, String zoomColor, String contentColor) {
        // A null body becomes empty. A null prefix shows only the body with no spans.
        if (bodyContent == null) {
            bodyContent = "";
        }
        if (prefixZoomText == null) {
            textView.setText(bodyContent);
            return;
        }

        String original = prefixZoomText + bodyContent;

        SpannableString spanText = new SpannableString(original);
        // The prefix gets an absolute size in dp plus its own color, and the body gets the content
        // color. Both colors go through Color.parseColor, so with a prefix present they must be
        // valid color strings. Example: prefix "¥", body "99" styles index 0–1 as prefix and 1–3
        // as body.
        spanText.setSpan(new AbsoluteSizeSpan(scaleDp, true), 0, prefixZoomText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor(zoomColor)), 0, prefixZoomText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor(contentColor)), prefixZoomText.length(), original.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spanText);
    }

    public static void setWindowAlpha(float f, Activity activity) {
        android.view.WindowManager.LayoutParams windowLayoutParams = activity.getWindow().getAttributes();
        // Alpha below 1 also adds FLAG_DIM_BEHIND, while 1 or more clears it. The attributes are
        // written back last so both changes apply together.
        windowLayoutParams.alpha = f;

        if (f < 1.0f) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        activity.getWindow().setAttributes(windowLayoutParams);
    }

    /**
     * Returns null when the authorization request was handed to WeChat, the install-check message
     * when WeChat is missing, or a bind-failed message when sendReq returns false. The request
     * asks for the "snsapi_userinfo" scope, and the app name is sent as state.
     */
    public static String bindWeChat(Context context) {
        String error = checkWxInstalled(context);
        if (null != error) {
            return error;
        } else {
            //微信
            IWXAPI api = WXAPIFactory.createWXAPI(context, ScreenUtils.appConfig.getWxAppID(), false);

            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = context.getResources().getString(R.string.app_name);

            return api.sendReq(req) ? null : "绑定失败!";
        }
    }

    /**
     * True when at least one receiver resolves for the intent, false for none or a null list.
     */
    public static boolean isBroadcastReceiverAvailable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryBroadcastReceivers(intent, 0);
        return null != list && list.size() > 0;
    }

    /**
     * check whether a string is valid
     */
    public static String validateText(String name, String text, int minLength, int maxLength) {
        // Returns a user-facing message, or null when the text passes. An empty name label becomes
        // "文本", and text made only of spaces counts as empty.
        name = TextUtils.isEmpty(name) ? "文本" : name;
        if (text == null || text.replaceAll(" ", "").length() == 0) {
            return name + "不能为空";
        }

        // The character class flags anything other than ASCII letters, digits and CJK ideographs
        // in the range U+4E00–U+9FA5, so spaces and punctuation also count as illegal.
        Pattern p = Pattern.compile("[^A-Za-z0-9\\u4e00-\\u9fa5]");
        Matcher m = p.matcher(text);
        boolean isValid = !m.find();
        if (m.find()) {
            return name + "内部含有非法字符，请按要求输入字符";
        }
        // A maxLength of 0 or less means no upper bound, and only the minimum-length message
        // applies. Lengths count UTF-16 chars. Example: min 2, max 10, text "a" returns the
        // too-short message naming 2 and 10.
        if (maxLength > 0) {
            if (text.length() < minLength && isValid) {
                return name + "太短，请输入" + minLength + "至" + maxLength + "位有效字符";
            } else if (text.length() > maxLength && isValid) {
                return name + "太长，请输入" + minLength + "至" + maxLength + "位有效字符";
            } else if (!isValid) {
                return name + "内部含有非法字符，请输入" + minLength + "至" + maxLength + "位有效字符";
            }
        } else {
            if (text.length() < minLength && isValid) {
                return name + "太短，请至少输入" + minLength + "位有效字符";
            } else if (!isValid) {
                return name + "内部含有非法字符，请至少输入" + minLength + "位有效字符";
            }
        }

        return null;
    }

    /**
     * 判断微信的UNIONID是否存在
     */
    public static boolean isWxUnionBound(Context context) {
        // Any missing link in the user → outer account → union id chain is swallowed, so such a
        // user counts as not bound.
        String wxUnionID = null;
        try {
            User user = LoginChecker.getLoginUser(context);
            wxUnionID = user.getOuterAccountInfo().getWxUnionid();
        } catch (Exception ignore) {
        }
        return !TextUtils.isEmpty(wxUnionID);
    }


    /**
     * 校验拍照和文件的读取权限
     */
    public static boolean checkPhotoPermissions(Activity activity) {
        // Short-circuit order: the camera request is made only after the storage check returns
        // true, so at most one permission prompt appears per call.
        return requestPermissionsWithRationale(activity, "请授权文件的读取权限,以便正常使用拍照功能", 17, "android.permission.WRITE_EXTERNAL_STORAGE")
                && requestPermissionsWithRationale(activity, "请到授权相机权限,以便正常使用拍照功能", 18, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * check whether a string is valid
     */
    public static String validateUnitName(String name, int minLength, int maxLength) {
        // Same checks as validateText with the label fixed to "单位" and a required upper bound;
        // returns null on success.
        if (name == null || name.replaceAll(" ", "").length() == 0) {
            return "单位不能为空";
        }

        Pattern p = Pattern.compile("[^A-Za-z0-9\\u4e00-\\u9fa5]");
        Matcher m = p.matcher(name);
        boolean isValid = !m.find();
        if (m.find()) {
            return "单位内部含有非法字符，请按要求输入字符";

        } else if (name.length() < minLength && isValid) {
            return "单位太短，请输入" + minLength + "至" + maxLength + "位有效字符";

        } else if (name.length() > maxLength && isValid) {
            return "单位太长，请输入" + minLength + "至" + maxLength + "位有效字符";

        } else if (!isValid) {
            return "单位内部含有非法字符，请输入" + minLength + "至" + maxLength + "位有效字符";
        }

        return null;
    }

    /**
     * check whether a string is valid
     */
    public static String validateDepartmentName(String name, int minLength, int maxLength) {
        // Same checks as validateUnitName with the label fixed to "科室".
        if (name == null || name.replaceAll(" ", "").length() == 0) {
            return "科室不能为空";
        }

        Pattern p = Pattern.compile("[^A-Za-z0-9\\u4e00-\\u9fa5]");
        Matcher m = p.matcher(name);
        boolean isValid = !m.find();
        if (m.find()) {
            return "科室内部含有非法字符，请按要求输入字符";

        } else if (name.length() < minLength && isValid) {
            return "科室太短，请输入" + minLength + "至" + maxLength + "位有效字符";

        } else if (name.length() > maxLength && isValid) {
            return "科室太长，请输入" + minLength + "至" + maxLength + "位有效字符";

        } else if (!isValid) {
            return "科室内部含有非法字符，请输入" + minLength + "至" + maxLength + "位有效字符";
        }

        return null;
    }

    public static boolean requestPermissionsWithRationale(final Activity activity, String message, final int requestCode, final String... permissions) {
        boolean isGranted = true;
        // Walks the permissions in order and stops at the first one that needs attention. If the
        // system says a rationale should be shown, a dialog appears and the real request waits for
        // the "允许" button. If the permission is simply missing, the system dialog for the whole
        // array is launched at once. The result arrives later through the activity's permission
        // callback under requestCode.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setPositiveButton("允许", (dialog, which) -> {
                            ActivityCompat.requestPermissions(activity, permissions, requestCode);
                            dialog.dismiss();
                        })
                        .setNegativeButton("拒绝", (dialog, which) -> dialog.dismiss()).create().show();
                isGranted = false;
            } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                isGranted = false;
            }
            if (!isGranted) {
                break;
            }
        }

        // True only when no permission needed a rationale and every one was already granted. A
        // false result means a prompt is pending, not that the user refused.
        return isGranted;
    }

    public static void checkAndRequestPermissions(Context context, PermissionActivity.PermissionCallback callback, String permissionDescription, String... requestPermissions) {
        permissionCallback = callback;
        // When every permission is already held the callback fires immediately on the calling
        // thread. Otherwise PermissionActivity is started with the description and the permission
        // array.
        if (PermissionUtils.hasPermissions(context, requestPermissions)) {
            //已获权
            if (null != callback) {
                callback.onPermissionGranted();
            }
        } else {
            //未获权，先请求
            Intent intent = new Intent(context, PermissionActivity.class);
            intent.putExtra("permission_description", permissionDescription);
            intent.putExtra("permissions", requestPermissions);
            // NEW_TASK is needed because context may be a non-Activity context, from which Android
            // refuses to start an activity without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Asks only for external storage write, with its own rationale text and request code 17; the
     * result has the same meaning as in requestPermissionsWithRationale.
     */
    public static boolean checkStoragePermission(Activity activity) {
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        String rationale = "请授权文件读写权限，以便正常使用app";
        return requestPermissionsWithRationale(activity, rationale, 17, permission);
    }

    /**
     * check whether a string is valid
     */
    public static String validateName(String name, int minNameLength, int maxNameLength) {
        // Same checks as validateUnitName, with the label "名字" and wording about names; null means
        // the name is acceptable.
        if (name == null || name.replaceAll(" ", "").length() == 0) {
            return "名字不能为空";
        }
        Pattern p = Pattern.compile("[^A-Za-z0-9\\u4e00-\\u9fa5]");
        Matcher m = p.matcher(name);
        boolean isValid = !m.find();
        if (m.find()) {
            return "名字内部含有非法字符，请按要求输入名字";

        } else if (name.length() < minNameLength && isValid) {
            return "名字太短，请输入" + minNameLength + "至" + maxNameLength + "位有效名字";

        } else if (name.length() > maxNameLength && isValid) {
            return "名字太长，请输入" + minNameLength + "至" + maxNameLength + "位有效名字";

        } else if (!isValid) {
            return "名字内部含有非法字符，请输入" + minNameLength + "至" + maxNameLength + "位有效名字";
        }
        return null;
    }

    /**
     * check whether wechat is installed
     */
    public static String checkWxInstalled(Context context) {
        // Returns null when the WeChat app is installed, otherwise the install prompt text.
        // bindWeChat relies on this null convention.
        IWXAPI api = WXAPIFactory.createWXAPI(context, ScreenUtils.appConfig.getWxAppID(), false);
        if (!api.isWXAppInstalled()) {
            return "请先安装微信应用";
        }
        return null;
    }

    /**
     * Accepts null and prints any IOException instead of throwing, so it can be called from
     * cleanup paths.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (null != closeable) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用于生成二维码对象准备
     */
    public static Bitmap createQrCode(String str, int width) throws WriterException {
        // Square QR code of the given side length with the encoder's default quiet zone kept.
        Bitmap bitmap = null;
        bitmap = createQrCodeBitmap(str, width, false);
        return bitmap;
    }

    /**
     * 生成二维码,去除白边
     *
     * @param rmBlank true为裁剪白边
     */
    public static Bitmap createQrCodeBitmap(String str, int width, boolean rmBlank) throws WriterException {
        // Encodes as a width-by-width QR code with a UTF-8 character set hint. An unencodable
        // string surfaces as WriterException to the caller.
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, width, width, hints);
        int[] rec = null;
        if (rmBlank) {
            // 去掉二维码多余的白边,照着这个框后面设置
            rec = matrix.getEnclosingRectangle();
            // getEnclosingRectangle returns left, top, width and height of the dark area. The copy
            // starts at that left/top corner so the surrounding blank margin is dropped, and the
            // bitmap ends up smaller than the requested width.
            int resWidth = rec[2] + 1;
            int resHeight = rec[3] + 1;

            // 按照原来的图像位置重设信息
            BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
            resMatrix.clear();
            for (int i = 0; i < resWidth; i++) {
                for (int j = 0; j < resHeight; j++) {
                    if (matrix.get(i + rec[0], j + rec[1])) {
                        resMatrix.set(i, j);
                    }
                }
            }
            matrix = resMatrix;
        }
        // 转换为位图
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];

        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    // Dark modules become opaque black. Every other pixel keeps the array's
                    // default 0, which in ARGB_8888 is fully transparent, so light areas show
                    // whatever is behind the image rather than white.
                    pixels[y * matrix.getWidth() + x] = 0xff000000;
                }
            }

        }

        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getHeight());
        return bitmap;
    }

    /**
     * Picks a folder in order: public DCIM when storage is mounted and the folder exists, else
     * DCIM/Camera, else the app cache from getCacheDirectory. createTempFile then makes a new
     * empty file named IMG_<random>.jpg there.
     */
    public static File createImageFile(Context context) throws IOException {
        String extState = Environment.getExternalStorageState();
        File mediaStorageDir = null;
        if (TextUtils.equals(extState, Environment.MEDIA_MOUNTED)) {
            mediaStorageDir = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if (!mediaStorageDir.exists()) {
                mediaStorageDir = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM
                                + "/Camera");
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir = getCacheDirectory(context, true);
                }
            }
        } else {
            mediaStorageDir = getCacheDirectory(context, true);
        }
        File image = File.createTempFile("IMG_", ".jpg", mediaStorageDir);
        return image;
    }

    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File appCacheDir = null;
        String externalStorageState;
        try {
            // Unusual failures reading the storage state are treated as an empty state, which
            // simply disables the external branch.
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
            externalStorageState = "";
        } catch (IncompatibleClassChangeError e) {
            externalStorageState = "";
        }
        boolean hasWriteExternalPermission = context
                .checkCallingOrSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // The external cache is Android/data/<package>/cache under external storage. It is used
        // only when preferred, mounted and writable with permission. Creating it also drops a
        // .nomedia file, and a mkdirs failure falls back to internal storage.
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(externalStorageState)
                && hasWriteExternalPermission) {
            File EXTERNAL_DIR = new File(new File(
                    Environment.getExternalStorageDirectory(), "Android"), "data");
            appCacheDir = new File(new File(EXTERNAL_DIR, context.getPackageName()),
                    "cache");

            if (!appCacheDir.exists()) {
                if (!appCacheDir.mkdirs()) {
                    appCacheDir = null;
                } else {
                    try {
                        new File(appCacheDir, ".nomedia").createNewFile();
                    } catch (IOException e) {

                    }
                }
            }
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        // Last resort when getCacheDir returns null: a hard-coded internal path built from the
        // package name.
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";

            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    @BindingAdapter({"android:groupIndicatorShowAnim", "android:duration", "android:expanded"})
    public static void setGroupIndicatorAnim(final View view, Boolean isAttach, Long duration, Boolean isToExpand) {

        // Rotates toward 90 degrees when expanding and 0 when collapsing, starting from the
        // current angle. When not attached the duration is 0, so the indicator snaps to its end
        // state, which keeps rebound rows from animating.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, View.ROTATION,
                new float[]{view.getRotation(), isToExpand ? (90f) : 0f});

        AnimatorSet rotationAnimatorSet = new AnimatorSet();
        rotationAnimatorSet.playTogether(rotationAnimator);
        rotationAnimatorSet.setInterpolator(new BounceInterpolator());
        if (isAttach) {
            rotationAnimatorSet.setDuration(duration);
        } else {
            rotationAnimatorSet.setDuration(0);
        }
        rotationAnimatorSet.start();
    }

    /**
     * 获取网络类型
     */
    public static int getNetworkType(Context context) {
        // Returns 0 when there is no ConnectivityManager or no available active network. Wi-Fi
        // that is connected or connecting returns 1 before mobile is checked.
        int netType = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return netType;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable()) {
            return netType;
        }

        NetworkInfo wifiInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null) {
            NetworkInfo.State state = wifiInfo.getState();
            if (state != null) {
                if (state == NetworkInfo.State.CONNECTED
                        || state == NetworkInfo.State.CONNECTING) {
                    netType = 1;
                    return netType;
                }
            }
        }

        NetworkInfo gprsInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (gprsInfo != null) {
            NetworkInfo.State state = gprsInfo.getState();
            String strSubTypeName = gprsInfo.getSubtypeName();
            if (state != null) {
                if (state == NetworkInfo.State.CONNECTED
                        || state == NetworkInfo.State.CONNECTING) {
                    // The mobile code comes from the active network's subtype: 2 for GPRS, EDGE,
                    // CDMA, 1xRTT and iDEN; 3 for the UMTS, HSPA, EVDO and eHRPD family; 4 for
                    // LTE. Others fall to the subtype-name test below.
                    switch (networkInfo.getSubtype()) {

                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            netType = 2;
                            break;

                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            netType = 3;
                            break;

                        case TelephonyManager.NETWORK_TYPE_LTE:
                            netType = 4;
                            break;

                        default:

                            // Unlisted subtypes whose name is TD-SCDMA, WCDMA or CDMA2000
                            // (case-insensitive) also give 3. Any other name gives 5.
                            if (strSubTypeName.equalsIgnoreCase("TD-SCDMA")
                                    || strSubTypeName.equalsIgnoreCase("WCDMA")
                                    || strSubTypeName.equalsIgnoreCase("CDMA2000")) {
                                netType = 3;
                            } else {
                                netType = 5;
                            }
                    }
                }
            }
        }

        // Still 0 if the active network is neither Wi-Fi nor mobile in a connected or connecting
        // state.
        return netType;
    }

    public static void requestWxUserInfo(String openId, String accessToken, String lang, final NetResponseListener listener) {
        WXUserInfoParameter infoParameter = new WXUserInfoParameter();
        infoParameter.setOpenid(openId);
        infoParameter.setAccess_token(accessToken);
        // The language field is sent only when non-empty, leaving the service default otherwise.
        if (!TextUtils.isEmpty(lang)) {
            infoParameter.setLang(lang);
        }
        PostEngine.get("https://api.weixin.qq.com/sns/userinfo", infoParameter, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO result) {
                JsonUtils.print(result);
                listener.onFailed(result);
            }

            @Override
            public void onSuccess(JSONResultO result) {

                JsonUtils.print(result);
                // The body is read as a raw string and parsed as WXUser. A parse that yields null,
                // or a user without an openid, is reported as a failure with code "-3". On success
                // the parsed user replaces the result's data.
                String data = result.getObject(String.class);
                WXUser wxUserInfo = JsonUtils.fromJson(data, WXUser.class);
                if (wxUserInfo == null || wxUserInfo.getOpenid() == null) {
                    result.setCode("-3");
                    listener.onFailed(result);
                } else {
                    //请求用户信息成功
                    result.setData(wxUserInfo);
                    listener.onSuccess(result);
                }

            }
        });
    }

    public static Bitmap adjustBrightness(Bitmap bitmap, float alpha) {
        // 创建一个和原图大小一样的Bitmap
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建一个画布
        Canvas canvas = new Canvas(newBitmap);
        // 创建一个画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 创建一个颜色矩阵对象并设置缩放的比例
        ColorMatrix matrix1 = new ColorMatrix();
        // Multiplies red, green and blue by alpha and keeps alpha at 1. Example: 0.5 turns
        // (200,100,50) into (100,50,25), and values above 1 brighten. The source bitmap is left
        // untouched and a new ARGB_8888 copy is returned.
        matrix1.setScale(alpha, alpha, alpha, 1.0f);
        // 设置颜色矩阵
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.postConcat(matrix1);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // 把原来的图片按照上面画笔的设置，添加到现在的画布上
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return newBitmap;
    }

    public static void hideKeyboard(View view) {
        // Hides the soft keyboard attached to the view's window. A view without a window token has
        // nothing to hide.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String appendQueryParams(String baseUrl, Map<String, String> queryParams) throws UnsupportedEncodingException {
        if (queryParams != null && !queryParams.isEmpty()) {
            StringBuilder urlWithParams = new StringBuilder().append(baseUrl).append("?");
            StringBuilder queryString = new StringBuilder();

            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                if (queryString.length() > 0) {
                    queryString.append('&');
                }
                // 对键和值进行URL编码
                queryString.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }

            urlWithParams.append(queryString.toString());
            return urlWithParams.toString();
        }
        return baseUrl;
    }
}
