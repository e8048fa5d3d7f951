/*
 * Runs a conference live-video screen. It picks what to play from the conference's live status,
 * keeps a running watch-time total in per-user SharedPreferences, reports that total to the server
 * once the required duration is reached, and runs sign-in through fast, photo or face flows.
 * onCreate parses the conference from the intent, builds the tab fragments, reads the live status
 * and calls setupPlayerUrl. startWatchTimer checks every minute whether the current time falls in
 * a sign-in window, and if so asks the server through checkSignInPeriod whether to prompt. Camera
 * and face-detection results return through onActivityResult, and a successful sign-in reloads the
 * conference with loadConference.
 */
package com.calvera.conference.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import blockslot.Blockslot;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.organization.entity.group.Group;
import com.calvera.baselibrary.view.player.SimplePlayerView;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.conference.R;
import com.calvera.conference.model.command.SignInFastCommand;
import com.calvera.conference.model.command.user.ModifyConferenceLiveWatchTimeCommand;
import com.calvera.conference.model.command.user.OperateSignInCommand;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.entity.SignModeVO;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.model.qo.FaceConfLiveSignQO;
import com.calvera.conference.model.qo.LivePageSettingQO;
import com.calvera.conference.mvvm.ui.room.list.ConfRoomListFragment;
import com.calvera.conference.ui.fragement.ConfLiveSignFragment;
import com.calvera.conference.ui.fragement.ConferenceExpertListFragment;
import com.calvera.conference.ui.vm.DialogConfCheckVM;
import com.google.android.material.tabs.TabLayout;

import app.core.base.util.FileUtils;
import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import app.common.util.CommonUtils;
import app.core.base.util.TimeUtils;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import conference.data.ConferenceApi;
import app.core.conference.bus.RxBus;
import app.core.conference.event.LiveStateEvent;
import app.core.conference.event.SignInStateEvent;
import app.core.conference.event.WatchProgressEvent;
import app.conference.ui.handler.LiveVideoConfirmClickListener;
import app.conference.ui.handler.LiveVideoFileDeleteListener;
import app.conference.ui.handler.ConfCreditNoteClickListener;
import app.core.conference.ui.LivePageChangeListener;
import app.conference.ui.handler.ConfLivePageSubscriber;
import app.conference.ui.handler.LivePagerAdapter;
import app.core.conference.ui.LiveStatusMapper;
import app.core.conference.ui.LiveStatusObserver;
import app.conference.ui.handler.FaceDetectionClickListener;
import app.conference.ui.handler.FaceVerifyClickListener;
import app.core.conference.ui.SignInPopupListener;
import app.conference.ui.handler.LiveVideoRequestListener;
import app.conference.ui.handler.SignModePopup;
import app.conference.ui.handler.LiveVideoDismissListener;
import app.conference.ui.handler.check.ConfCheckDialog;
import app.core.conference.ui.dialog.SignInPopup;
import app.conference.ui.handler.dialog.ApplyCreditNoteDialog;
import app.core.conference.util.TimeFormatUtils;
import app.widget.dialog.CommonDialog;
import app.core.resource.view.popup.BasePopupWindow;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import router.RouteRequest;
import router.Router2;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 会议直播页面
 *
 */
