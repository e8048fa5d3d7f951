/*
 * Runs the attendance screen, which shows a live clock, the user's clock-in and clock-out status,
 * business status lines, and shortcuts to the trip form, the leave form and the punch records. The
 * view model starts loading the punch card when it is created. Two observers copy each successful
 * result into the view model's LiveData fields, which the data-bound layout displays, and a
 * successful punch triggers a reload. A background thread started in onResume and stopped in
 * onPause writes the current time and the punch button label every second. Layout clicks arrive
 * through the Navigator methods, because the fragment hands itself to the binding.
 */
package com.calvera.oa.hainan.ui.punchcard.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.entity.PunchCardDTO;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardFragmentBinding;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;
import com.calvera.oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordListFragment;
import com.calvera.oa.hainan.ui.punchcard.record.tab.PunchCardRecordTabFragment;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.widget.dialog.CommonDialog;
import router.RouteRequest;
import router.Router2;

import java.util.Calendar;

public class PunchCardDetailFragment
        extends BaseOAFragment
        implements PunchCardDetailVM.Navigator {
    public static final int DEFAULT_INDEX = 0;
    /**
     * 机构类别
     */
    public String organizationType;

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_punchcard_fragment;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(PunchCardDetailVM.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The organization type comes from the bundle given to initData, and is later passed on to
        // the business-trip and leave form pages.
        organizationType = savedInstanceState.getString("organizationType");
        getToolbarVM().title.set("考勤");
    }

    @Override
    public void onBind(ViewDataBinding binding, ViewModel model) {
        bindObservers();
    }

    /**
     * Sets this fragment as the binding's lifecycle owner so LiveData changes reach the layout,
     * then subscribes to both result streams with the fragment as owner. The clock is seeded once
     * at the end, so a time shows before the first tick of the resume thread.
     */
    public void bindObservers() {
        ((OaHainanPunchcardFragmentBinding) binding).setLifecycleOwner(this);
        ((OaHainanPunchcardFragmentBinding) binding).setViewModel((PunchCardDetailVM) viewModel);
        ((OaHainanPunchcardFragmentBinding) binding).setNavigator(this);
        ((PunchCardDetailVM) viewModel).punchCardResult.observe(this, new Observer<Resource<PunchCardDTO>>() {
            @Override
            public void onChanged(Resource<PunchCardDTO> resource) {
                if (resource == null) {
                    return;
                }
                // While loading, the progress dialog is shown and nothing else happens; every
                // other state closes it first, so neither the failure path nor the success path
                // leaves it open.
                if (resource.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                    return;
                } else {
                    dismissProgressDialog();
                }

                if (resource.isFailed()) {
                    ToastUtils.showToast(context, resource.getMessage(), Toast.LENGTH_LONG);
                    onLoadFailed();
                } else if (resource.isSucceed()) {
                    PunchCardDetailVM vm = (PunchCardDetailVM) viewModel;
                    // punchCard and message are plain fields rather than LiveData because only the
                    // click handlers read them: onPunchClick uses message and openRecordList uses
                    // punchCard.
                    vm.punchCard = resource.getData();
                    vm.message = resource.getData().message;
                    vm.headImage.setValue(resource.getData().headImage);
                    vm.userName.setValue(resource.getData().userName);
                    vm.unitName.setValue(resource.getData().unitName);
                    vm.workPunchTime.setValue(resource.getData().workPunchTime);
                    vm.workPunchStatus.setValue(resource.getData().workPunchStatus);
                    // A side counts as punched only when its status text contains "已打卡"; a null
                    // status gives false.
                    vm.workPunched.setValue(
                            resource.getData().workPunchStatus != null &&
                                    resource.getData().workPunchStatus.contains("已打卡")
                    );
                    vm.offPunchTime.setValue(resource.getData().offPunchTime);
                    vm.offPunchStatus.setValue(resource.getData().offPunchStatus);
                    vm.offPunched.setValue(
                            resource.getData().offPunchStatus != null &&
                                    resource.getData().offPunchStatus.contains("已打卡")
                    );
                    // The entries are joined with newlines, and trim drops the trailing one, so
                    // {"A","B"} becomes "A\nB". A null or empty array sets the text to null.
                    if (resource.getData().businessStatus != null && resource.getData().businessStatus.length != 0) {
                        StringBuilder statusText = new StringBuilder();
                        for (String status : resource.getData().businessStatus) {
                            statusText.append(status).append("\n");
                        }
                        vm.businessStatusText.setValue(statusText.toString().trim());
                    } else {
                        vm.businessStatusText.setValue(null);
                    }
                    //集成业务项
                    if (resource.getData().jumpToBusiness != null) {
                        for (PunchCardDTO.ButtonDTO buttonDTO : resource.getData().jumpToBusiness) {
                            if (TextUtils.equals(buttonDTO.key, "businessTrips")) {
                                vm.businessIcon.setValue(buttonDTO.icon);
                                vm.businessName.setValue(buttonDTO.name);
                            } else if (TextUtils.equals(buttonDTO.key, "leave")) {
                                vm.leaveIcon.setValue(buttonDTO.icon);
                                vm.leaveName.setValue(buttonDTO.name);
                            }
                        }
                    }
                }
            }
        });
        ((PunchCardDetailVM) viewModel).punchActionResult.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource == null) {
                    return;
                }
                if (resource.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                    return;
                } else {
                    dismissProgressDialog();
                }

                if (resource.isFailed()) {
                    ToastUtils.showToast(context, resource.getMessage(), Toast.LENGTH_LONG);
                    onLoadFailed();
                } else if (resource.isSucceed()) {
                    // The server's message is shown as a toast, and the card is reloaded so the
                    // statuses reflect the new punch.
                    ToastUtils.showToast(context, resource.getData(), Toast.LENGTH_LONG);
                    ((PunchCardDetailVM) viewModel).loadPunchCard();
                }
            }
        });
        updateTime(Calendar.getInstance());
    }

    /**
     * Pads values under 10 with a leading zero, so 7 gives "07" and 15 gives "15".
     */
    public final String twoDigits(int i) {
        if (i < 10) {
            return "0" + i;
        } else {
            return "" + i;
        }
    }

    /**
     * Builds HH:mm:ss from the calendar, so 9:05:03 becomes "09:05:03". It uses postValue because
     * the clock thread calls this method as well as the main thread.
     */
    public final void updateTime(Calendar c) {
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        ((PunchCardDetailVM) viewModel).currentTime.postValue(twoDigits(hour) + ":" + twoDigits(minute) + ":" + twoDigits(second));
        // From 12:00 onward the label reads "下班打卡", and before noon it reads "上班打卡". Only the
        // label text changes here; the punch request does not include it.
        if (hour >= 12) {
            ((PunchCardDetailVM) viewModel).punchActionText.postValue("下班打卡");
        } else {
            ((PunchCardDetailVM) viewModel).punchActionText.postValue("上班打卡");
        }
    }

    /**
     * paused is the loop condition the clock thread reads, and it starts as true until onResume
     * clears it.
     */
    public boolean paused = true;
    public Thread clockThread;

    @Override
    public void onPause() {
        super.onPause();
        // Set before the interrupt; the interrupted sleep then ends the clock thread's loop even
        // if a quick resume has already cleared the flag again.
        paused = true;
        //终止线程
        clockThread.interrupt();
        // The reference is dropped so that the next onResume builds and starts a fresh thread.
        clockThread = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // The loop updates the clock once per second until paused is set. An interrupt during the
        // sleep throws and exits through the break, which is how onPause stops it promptly.
        clockThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!paused) {
                    updateTime(Calendar.getInstance());
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        });
        //启动线程
        clockThread.start();
    }

    @Override
    public void onPunchClick() {
        // When the loaded card carries a non-empty reminder message, a confirmation dialog shows
        // it and the punch is sent only on confirm. Otherwise the punch is sent directly.
        if (!TextUtils.isEmpty(((PunchCardDetailVM) viewModel).message)) {
            new CommonDialog.CommonDialogBuilder(getActivity())
                    .setTitle("提示")
                    .setMsg(((PunchCardDetailVM) viewModel).message)
                    .setCancelText("取消")
                    .setConfirmButton("确定", new CommonDialog.DialogButtonListener() {
                        @Override
                        public void onClick(CommonDialog dialog, View view) {
                            ((PunchCardDetailVM) viewModel).punch();
                        }
                    })
                    .create()
                    .show();
        } else {
            ((PunchCardDetailVM) viewModel).punch();
        }
    }

    @Override
    public void openRecordList() {
        PunchCardDetailVM vm = (PunchCardDetailVM) viewModel;
        // Only an admin, according to the loaded card, opens the tabbed record page. Everyone
        // else, including a user whose card has not loaded yet, opens their own record list.
        if (vm.punchCard != null && vm.punchCard.isAdmin) {
            Router2.build(PunchCardRecordTabFragment.class.getCanonicalName()).navigate(getContext());
        } else {
            RouteRequest request = Router2.build(PunchCardSelfRecordListFragment.class.getCanonicalName());
            PunchCardDTO punchCard = ((PunchCardDetailVM) viewModel).punchCard;
            // The user id comes from the loaded card and is null if the card has not arrived.
            request.extras.putString("oa_user_id", punchCard == null ? null : punchCard.userId);
            request.navigate(getContext());
        }
    }

    @Override
    public void openBusinessTripForm() {
        // Opens the shared business page in "add" mode for the "businessTrips" type, using the
        // organization type from the fragment arguments.
        OACommonInfoContainerFragment.openBusinessPage(
                getContext(),
                null,
                "businessTrips",
                "add",
                organizationType);
    }

    @Override
    public void openLeaveForm() {
        // Same as the business-trip form, but for the "leave" type.
        OACommonInfoContainerFragment.openBusinessPage(
                getContext(),
                null,
                "leave",
                "add",
                organizationType);
    }
}
