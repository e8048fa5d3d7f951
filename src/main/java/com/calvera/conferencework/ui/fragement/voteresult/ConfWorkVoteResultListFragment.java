/*
 * Shows vote results as a plain list with one row per option. onCreateView makes the list,
 * observes voteLiveData for the view's lifetime and asks ConfWorkApi.loadVote to fill it for the
 * workConferenceId in the arguments. A success rebuilds the rows, and a failure shows the message
 * in a toast.
 */
package com.calvera.conferencework.ui.fragement.voteresult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.calvera.conferencework.model.entity.WorkConfVote;

import app.common.util.ToastUtils;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import base.core.workconf.data.api.ConfWorkApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票结果：每个选项的得票数
 */
public class ConfWorkVoteResultListFragment extends Fragment {
    /**
     * Belongs to the fragment, not the view, so a recreated view's observer receives the latest
     * value LiveData holds.
     */
    public final MutableLiveData<Resource<WorkConfVote>> voteLiveData = new MutableLiveData<>();
    public ListView listView;

    public static ConfWorkVoteResultListFragment newInstance(String workConferenceId, String voteType, boolean showTitleBar,
                                                             boolean inDialog, boolean lazyLoad, boolean refreshable) {
        ConfWorkVoteResultListFragment fragment = new ConfWorkVoteResultListFragment();
        Bundle args = new Bundle();
        args.putString("workConferenceId", workConferenceId);
        // Of the factory arguments, only workConferenceId goes into the bundle.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getContext());
        // getViewLifecycleOwner stops delivery once this view is destroyed.
        voteLiveData.observe(getViewLifecycleOwner(), resource -> {
            if (resource.isSucceed() && resource.getData() != null) {
                List<String> rows = new ArrayList<>();
                // Each row reads name, then count, then 票. An option named A with 3 votes shows
                // A：3票.
                for (WorkConfVote.Option option : resource.getData().options) rows.add(option.name + "：" + option.count + "票");
                // A new adapter replaces the old rows on each result.
                listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
            } else if (resource.isFailed()) {
                ToastUtils.showToast(getContext(), resource.getMessage(), Toast.LENGTH_LONG);
            }
        });
        // Runs on every onCreateView, so each new view triggers a new load.
        new ConfWorkApi(AppContext.getInstance()).loadVote(getArguments().getString("workConferenceId"), voteLiveData);
        return listView;
    }
}
