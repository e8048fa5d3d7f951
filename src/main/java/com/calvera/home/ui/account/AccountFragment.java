/*
 * Shows the account tab: a collapsing app bar with a head icon and name, and an
 * AccountContentFragment added once as a child. Each resume refreshes the name from the login
 * state, so logging in elsewhere and coming back updates it. Head taps go to
 * AccountHeadIconClickListener together with headIconVM.
 */
package com.calvera.home.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvera.bind.widget.vm.HeadIconVM;
import com.calvera.home.R;
import com.google.android.material.appbar.AppBarLayout;

import app.bind.widget.listener.OnHeadIconClickListener;
import app.common.account.LoginChecker;
import app.data.AppContext;
import app.home.account.AccountHeadIconClickListener;
import app.home.account.AppBarOffsetListener;
import router.Router2;

/**
 * 首页“我的”标签：可折叠的头像栏，下面是 AccountContentFragment
 */
public class AccountFragment extends Fragment {
    public final HeadIconVM headIconVM = new HeadIconVM();
    public final OnHeadIconClickListener headIconClickListener = new AccountHeadIconClickListener(this);
    public TextView nameView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.home_fragment_account, container, false);
        ((AppBarLayout) root.findViewById(R.id.account_app_bar)).addOnOffsetChangedListener(new AppBarOffsetListener(this));
        root.findViewById(R.id.account_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headIconClickListener.onHeadIconClick(v, headIconVM);
            }
        });
        nameView = root.findViewById(R.id.account_name);
        // Only on a fresh create; after a restore the child fragment manager re-creates the saved
        // AccountContentFragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.account_content, new AccountContentFragment()).commit();
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getLoginUser is called only when logged in; a logged-out user gets 点击登录 as the name.
        headIconVM.name.set(isLoggedIn() ? LoginChecker.getLoginUser(getContext()).getName() : "点击登录");
        // nameView is not bound to the VM here, so the same string is copied into it by hand after
        // the VM is set.
        nameView.setText(headIconVM.name.get());
    }

    public boolean isLoggedIn() {
        return AppContext.getInstance().isLogin();
    }

    public void requestLogin() {
        Router2.build("calvera://biz/user/login").navigate(getContext());
    }
}
