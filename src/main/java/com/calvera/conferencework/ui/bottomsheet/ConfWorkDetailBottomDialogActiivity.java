/*
 * Shows a conference's voting options and vote results as two tabs in a window pinned to the
 * bottom of the screen at two-thirds of its height. The conference id moves from the intent into
 * the view model, and without it the page shows a toast and closes. Because the base class skips
 * binding a finishing page, the pager is wired only when the tab lists exist. onClose and
 * onDismiss both go through finish, which plays the dialog animations. On Android 8.0, translucent
 * or floating themes have their orientation reset and later requests ignored.
 */
package com.calvera.conferencework.ui.bottomsheet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.ningxia.R;
import com.calvera.conferencework.databinding.ActivityBottomDialogBinding;
import com.calvera.conferencework.mvvm.base.BaseConferenceWorkActivity;
import com.calvera.conferencework.ui.fragement.voteresult.ConfWorkVoteResultListFragment;
import com.calvera.conferencework.ui.fragement.voting.ConfWorkVotingOptionsFragment;

import app.core.base.utils.ScreenUtils;
import app.common.util.ToastUtils;
import base.core.workconf.dialog.DialogManager;
import base.core.workconf.dialog.DismissListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出和详情
 */
public class ConfWorkDetailBottomDialogActiivity extends BaseConferenceWorkActivity<ActivityBottomDialogBinding, ConfWorkDetailBottomDialogVM> implements ConfWorkDetailBottomDialogVM.CloseListener, DismissListener {

    /**
     * Built in initData and read by DetailPagerAdapter; fragments and tabTitles must keep the same
     * order and length, since one position indexes both.
     */
    public List<Fragment> fragments;
    public List<String> tabTitles;
    public DetailPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bottom_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding, ViewModel viewModel) {
        ActivityBottomDialogBinding vdb = (ActivityBottomDialogBinding) binding;
        ConfWorkDetailBottomDialogVM vm = (ConfWorkDetailBottomDialogVM) viewModel;
        bindViewModel(vm);
    }

    @Override
    public ConfWorkDetailBottomDialogVM createViewModel() {
        // The view model is scoped to this activity through the module factory, so it survives
        // configuration changes.
        return ViewModelProviders.of(this, getViewModelFactory()).get(ConfWorkDetailBottomDialogVM.class);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void onClose(ConfWorkDetailBottomDialogVM confWorkDetailBottomDialogVM) {
        finish();
    }

    @Override
    public void onDismiss() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so the dialog animations replace the default exit
        // transition; every close path comes here, including the missing-id case.
        overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        //获取屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        //获取对话框当前的参数值
        View decorView = getWindow().getDecorView();
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) decorView.getLayoutParams();
        p.width = ScreenUtils.screenWidth; //宽度为全屏
        // Multiplies before dividing in int arithmetic: a 1920 px screen gives 3840 / 3 = 1280,
        // while 1000 gives 2000 / 3 = 666, truncated.
        p.height = ScreenUtils.screenHeight * 2/ 3; //高度设置为屏幕的2/3
        p.gravity = Gravity.BOTTOM; //设置位置为底部
        getWindowManager().updateViewLayout(decorView, p);

        //设置背景色透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The window background was cleared just above, so only this top-rounded drawable shows
        // and the area beside the corners stays transparent.
        decorView.setBackgroundResource(R.drawable.bg_top_filleted_corner_white);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only on API 26, and only for a translucent or floating theme; it runs before
        // super.onCreate so the orientation is reset before the base class sets the activity up.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation();
                getClass().getSimpleName();
            }
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * Reaches the private Activity.mActivityInfo by reflection and sets its screenOrientation to
     * unspecified; if the field cannot be read, the exception is printed and the orientation is
     * left unchanged.
     */
    private void fixOrientation() {
        try {
            @SuppressLint("PrivateApi")
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the platform's internal Window styleable array and passes this theme's values to the
     * hidden static ActivityInfo.isTranslucentOrFloating; any reflection failure is printed and
     * yields false, so onCreate then skips the reset.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            @SuppressLint("PrivateApi")
            int[] stylesableArray = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray ta = obtainStyledAttributes(stylesableArray);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            isTranslucentOrFloating = (boolean) method.invoke(null, ta);
            ta.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //Android 8.0 上忽略方向设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            this.getClass().getSimpleName();
            // On API 26 every request is dropped, whatever the theme; other versions pass it
            // through.
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void initData(Intent intent) {
        // A null intent leaves workConferenceId as it was; this method reads viewModel, so the
        // view model must already exist when initData is called.
        if (intent != null) {
            viewModel.workConferenceId.setValue(intent.getStringExtra("workConferenceId"));
        }
        if (TextUtils.isEmpty(viewModel.workConferenceId.getValue())) {
            ToastUtils.showToast(this, "未获取到id", Toast.LENGTH_LONG);
            // Finishing here makes bindLayout skip onBindingCreated, so bindViewModel never runs
            // while tabTitles is still null.
            finish();
        } else {
            // Registers this page so a dismiss reported through DialogManager reaches onDismiss
            // and closes it.
            DialogManager.setOnDismissListener(this);

            // The lists are built only on the first successful call; a later call keeps the same
            // fragment instances and only makes a new adapter.
            if (fragments == null) {
                fragments = new ArrayList<>();
                tabTitles = new ArrayList<>();
                //在线投票
                fragments.add(ConfWorkVotingOptionsFragment.newInstance(viewModel.workConferenceId.getValue(), true, false, false));
                tabTitles.add("在线投票");
                //投票结果
                fragments.add(ConfWorkVoteResultListFragment.newInstance(
                        viewModel.workConferenceId.getValue(), "workConference", false, true, false, false)
                );
                tabTitles.add("投票结果");

            }
            // bindViewModel later hands this adapter to the pager.
            pagerAdapter = new DetailPagerAdapter(getSupportFragmentManager());
        }
    }

    /**
     * A non-static inner class that reads the outer fragments and tabTitles on each call, so
     * count, pages and titles follow those lists; getItem returns the prebuilt instance for a
     * position rather than creating one.
     */
    public class DetailPagerAdapter extends FragmentStatePagerAdapter {

        public DetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

    }

    public void bindViewModel(ConfWorkDetailBottomDialogVM vm) {
        // A lifecycle owner lets the layout observe LiveData such as workConferenceId; passing
        // this activity as listener gives the layout a CloseListener whose onClose finishes the
        // page.
        binding.setLifecycleOwner(this);
        binding.setListener(this);
        binding.setViewModel(vm);

        // With two tabs the limit is 2, so the pager keeps both pages' views instead of destroying
        // the one off screen.
        binding.viewPager.setOffscreenPageLimit(tabTitles.size());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }
}
