/*
 * Builds the account menu in code, one padded TextView per user-menu entry, each tagged with its
 * MainEntry and given a HomeMenuClickListener for the host HomeActivity. On every resume while
 * logged in, it queries PATH_GZH_TASK_CHECK, maps the reply to a Boolean and hands it to
 * AccountContentSubscriber on the main thread.
 */
package com.calvera.home.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;
import com.calvera.home.ui.HomeActivity;

import java.util.List;

import app.data.AppContext;
import app.data.EntryManager;
import app.home.account.AccountContentSubscriber;
import app.home.activity.HomeMenuClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * “我的”的内容：用户菜单（user_menu 入口）；登录后查公众号任务，未完成时弹出任务提示
 */
public class AccountContentFragment extends Fragment {
    public static final String PATH_GZH_TASK_CHECK = "/task/gzh/check";

    /**
     * Not set anywhere in this class; defaults to false.
     */
    public boolean gzhTaskChecked;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout menu = new LinearLayout(getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.global_margin);
        List<MainEntry> entries = EntryManager.INSTANCE.getEntries(getContext(), EntryManager.EntryPosition.POSITION_USER);
        if (entries != null) {
            for (MainEntry entry : entries) {
                TextView row = new TextView(getContext());
                row.setPadding(padding, padding, padding, padding);
                row.setText(entry.getName());
                row.setTag(entry);
                // Requires the host activity to be a HomeActivity; any other host makes this cast
                // throw ClassCastException while the menu is built.
                row.setOnClickListener(new HomeMenuClickListener((HomeActivity) getActivity()));
                menu.addView(row);
            }
        }
        return menu;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so returning to the tab repeats the check; a logged-out user sends
        // no request.
        if (AppContext.getInstance().isLogin()) {
            // 查询失败时不提示
            PostEngine.getNetPOSTResultObservable(PATH_GZH_TASK_CHECK, new BaseCommand())
                    .map(new Function<JSONResultO, Boolean>() {
                        @Override
                        public Boolean apply(JSONResultO result) {
                            // An unsuccessful result maps to true, as does data equal to
                            // Boolean.TRUE; only a success with any other data, null included,
                            // gives false. For example, success with data false yields false, and
                            // an error yields true.
                            return !result.isSuccess() || Boolean.TRUE.equals(result.getData());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AccountContentSubscriber(this));
        }
    }
}
