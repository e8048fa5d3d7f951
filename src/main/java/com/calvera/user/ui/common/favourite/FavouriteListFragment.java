/*
 * Shows the titles of one kind of favourite as a plain list. newInstance stores the kind under the
 * "type" argument. onCreateView builds a ListView with a simple text adapter, posts the logged-in
 * user's id and that type to /favorite/query, and fills the adapter with one row per returned
 * title when the answer arrives. The list stays empty until then, and a failure only shows a
 * toast.
 */
package com.calvera.user.ui.common.favourite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;

import java.util.List;

import app.common.account.LoginChecker;
import app.common.util.ToastUtils;

/**
 * 一类收藏的列表（标题）
 */
public class FavouriteListFragment extends Fragment {
    public ArrayAdapter<String> adapter;

    /**
     * Use this instead of the constructor, because onCreateView reads
     * getArguments().getString("type") and needs the arguments set here.
     */
    public static FavouriteListFragment newInstance(String type) {
        FavouriteListFragment fragment = new FavouriteListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        User user = LoginChecker.getLoginUser(getContext());
        FavouriteQO qo = new FavouriteQO();
        // With nobody logged in, the query is still sent, with a null userId.
        qo.userId = user == null ? null : user.getId();
        qo.type = getArguments().getString("type");
        PostEngine.requestObject("/favorite/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                List<Favourite> list = resultO.getList(Favourite.class);
                // Clearing first means a repeated answer replaces the rows instead of adding to
                // them.
                adapter.clear();
                for (Favourite favourite : list) {
                    adapter.add(favourite.title);
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // The fragment may already be detached when the answer comes. It then has no
                // context to show a toast with, so the error is dropped.
                if (getContext() != null) {
                    ToastUtils.showToast(getContext(), resultO.getMessage(), 1);
                }
            }
        });
        return listView;
    }

    /**
     * 收藏查询
     */
    public static class FavouriteQO {
        /**
         * Both fields form the request body; userId is null when nobody is logged in.
         */
        public String userId;
        public String type;
    }

    /**
     * 一条收藏
     */
    public static class Favourite {
        public String id;
        public String title;
    }
}