public class ConfLiveVideoActivity extends BaseConfLiveVideoActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Set in onCreate from a Blockslot lookup; it stays null when that lookup throws.
     */
    public BaseDataPageViewFragment groupFragment;

    public ConferenceExpertListFragment expertFragment;

    public ConfRoomListFragment roomFragment;

    public ConfLiveSignFragment signFragment;

    /**
     * tab布局
     */
    public TabLayout tabLayout;

    /**
     * ViewPager
     */
    public ViewPager viewPager;

    /**
     * tab内容视图
     */
    public final List<Fragment> fragments = new ArrayList<>();

    /**
     * pager适配器
     */
    public FragmentPagerAdapter pagerAdapter;

    /**
     * 刷新文本
     */
    public TextView refreshText;

    /**
     * 返回按钮
     */
    public ImageView backImage;

    /**
     * 视频播放视图
     */
    public SimplePlayerView livePlayerView;

    /**
     * 直播总时长文本
     */
    public TextView liveTimeText;

    /**
     * Shows the eligible or not-eligible icon after each conference load, and is hidden while the
     * live is paused or stopped.
     */
    public ImageView timeStatusImage;

    /**
     * 会议简介
     */
    public View introView;

    /**
     * 达标时长数字文本
     */
    public TextView eligibleTimeText;

    /**
     * 会议对象
     */
    public Conference conference;

    /**
     * Compared against "not_start", "start", "pause" and "end" in setupPlayerUrl, where any other
     * value, including null, closes the screen; startWatchTimer also uses "end" to switch to the
     * review sign-in dates.
     */
    public String liveStatus;

    /**
     * Per-user preferences file named "conference_live_" plus the user id, holding the stored
     * watch total under the key "<conferenceId>_live_total_time".
     */
    public SharedPreferences liveTimePrefs;

    public TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener;

    /**
     * Filled in onCreate with only the modes whose type is "live"; handleSignMode acts directly
     * when there is one entry and opens a chooser when there are more.
     */
    public List<SignModeVO> signModes = new ArrayList<>();

    /**
     * The mode chooser; it is closed when a single mode runs, when the sign-in popup appears, and
     * in onDestroy.
     */
    public BasePopupWindow signModePopup;

    /**
     * Camera output target with a fixed name; it is deleted before each capture and again after
     * the upload succeeds or fails.
     */
    public File capturedPhotoFile;

    /**
     * Set by setupPlayerUrl; a non-empty value together with the "end" status switches both the
     * join type and the sign-in dates to review.
     */
    public String playbackUrl;

    /**
     * Preferences file "CONFERENCEIDLIST" holding, per user id, a JSON list of conference ids for
     * which the credit-note dialog has already been shown.
     */
    public SharedPreferences conferenceIdPrefs;

    public String conferenceId;

    /**
     * Shown only the first time a user opens a given conference; see the post in onCreate.
     */
    public ApplyCreditNoteDialog creditNoteDialog;

    /**
     * Set from each LiveStateEvent; while either flag is true, uploadWatchTime sends nothing and
     * each timer tick returns at once.
     */
    public boolean isLivePaused;
    public boolean isLiveStopped;

    /**
     * Subscription to LiveStateEvent on the bus, released in onDestroy.
     */
    public Disposable eventSubscription;

    /**
     * The sign-in polling timer from startWatchTimer, disposed in onDestroy.
     */
    public Disposable intervalSubscription;

    /**
     * Built lazily in checkSignInPeriod; dismissSignInPopup sets it back to null, so the next
     * prompt builds a new popup.
     */
    public SignInPopup signInPopup;
    /**
     * Each inner list is read as a [start, end] pair; the timer replaces the whole list on every
     * tick.
     */
    public List<List<Date>> signInDates;
    /**
     * Set in onCreate when any sign mode of any type has the key "face"; checkSignInWindow then
     * requires a stored face URL before signing in.
     */
    public boolean faceVerifyRequired = false;
    /**
     * Either "live" or "review", set by setupPlayerUrl and showSignInPrompt, and sent with every
     * sign-in request.
     */
    public String joinType;

    /**
     * When non-empty, startFaceVerify shows this text first and starts face detection only after
     * the user confirms.
     */
    public String livePhotoMessage;

    /**
     * One-shot latch: updateWatchProgress clears it before uploading, so the upload is sent only
     * once, and loadConference sets it again on both success and failure so a later tick can
     * retry.
     */
    public boolean needsWatchTimeSync = true;

    /**
     * Shows a failed face sign-in and uses faceCheckListener, whose confirm button starts face
     * verification again.
     */
    public ConfCheckDialog faceResultDialog;

    public ConfCheckDialog faceCheckDialog;

    /**
     * Last answer from the server on whether the current period already has a sign-in; it stays
     * false until the first answer arrives.
     */
    public Boolean hasSignedIn = false;

    /**
     * Review-mode sign-in prompt; any earlier one still showing is dismissed before a new one is
     * built.
     */
    public CommonDialog signInDialog = null;

    /**
     * Built only on the first failed upload; because the field is never cleared, later failures
     * reuse it without building another dialog.
     */
    public CommonDialog watchTimeErrorDialog;

    /**
     * Listener for faceResultDialog: cancel only closes it, while confirm closes it and runs the
     * face sign-in again.
     */
    public DialogConfCheckVM.OnDialogListener faceCheckListener = new DialogConfCheckVM.OnDialogListener() {
        @Override
        public void onCancel(DialogConfCheckVM confCheckVM) {
            faceResultDialog.dismiss();
        }

        @Override
        public void onConfirm(DialogConfCheckVM confCheckVM) {
            faceResultDialog.dismiss();
            startFaceVerify();
        }

        @Override
        public void onNeutral(DialogConfCheckVM confCheckVM) {
        }
    };

    @Override
    public int getLiveTotalTime() {
        // Returns only the saved total, 0 when nothing is stored; seconds still held in
        // watchTimeSeconds are not included until saveLiveTotalTime runs.
        return liveTimePrefs.getInt(conference.getId() + "_live_total_time", 0);
    }

    @Override
    public SimplePlayerView getPlayerView() {
        // Looks the view up on the first call and caches it, so the base class can get it without
        // onCreate having set the field.
        if (livePlayerView == null) {
            livePlayerView = findViewById(R.id.video_conf_live_video);
        }
        return livePlayerView;
    }

    @Override
    public void uploadWatchTime(int totalTime) {
        // No watch time is reported while the live is paused or stopped, and a total of zero is
        // never sent.
        if (isLivePaused || isLiveStopped) {
            return;
        }
        if (totalTime == 0) {
            return;
        }
        ModifyConferenceLiveWatchTimeCommand command = new ModifyConferenceLiveWatchTimeCommand();
        command.setConferenceId(conference.getId());
        command.setLiveWatchTime(totalTime);
        // Reports the full accumulated total rather than an increment, so sending it again
        // replaces the value instead of adding to it.
        PostEngine.requestObject("/conference/watch/time", command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                // The dialog's dismiss callback is given this activity; only the first failure
                // builds and shows it.
                if (watchTimeErrorDialog == null) {
                    CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(ConfLiveVideoActivity.this);
                    builder.title = "提示";
                    builder.setMessage("观看直播计时异常，请退出页面后重新进入观看");
                    builder.positiveText = "我知道了";
                    builder.dismissCallback = new LiveVideoDismissListener(ConfLiveVideoActivity.this);
                    watchTimeErrorDialog = builder.build();
                    watchTimeErrorDialog.show();
                }
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                //上传第一次后 更新达标时长状态
                String liveStatus = ConfLiveVideoActivity.this.pageTitle;
                // Reloads the conference only when the local copy is not yet eligible, or when
                // reading the flag throws, so the status icon can pick up the server's new
                // eligibility.
                boolean watchTime = false;
                try {
                    watchTime = ConfLiveVideoActivity.this.conference.getWatchTime();
                } catch (Exception e) {
                }
                if (!watchTime) {
                    ConfLiveVideoActivity.this.loadConference();
                }
                // A later successful upload closes an error dialog that is still open.
                if (watchTimeErrorDialog != null) {
                    watchTimeErrorDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void saveLiveTotalTime() {
        // Moves the session counter into the stored total and zeroes it, so each counted unit is
        // added only once. Example: stored 300 and watchTimeSeconds 45 give a stored 345 and a
        // counter of 0.
        int liveTotalTime = liveTimePrefs.getInt(conference.getId() + "_live_total_time", 0);
        liveTotalTime += watchTimeSeconds;
        liveTimePrefs.edit().putInt(conference.getId() + "_live_total_time", liveTotalTime).apply();
        watchTimeSeconds = 0;
    }

    @Override
    public void startWatchTimer() {
        // The first tick fires at once (delay 0) and then every 60 seconds, with each tick handled
        // on the main thread; the Disposable is kept so onDestroy can stop it.
        intervalSubscription = Observable.interval(0, 60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick asks the server again, so a sign-in in one window does not
                        // hide the prompt for later windows.
                        if (isLivePaused || isLiveStopped) {
                            return;
                        }

                        // The date source follows the join type chosen in setupPlayerUrl: no dates
                        // without apply info, review dates when the live ended and has a playback,
                        // otherwise the live sign-in dates.
                        if (conference.getApplyInfo() == null) {
                            signInDates = null;
                        } else if (TextUtils.equals(liveStatus, "end") && !TextUtils.isEmpty(playbackUrl)) {
                            signInDates = conference.getApplyInfo().getReviewSignDates();
                        } else {
                            signInDates = conference.getApplyInfo().getSignInDates();
                        }
                        if (signInDates == null) {
                            // A null list becomes empty, so the loop finds no window and the popup
                            // is closed.
                            signInDates = new ArrayList<>();
                        }
                        Date start;
                        Date end;
                        List<Date> signInDate = null;
                        // Each entry with two dates is read as a [start, end] pair. The first pair
                        // whose window, counting the two minutes before its start, contains the
                        // current time wins. With no matching pair, the popup is closed and the
                        // tick stops.
                        for (List<Date> dates : signInDates) {
                            if (dates == null || dates.size() < 2) {
                                continue;
                            }
                            start = dates.get(0);
                            end = dates.get(1);
                            // 120 * 1000 ms is the two-minute lead. Example: for a window from
                            // 10:00 to 10:30, a tick at 9:58:30 matches and one at 9:57 does not.
                            if ((start.getTime() - 120 * 1000) <= TimeUtils.currentTimeMillis() && TimeUtils.currentTimeMillis() <= end.getTime()) {
                                signInDate = dates;
                                break;
                            }
                        }
                        if (signInDate != null) {
                            //需要显示
                            start = signInDate.get(0);
                            end = signInDate.get(1);
                            boolean isVisible = false;
                            //前两分钟和时间段内需显示
                            if ((start.getTime() - 120 * 1000) <= TimeUtils.currentTimeMillis() && TimeUtils.currentTimeMillis() <= end.getTime()) {
                                isVisible = true;
                            }
                            if (!isVisible) {
                                dismissSignInPopup();
                                return;
                            }
                        } else {
                            dismissSignInPopup();
                            return;
                        }

                        // Reached only inside a sign-in window or the two minutes before it. Asks
                        // the server whether this window already has a sign-in, and lets the
                        // answer decide whether to prompt.
                        checkSignInPeriod(true);
                    }
                })
                .subscribe();
    }

    @Override
    public void updateWatchProgress(int totalTime) {

        // Posts the raw total to other listeners on the bus before any threshold check.
        WatchProgressEvent progressEvent = new WatchProgressEvent(totalTime);
        RxBus.Holder.INSTANCE.relay.accept(progressEvent);

        // A missing base info leaves the required time at 0, which any non-negative total meets.
        int demandWatchTime = 0;
        try {
            demandWatchTime = conference.getBaseInfo().getDemandWatchTime();
        } catch (Exception e) {
        }

        boolean watchTime = false;
        try {
            watchTime = conference.getWatchTime();
        } catch (Exception e) {
        }
        // Example: with a required 1800 and a total of 1800 on a not-yet-eligible conference, the
        // latch is cleared and the stored total plus the unsaved seconds is uploaded once; later
        // ticks send nothing until loadConference sets the latch again.
        if (demandWatchTime <= totalTime && !watchTime && needsWatchTimeSync) {
            needsWatchTimeSync = false;
            uploadWatchTime(getLiveTotalTime() + watchTimeSeconds);
        }

        // The display shows the total passed in, not the stored value plus unsaved seconds.
        liveTimeText.setText(TimeFormatUtils.formatDuration(totalTime));
    }

    /**
     * Asks the server whether the current sign-in period already has a sign-in for this conference
     * and join type, stores the answer in hasSignedIn and posts it as a SignInStateEvent.
     */
    public void checkSignInPeriod(boolean showTooltip) {
        // 查询时间段内是否有一次签到
        OperateSignInCommand command = new OperateSignInCommand();
        command.setConferenceId(conferenceId);
        command.setJoinType(joinType);

        PostEngine.getNetPOSTResultObservable("/conference/checkHaveSignInInTheCurrentTimePeriod", command)
                .map(new Function<JSONResultO, Boolean>() {
                    @Override
                    public Boolean apply(JSONResultO jsonResultO) throws Exception {
                        // A null or unparsable body makes the unboxing or parsing throw inside the
                        // try, and the answer becomes false.
                        boolean rlt;
                        try {
                            rlt = jsonResultO.getObject(Boolean.class);
                        } catch (Exception e) {
                            rlt = false;
                            e.printStackTrace();
                        }
                        return rlt;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        hasSignedIn = aBoolean;
                        RxBus.Holder.INSTANCE.relay.accept(new SignInStateEvent(aBoolean));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // With showTooltip false the call only updates state and never opens or
                        // closes any popup.
                        if (!showTooltip) {
                            return;
                        }
                        if (!hasSignedIn) {
                            // Live mode uses the popup anchored on the tab bar. Review mode
                            // instead shows a dialog whose sign button runs
                            // FaceVerifyClickListener, and because the timer rebuilds that dialog,
                            // it can show again on each tick until the server reports a sign-in.
                            if (!joinType.equals("review")) {
                                if (signInPopup == null) {
                                    signInPopup = new SignInPopup(tabLayout, ConfLiveVideoActivity.this, new SignInPopupListener(ConfLiveVideoActivity.this));
                                }
                                if (!signInPopup.isShowing()) {
                                    signInPopup.showPopup();
                                    // Closes the mode chooser so it does not stay open on top of
                                    // the new sign-in popup.
                                    if (signModePopup != null && signModePopup.isShowing()) {
                                        signModePopup.dismiss();
                                    }
                                }
                            } else {
                                if (signInDialog != null && signInDialog.isShowing()) {
                                    signInDialog.dismiss();
                                }
                                CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(ConfLiveVideoActivity.this);
                                builder.title = "提示";
                                builder.setMessage("由于您未满足申请学分的要求，请观看回播前，先拍照签到。");
                                builder.negativeText = "取消";
                                FaceVerifyClickListener signListener = new FaceVerifyClickListener(ConfLiveVideoActivity.this);
                                int color = builder.positiveTextColor;
                                int size = builder.positiveTextSize;
                                builder.positiveText = "签到";
                                builder.positiveTextColor = color;
                                builder.positiveTextSize = size;
                                builder.positiveListener = signListener;
                                signInDialog = builder.build();
                                signInDialog.show();
                            }
                        } else {
                            // The server reports a sign-in for this period, so any open prompt is
                            // closed.
                            dismissSignInPopup();
                        }
                    }
                });
    }

    public void loadConference() {
        // Refreshes currentUser first so the query carries the current login; without a user id
        // the join status is not requested.
        currentUser = getCurrentUser();
        ConferenceQO qo = new ConferenceQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setFetchImages(Boolean.TRUE);
        qo.setId(conferenceId);
        qo.setFetchManagers(Boolean.TRUE);
        if (!TextUtils.isEmpty(currentUser.getId())) {
            //根据给定用户
            qo.setLoginUserId(currentUser.getId());
            qo.setFetchJoinStatus(Boolean.TRUE);
        }

        showLoading("正在加载,请稍后");
        // Loading is switched off here and on again only in onSuccess.
        setLoading(false);
        PostEngine.requestObject("/conference/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                hideLoading();
                ToastUtils.showToast(ConfLiveVideoActivity.this, resultO.getMessage(), Toast.LENGTH_LONG);
                // Sets the latch again so the next progress update can try the watch-time upload
                // once more.
                ConfLiveVideoActivity.this.needsWatchTimeSync = true;
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                hideLoading();
                ConfLiveVideoActivity.this.setLoading(true);
                // Only the photo message, the watch-time flag and the sign-in image are taken from
                // the reply; every other field of the existing conference object is left as it
                // was.
                Conference conference2 = resultO.getObject(Conference.class);
                if (conference2 == null) {
                    ToastUtils.showToast(ConfLiveVideoActivity.this, "该会议已不存在!", Toast.LENGTH_LONG);
                    finish();
                    return;
                }
                ConfLiveVideoActivity.this.livePhotoMessage = conference2.getLivePhotoMsg();

                boolean watchTime = false;
                try {
                    // Copies the flag into the existing object; if that throws, the icon falls
                    // back to not eligible.
                    ConfLiveVideoActivity.this.conference.setWatchTime(conference2.getWatchTime());
                    watchTime = ConfLiveVideoActivity.this.conference.getWatchTime();
                } catch (Exception e) {
                }
                if (watchTime) {
                    ConfLiveVideoActivity.this.timeStatusImage.setImageResource(R.drawable.conf_ic_learning_state_eligible);
                } else {
                    ConfLiveVideoActivity.this.timeStatusImage.setImageResource(R.drawable.conf_ic_learning_state_noeligible);
                }
                // Sets the latch again so a conference that is still not eligible makes the next
                // qualifying progress update upload again.
                ConfLiveVideoActivity.this.needsWatchTimeSync = true;
                ConfLiveVideoActivity.this.signFragment.setSignInImage(conference2.getSignInImage());
            }
        });
    }

    /**
     * Also clears the reference, so each later prompt builds a new popup.
     */
    public final void dismissSignInPopup() {
        if (signInPopup != null && signInPopup.isShowing()) {
            signInPopup.dismiss();
        }
        signInPopup = null;
    }

    public void capturePhoto() {
        // Does nothing when checkPhotoPermissions returns false.
        if (!CommonUtils.checkPhotoPermissions(this)) {
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output file is set only when external storage is mounted; otherwise the camera
        // starts without EXTRA_OUTPUT and capturedPhotoFile keeps its previous value.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String saveDir = FileUtils.getCacheDirPath(this, "tempCache");
            // The fixed name means each capture takes the same path; the old file is deleted first
            // so the exists() check in onActivityResult reflects only the new photo.
            capturedPhotoFile = new File(saveDir, "sign_live_tem.jpg");
            if (capturedPhotoFile.exists()) {
                try {
                    capturedPhotoFile.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // through the file provider: a file:// address is refused on Android 7 and later
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".file.provider", capturedPhotoFile));
            // Lets the camera app write to the content URI, whose authority must match a
            // FileProvider declared as the package name plus ".file.provider".
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // The result comes back to onActivityResult under the same request code 0x1002.
        startActivityForResult(intent, 0x1002);
    }

    /**
     * 配置播放器url
     */
    public final void setupPlayerUrl() {
        //直播rtmp
        String rtmpUrl = null;
        // Each URL is read in its own try, so a missing base info leaves every URL null instead of
        // stopping the method.
        try {
            rtmpUrl = conference.getBaseInfo().getRtmpUrl();
        } catch (Exception e) {
        }
        //片头
        String filmHeadUrl = null;
        try {
            filmHeadUrl = conference.getBaseInfo().getFilmHeadUrl();
        } catch (Exception e) {
        }
        //回放
        playbackUrl = null;
        try {
            playbackUrl = conference.getBaseInfo().getPlayBackUrl();
        } catch (Exception e) {
        }
        //中场
        String filmMiddleUrl = null;
        try {
            filmMiddleUrl = conference.getBaseInfo().getFilmMiddleUrl();
        } catch (Exception e) {
        }
        //片尾
        String filmEndUrl = null;
        try {
            filmEndUrl = conference.getBaseInfo().getFilmEndUrl();
        } catch (Exception e) {
        }

        // "live" is the default; only the ended state with a non-empty playback switches to
        // "review".
        joinType = "live"; // 区分参与方式
        if (TextUtils.equals(liveStatus, "not_start")) {
            //未开始
            //【播放片头】
            playUrl(filmHeadUrl, true, false);
            //清除直播时间
            liveTimePrefs.edit().remove(conference.getId() + "_live_total_time").apply();
            initPlayer();
        } else if (TextUtils.equals(liveStatus, "start")) {
            //正在直播
            //播放rtmp
            playUrl(rtmpUrl, true, true);
            initPlayer();
        } else if (TextUtils.equals(liveStatus, "pause")) {
            //直播暂停
            //播放中场
            playUrl(filmMiddleUrl, true, false);
            initPlayer();
        } else if (TextUtils.equals(liveStatus, "end")) {
            //直播结束

            if (!TextUtils.isEmpty(playbackUrl)) {
                //有回放，播放回放
                joinType = "review"; // 区分参与方式
                playUrl(playbackUrl, false, true);
                // Only the playback branch of the ended state calls initPlayer; the end-film
                // branch plays without it.
                initPlayer();
            } else {
                //没回放，播放片尾
                playUrl(filmEndUrl, true, false);
            }
        } else {
            //直播状态异常
            ToastUtils.showToast(this, "直播状态异常!", Toast.LENGTH_LONG);
            // An unknown or null status shows a toast and closes the screen.
            finish();
        }

    }

    /**
     * Unlike the timer, this check has no two-minute lead and accepts only pairs of exactly two
     * dates. Example: for a window from 10:00 to 10:30, at 9:59 the timer already shows the popup,
     * but a tap here still gives "不在签到时间内".
     */
    public void checkSignInWindow() {
        boolean canSignIn = false;
        if (signInDates != null && signInDates.size() != 0) {
            for (List<Date> dates : signInDates) {
                if (dates == null || dates.size() == 0 || dates.size() != 2) {
                    continue;
                }
                Date start = dates.get(0);
                Date end = dates.get(1);
                if (start.getTime() <= TimeUtils.currentTimeMillis() && TimeUtils.currentTimeMillis() <= end.getTime()) {
                    canSignIn = true;
                    break;
                }
            }
        }
        if (canSignIn) {
            if (faceVerifyRequired) {
                // Face sign-in requires a face photo on file; without one, the dialog offers to go
                // to face registration instead of signing in.
                String faceUrl = AppContext.getInstance().userLiveData.getValue().getFaceUrl();
                if (TextUtils.isEmpty(faceUrl)) {
                    showFaceCheckDialog(DialogConfCheckVM.DialogEnum.APPROVE, "请先完成人脸照片的验证再报名");
                } else {
                    handleSignMode();
                }
            } else {
                handleSignMode();
            }
        } else { // 不在签到时间段内
            // An empty or null list is reported as "no sign-in time set", while a list whose
            // windows all miss is reported as "outside the sign-in time".
            if (signInDates == null || signInDates.size() == 0) {
                ToastUtils.showToast(this, "未设置签到时间", Toast.LENGTH_LONG);
            } else {
                ToastUtils.showToast(this, "不在签到时间内", Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Compresses the photo on the io scheduler, then picks a path on the main thread from the
     * network type: 0 gets the no-network toast, values above 1 get a confirmation, and 1 uploads
     * at once. A null file is ignored.
     */
    public final void compressAndUpload(final File file) {
        if (file == null) {
            return;
        }

        Observable.just(file).map(new Function<File, File>() {
            @Override
            public File apply(File file) throws Exception {
                // compressImage returns a path, and the upload uses that compressed file, not the
                // original capture.
                String zipPath = CommonUtils.compressImage(file.getPath(), ConfLiveVideoActivity.this, true);
                return new File(zipPath);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(final File file) {
                        int connectionType = CommonUtils.getNetworkType(ConfLiveVideoActivity.this);
                        if (connectionType == 0) {
                            ToastUtils.showToast(ConfLiveVideoActivity.this, "当前无网络!", Toast.LENGTH_LONG);
                        } else if (connectionType > 1) {
                            // The continue button hands the compressed file to
                            // LiveVideoFileDeleteListener; cancel goes to
                            // LiveVideoConfirmClickListener.
                            new AlertDialog.Builder(ConfLiveVideoActivity.this)
                                    .setTitle("网络类型")
                                    .setMessage("现在是非wifi环境，是否继续上传照片！")
                                    .setPositiveButton("继续上传", new LiveVideoFileDeleteListener(ConfLiveVideoActivity.this, file))
                                    .setNegativeButton("取消", new LiveVideoConfirmClickListener(ConfLiveVideoActivity.this))
                                    .create()
                                    .show();
                        } else {
                            uploadSignInImage(file);
                        }
                    }

                    // A compression error ends here with a message to the user.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(ConfLiveVideoActivity.this, "照片处理失败，请重新拍照签到", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void showFaceCheckDialog(DialogConfCheckVM.DialogEnum mode, String message) {
        // The dialog is built once and reused; an instance that is showing is dismissed before it
        // is set up again and shown.
        if (faceCheckDialog == null) {
            faceCheckDialog = new ConfCheckDialog(this, new DialogConfCheckVM.OnDialogListener() {

                @Override
                public void onCancel(DialogConfCheckVM confCheckVM) {
                    faceCheckDialog.dismiss();
                }

                @Override
                public void onConfirm(DialogConfCheckVM confCheckVM) {
                    // Request code 0x0123 equals the 0x123 tested in onActivityResult (both are
                    // 291), so a completed registration reloads the conference.
                    RouteRequest postcard = Router2.build("calvera://biz/face/detection?face_type=register");
                    postcard.setRequestCode(0x0123);
                    postcard.start(ConfLiveVideoActivity.this);
                    faceCheckDialog.dismiss();
                }

                @Override
                public void onNeutral(DialogConfCheckVM confCheckVM) {

                }
            });
        } else {
            faceCheckDialog.dismiss();
        }

        // Text, button visibility and label are set only for the constant with ordinal 0; other
        // modes only update type.
        if (mode.ordinal() == 0) {
            faceCheckDialog.viewModel.content.set(message);
            faceCheckDialog.viewModel.cancelVisible.set(true);
            faceCheckDialog.viewModel.confirmVisible.set(true);
            faceCheckDialog.viewModel.confirmText.set("去验证");
        }
        faceCheckDialog.viewModel.type.set(mode);
        faceCheckDialog.show();
    }

    public void showSignInPrompt(String joinType) {
        // Stores the join type here so the later upload and the /conference/sign_in request carry
        // it.
        this.joinType = joinType;
        String alertMessage = "签到需要上传您当前的照片，以确认为本人签到";
        String btnText = "确定";
        // When the app's package name matches this fixed value, the prompt asks for a stricter
        // selfie and its button text changes.
        if (getPackageName().equals("com.calvera.yancheng")) {
            alertMessage = "直播自拍签到请勿戴口罩，请自拍本人实时正面免冠照上传，请再三确认您的签到照片符合规范，否则会影响您的学分申请。";
            btnText = "我知道了";
        }

        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.title = "提示";
        builder.setMessage(alertMessage);
        CommonDialog.DialogButtonListener confirmListener = new CommonDialog.DialogButtonListener() {
            @Override
            public void onClick(CommonDialog button, View which) {
                // Confirming opens the camera; the photo then goes through onActivityResult,
                // compressAndUpload and uploadSignInImage.
                capturePhoto();
            }
        };
        int color = builder.positiveTextColor;
        int size = builder.positiveTextSize;
        builder.positiveText = btnText;
        builder.positiveTextColor = color;
        builder.positiveTextSize = size;
        builder.positiveListener = confirmListener;
        builder.build().show();
    }

    /**
     * Signs in with no photo for the given join type.
     */
    public final void signInFast(String joinType) {
        SignInFastCommand command = new SignInFastCommand();
        command.setJoinType(joinType);
        command.setConferenceId(conferenceId);
        AppContext.getInstance().getApiClient().create(ConferenceApi.class)
                .fastSignIn(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse signInRecordQO) {
                        // On success, loadConference refreshes the sign-in image and eligibility,
                        // and checkSignInPeriod(false) refreshes hasSignedIn and posts the state
                        // without prompting.
                        if (signInRecordQO.isSuccessful()) {
                            ToastUtils.showToast(ConfLiveVideoActivity.this, "您已签到成功", Toast.LENGTH_LONG);
                            loadConference();
                            ConfLiveVideoActivity.this.checkSignInPeriod(false);
                        } else {
                            ToastUtils.showToast(ConfLiveVideoActivity.this, signInRecordQO.getMessage(), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(ConfLiveVideoActivity.this, "签到失败，请检查网络后重试", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final void startFaceVerify() {
        // Both branches start the same one-to-one face detection with request code 0x1003 and the
        // conference id; the branch with a non-empty message starts it only from the dialog's
        // confirm button.
        if (TextUtils.isEmpty(livePhotoMessage)) {
            RouteRequest postcard = Router2.build("calvera://biz/face/detection?face_type=one2one");
            postcard.setRequestCode(0x1003);
            String confId = conferenceId;
            postcard.extras.putString("conference_id", confId);
            postcard.start(ConfLiveVideoActivity.this);
        } else {
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
            builder.title = "提示";
            builder.setMessage(livePhotoMessage);
            CommonDialog.DialogButtonListener confirmListener = new CommonDialog.DialogButtonListener() {
                @Override
                public void onClick(CommonDialog button, View which) {
                    RouteRequest postcard = Router2.build("calvera://biz/face/detection?face_type=one2one");
                    postcard.setRequestCode(0x1003);
                    String confId = conferenceId;
                    postcard.extras.putString("conference_id", confId);
                    postcard.start(ConfLiveVideoActivity.this);
                }
            };
            int color = builder.positiveTextColor;
            int size = builder.positiveTextSize;
            builder.positiveText = "我知道了";
            builder.positiveTextColor = color;
            builder.positiveTextSize = size;
            builder.positiveListener = confirmListener;
            builder.build().show();
        }
    }

    public final void uploadSignInImage(File file) {
        // Limits the upload to 640 by 640 pixels and 500 * 1024 = 512000 bytes.
        UploadImageTask task = new UploadImageTask.Builder().setFile(file).setMaxWidth(640).setMaxHeight(640).setMaxByteSize(500 * 1024).setNetResponseListener(new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                hideLoading();
                // Both callbacks delete the camera file at capturedPhotoFile, not the compressed
                // file passed in.
                File file1 = capturedPhotoFile;
                if (file1 != null && file1.exists()) {
                    capturedPhotoFile.delete();
                }
                ToastUtils.showToast(ConfLiveVideoActivity.this, resultO.getMessage(), Toast.LENGTH_LONG);
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                hideLoading();
                ToastUtils.showToast(ConfLiveVideoActivity.this, "头像上传成功", Toast.LENGTH_LONG);
                File file1 = capturedPhotoFile;
                if (file1 != null && file1.exists()) {
                    capturedPhotoFile.delete();
                }
                Image image = resultO.getObject(Image.class);
                // The uploaded image's id is the proof of sign-in sent to /conference/sign_in;
                // LiveVideoRequestListener handles that reply.
                final String imageId = image.getId();
                //显示签到图片
                ConfLiveVideoActivity.this.signFragment.setSignInImage(image);
                //在线签到
                OperateSignInCommand command = new OperateSignInCommand();
                command.setConferenceId(ConfLiveVideoActivity.this.conferenceId);
                command.setImageId(imageId);
                command.setJoinType(joinType);
                showLoading("正在加载,请稍后");
                PostEngine.requestObject("/conference/sign_in", command, new LiveVideoRequestListener(ConfLiveVideoActivity.this));
            }
        }).build();

        // Loading is shown before the task is queued, and each upload callback hides it.
        showLoading("图片上传中...");
        UploadImageManager.getInstance().addUploadImageTask(task);
    }

    public final void handleSignMode() {
        // With one mode it runs that mode directly and closes any chooser; a single mode whose key
        // matches no case does nothing, and an empty list does nothing at all.
        if (signModes.size() == 1) {
            switch (signModes.get(0).getKey()) {
                case "liveFast":
                    signInFast(joinType);
                    if (signModePopup != null) {
                        signModePopup.dismiss();
                    }
                    break;
                case "photo":
                    showSignInPrompt(joinType);
                    if (signModePopup != null) {
                        signModePopup.dismiss();
                    }
                    break;
                case "face":
                    // Face verification starts only for a mode of type "live"; the chooser is
                    // closed either way.
                    if (TextUtils.equals(signModes.get(0).getType(), "live")) {
                        startFaceVerify();
                    }
                    if (signModePopup != null) {
                        signModePopup.dismiss();
                    }
                    break;
            }

        } else if (signModes.size() > 1) {
            if (signModePopup != null && signModePopup.isShowing()) {
                signModePopup.dismiss();
            }
            // Any chooser already showing is replaced by a new one, sized by the ratios 0.8 and 0,
            // centered, with a 0.5 dim.
            signModePopup = new SignModePopup(this, this, signModes, joinType);
            signModePopup.setScreenRatio(0.8f, 0.f);
            signModePopup.setGravity(Gravity.CENTER).showWithDim(0.5f);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 0x1002 is the camera, 0x1003 the one-to-one face detection and 0x123 the face
        // registration; a result that is not RESULT_OK is ignored for all three.
        if (resultCode == RESULT_OK && requestCode == 0x1002) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                if (capturedPhotoFile != null && capturedPhotoFile.exists()) {
                    compressAndUpload(capturedPhotoFile);
                } else {
                    // compressAndUpload returns at once on null, so a missing photo file ends the
                    // flow without a message.
                    compressAndUpload(null);
                }
            } else {
                ToastUtils.showToast(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG);
            }
        } else if (resultCode == RESULT_OK && requestCode == 0x1003) {
            // The face-detection result carries the id of the verified image, which is sent with
            // the join type to sign in.
            String imageId = data.getStringExtra("image_id");
            FaceConfLiveSignQO qo = new FaceConfLiveSignQO();
            qo.setConferenceId(conferenceId);
            qo.setImageId(imageId);
            qo.setJoinType(joinType);

            showLoading("正在加载,请稍后");
            PostEngine.requestObject("conference/live_face_sign_in", qo, new NetResponseListener() {
                @Override
                public void onFailed(JSONResultO jsonResultO) {
                    hideLoading();
                    // The mode is fixed here, so the ordinal check below always depends on that
                    // constant's ordinal.
                    DialogConfCheckVM.DialogEnum mode = DialogConfCheckVM.DialogEnum.APPROVE;
                    String message = jsonResultO.getMessage();
                    if (faceResultDialog == null) {
                        faceResultDialog = new ConfCheckDialog(ConfLiveVideoActivity.this, faceCheckListener);
                    } else {
                        faceResultDialog.dismiss();
                    }
                    if (mode.ordinal() == 0) {
                        // The failure dialog shows the server message and a retry button, whose
                        // confirm in faceCheckListener starts face verification again.
                        faceResultDialog.viewModel.confirmText.set("重新签到");
                        faceResultDialog.viewModel.content.set(message);
                        faceResultDialog.viewModel.title.set("签到未完成");
                    }
                    faceResultDialog.viewModel.type.set(mode);
                    faceResultDialog.show();
                }

                @Override
                public void onSuccess(JSONResultO jsonResultO) {
                    hideLoading();
                    // Passes true through to FaceDetectionClickListener in the retake dialog; the
                    // event tells other listeners the sign-in is done, and the reload refreshes
                    // the sign-in image and eligibility.
                    showSignSuccess(ConfLiveVideoActivity.this, true);
                    SignInStateEvent event = new SignInStateEvent(true);
                    RxBus.Holder.INSTANCE.relay.accept(event);
                    loadConference();
                }
            });

        } else if (resultCode == RESULT_OK && requestCode == 0x123) {
            // Refreshes the session and reloads the conference after a completed face
            // registration.
            AppContext.getInstance().refreshSession();
            loadConference();
        }
    }

    /**
     * Static and given the activity explicitly. The fixed-package build shows a dialog saying the
     * photo awaits manual review, with a retake button run by FaceDetectionClickListener; every
     * other build only shows a toast.
     */
    public static void showSignSuccess(ConfLiveVideoActivity ctx, boolean isOpenLiveSignPopup) {
        if (ctx.getPackageName().equals("com.calvera.yancheng")) {
            //上传成功，提示人工审核
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(ctx);
            builder.title = "提示";
            builder.setMessage("已将您的自拍照片上传至系统，待后台审核确认，未符合拍照要求的将不授予学分。");
            builder.positiveText = "确认";
            FaceDetectionClickListener retakeListener = new FaceDetectionClickListener(ctx, isOpenLiveSignPopup);
            int color = builder.negativeTextColor;
            int size = builder.negativeTextSize;
            builder.negativeText = "重拍";
            builder.negativeTextColor = color;
            builder.negativeTextSize = size;
            builder.negativeListener = retakeListener;
            builder.build().show();
        } else {
            ToastUtils.showToast(ctx, "签到成功", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onBackPressed() {
        // An open image preview in the sign-in tab is closed first, so one back press closes the
        // preview and only the next one leaves the screen.
        if (signFragment.imagePreview != null && signFragment.imagePreview.isShowing()) {
            ConfLiveSignFragment signFragment = this.signFragment;
            if (signFragment.imagePreview != null && signFragment.imagePreview.isShowing()) {
                signFragment.imagePreview.dismiss();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {

        // The refresh button fetches the current live status; LiveStatusMapper maps the reply and
        // LiveStatusObserver gets the result on the main thread.
        if (R.id.tv_conf_live_refresh == v.getId()) {
            BaseQO baseQO = new BaseQO();
            baseQO.setId(this.conferenceId);
            PostEngine.getNetPOSTResultObservable("/conference/getConferenceLiveStatus", baseQO)
                    .subscribeOn(Schedulers.io())
                    .map(new LiveStatusMapper(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LiveStatusObserver(this));
        } else if (R.id.video_conf_live_back == v.getId()) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conf_live_video);
        //获取传过来的conference数据
        conference = JsonUtils.fromJson(getIntent().getStringExtra("conference_data"), Conference.class);
        if (conference == null || TextUtils.isEmpty(conference.getId())) {
            ToastUtils.showToast(this, "未获取到会议信息!", Toast.LENGTH_LONG);
            finish();
            return;
        }

        livePhotoMessage = conference.getLivePhotoMsg();
        conferenceId = conference.getId();

        // read sign modes
        if (signModes != null) {
            // Only "live" modes are kept for handleSignMode, but a "face" key of any type turns on
            // the face-photo check in checkSignInWindow.
            signModes.clear();
            for (SignModeVO signModeVO : conference.getSignInWayDiffQRcode()) {
                if (TextUtils.equals(signModeVO.getType(), "live")) {
                    signModes.add(signModeVO);
                }
                if (TextUtils.equals(signModeVO.getKey(), "face")) {
                    faceVerifyRequired = true;
                }
            }
        }

        // Keeps the pause and stop flags in step with the bus and hides the status icon while
        // either is set; the subscription is released in onDestroy.
        eventSubscription = RxBus.Holder.INSTANCE.relay.ofType(LiveStateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        LiveStateEvent event = (LiveStateEvent) o;
                        isLivePaused = event.paused;
                        isLiveStopped = event.stopped;
                        if (isLivePaused || isLiveStopped) {
                            timeStatusImage.setVisibility(View.GONE);
                        } else {
                            timeStatusImage.setVisibility(View.VISIBLE);
                        }
                    }
                }).subscribe();

        // Must be set before updateWatchProgress and setupPlayerUrl below, both of which read or
        // change the stored total.
        liveTimePrefs = getSharedPreferences(new StringBuilder("conference_live").append("_").append(this.currentUser.getId()).toString(), Context.MODE_PRIVATE);

        Group group = null;
        try {
            // A missing base info leaves group null, which is then serialized into the group
            // bundle as it is.
            group = conference.getBaseInfo().getGroup();
        } catch (Exception e) {
        }

        //传参数到其他Frament时用
        Bundle signBundle = new Bundle();
        signBundle.putString("conference_data", JsonUtils.toJson(conference));
        signFragment = new ConfLiveSignFragment();
        signFragment.setArguments(signBundle);

        //传参数到其他Frament时用
        Bundle expertBundle = new Bundle();
        expertBundle.putString("conference_id", conference.getId());
        expertFragment = new ConferenceExpertListFragment();
        expertFragment.setArguments(expertBundle);

        Bundle groupBundle = new Bundle();
        groupBundle.putString("conference_id", conference.getId());
        groupBundle.putString("group_data", JsonUtils.toJson(group));
        groupBundle.putBoolean("show_head_view", false);

        BaseDataPageViewFragment fragment = null;
        try {
            // The group detail fragment is obtained by a string key through Blockslot; if that
            // call throws, the fragment stays null.
            fragment = (BaseDataPageViewFragment) Blockslot.invokeS("group#getGroupDetailFragment", groupBundle);
        } catch (Exception e) {
        }
        groupFragment = fragment;

        //传参数到其他Frament时用
        Bundle roomBundle = new Bundle();
        roomBundle.putString("conference_id", conference.getId());
        roomFragment = new ConfRoomListFragment();
        roomFragment.setArguments(roomBundle);

        //定义标题对应的内容
        pagerAdapter = new LivePagerAdapter(this, getSupportFragmentManager());

        //查询配置
        LivePageSettingQO qo = new LivePageSettingQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setConferenceId(conferenceId);
        // The tab configuration is requested from the server, and ConfLivePageSubscriber handles
        // the reply on the main thread.
        PostEngine.getNetPOSTResultObservable("/conferenceLivePageSetting/query", qo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfLivePageSubscriber(this));

        liveTimeText = findViewById(R.id.tv_conf_live_video_time);
        timeStatusImage = findViewById(R.id.img_conf_live_time_status);
        introView = findViewById(R.id.tv_conference_intro);
        eligibleTimeText = findViewById(R.id.tv_conf_eligible_time);
        tabLayout = findViewById(R.id.tab_conf_live_video);
        viewPager = findViewById(R.id.vp_conf_live_video);
        refreshText = findViewById(R.id.tv_conf_live_refresh);
        backImage = findViewById(R.id.video_conf_live_back);

        //tablayout添加tab
        initTabs();
        //简介点击事件
        introView.setOnClickListener(new ConfCreditNoteClickListener(this));
        //设置viewPager数据适配器
        viewPager.setAdapter(pagerAdapter);
        //为标签的切换提供监听事件
        tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
        refreshText.setOnClickListener(this);
        backImage.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new LivePageChangeListener(this));

        //设置直播时长视图
        updateWatchProgress(liveTimePrefs.getInt(conference.getId() + "_live_total_time", 0));
        boolean watchTime1 = false;
        try {
            watchTime1 = conference.getWatchTime();
        } catch (Exception e) {
        }
        if (watchTime1) {
            timeStatusImage.setImageResource(R.drawable.conf_ic_learning_state_eligible);
        } else {
            timeStatusImage.setImageResource(R.drawable.conf_ic_learning_state_noeligible);
        }

        //加载达标时长，判断有无数据显示
        int demandWatchTime = 0;
        try {
            demandWatchTime = conference.getBaseInfo().getDemandWatchTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String eligibleTimeString = "未知";
        // Formats the required time as seconds. Examples: 45 gives "45秒"; 125 gives 2 and 5,
        // "2分5秒"; 3725 gives hours 1, minutes (3725 - 3600) / 60 = 2 and seconds 3725 - 3600 - 120
        // = 5, "1小时2分钟5秒".
        if (demandWatchTime < 0) {
            eligibleTimeString = "未知";
        } else if (demandWatchTime < 60) {
            eligibleTimeString = demandWatchTime + "秒";
        } else if (demandWatchTime < 60 * 60) {
            int minutes = demandWatchTime / 60;
            int seconds = demandWatchTime - minutes * 60;
            eligibleTimeString = minutes + "分" + seconds + "秒";
        } else {
            int hours = demandWatchTime / 3600;
            int minutes = (demandWatchTime - hours * 3600) / 60;
            int seconds = demandWatchTime - hours * 3600 - minutes * 60;
            eligibleTimeString = hours + "小时" + minutes + "分钟" + seconds + "秒";
        }
        eligibleTimeText.setText(eligibleTimeString);

        //选择直播线路
        liveStatus = null;
        try {
            liveStatus = conference.getBaseInfo().getLiveStatus();
        } catch (Exception e) {
        }
        // Needs liveStatus above and liveTimePrefs, because the not-started branch clears the
        // stored total.
        setupPlayerUrl();

        // Runs after the tab bar is attached. The first visit of a user to a conference records
        // its id in the list and shows the credit-note dialog; commit() writes the list at once.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                conferenceIdPrefs = getSharedPreferences("CONFERENCEIDLIST", MODE_PRIVATE);
                String jsonConferenceIdList = conferenceIdPrefs.getString(currentUser.getId() + "conferenceIdList", "");
                List<String> conferenceIdList = JsonUtils.fromJsonList(jsonConferenceIdList, String.class);
                if (!conferenceIdList.contains(conferenceId)) {
                    conferenceIdList.add(conferenceId);
                    String newConferenceIdList = JsonUtils.toJson(conferenceIdList);
                    SharedPreferences.Editor editor = conferenceIdPrefs.edit();
                    editor.putString(currentUser.getId() + "conferenceIdList", newConferenceIdList);
                    editor.commit();
                    creditNoteDialog = new ApplyCreditNoteDialog(ConfLiveVideoActivity.this, conference.getBaseInfo().getApplyCreditNote());
                    creditNoteDialog.show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the polling timer first, so no tick can reopen the sign-in popup that is dismissed
        // next.
        if (intervalSubscription != null) {
            if (!intervalSubscription.isDisposed()) {
                intervalSubscription.dispose();
            }
            intervalSubscription = null;
        }
        dismissSignInPopup();
        // Releases the live-state subscription before super.onDestroy, and the remaining dialogs
        // and popups that are still showing are then dismissed.
        RxBus.Holder.INSTANCE.unregister(eventSubscription);
        super.onDestroy();
        if (creditNoteDialog != null && creditNoteDialog.dialog != null && creditNoteDialog.dialog.isShowing()) {
            if (creditNoteDialog.dialog != null) {
                creditNoteDialog.dialog.dismiss();
            }
        }
        if (signModePopup != null && signModePopup.isShowing()) {
            signModePopup.dismiss();
        }
        if (faceResultDialog != null && faceResultDialog.isShowing()) {
            faceResultDialog.dismiss();
        }
        if (faceCheckDialog != null && faceCheckDialog.isShowing()) {
            faceCheckDialog.dismiss();
        }
    }
}
