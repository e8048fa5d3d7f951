/*
 * Lists conferences that have study materials as "title（N份资料）" rows. When the "mine" argument is
 * true, the query adds the current user's id. Tapping a row opens StudyDataDetailActivity with
 * that conference's id and title. The conferences list and the adapter rows are filled together in
 * the same order, so a row's position indexes both.
 */
package com.calvera.conference.ui.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ui.StudyDataDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.ToastUtils;
import app.data.AppContext;

/**
 * 有学习资料的会议（mine 为只列本人参加的），点开其学习资料
 */
public class ConferenceStudyListFragment extends Fragment {
    /**
     * Parallel to the adapter rows; onItemClick looks up the tapped position here.
     */
    public final List<Map<String, Object>> conferences = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    /**
     * Stores the mine flag that onCreateView reads to decide whether the query is limited to the
     * current user.
     */
    public static ConferenceStudyListFragment newInstance(boolean mine) {
        ConferenceStudyListFragment fragment = new ConferenceStudyListFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("mine", mine);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // String.valueOf turns a numeric id into text, and turns a missing key into
                // "null".
                startActivity(new Intent(parent.getContext(), StudyDataDetailActivity.class)
                        .putExtra("conference_id", String.valueOf(conferences.get(position).get("id")))
                        .putExtra("title", String.valueOf(conferences.get(position).get("title"))));
            }
        });
        Map<String, Object> query = new HashMap<>();
        // A fragment created without arguments, or with mine false, sends no userId.
        if (getArguments() != null && getArguments().getBoolean("mine")) {
            query.put("userId", AppContext.getInstance().getUserId());
        }
        PostEngine.requestObject("/conference/learning/query", query, new NetResponseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(JSONResultO resultO) {
                // Both lists are cleared together so their positions stay aligned.
                conferences.clear();
                adapter.clear();
                for (Map map : resultO.getList(Map.class)) {
                    conferences.add(map);
                    // A title of "X" with a fileCount of 3 shows as "X（3份资料）".
                    adapter.add(map.get("title") + "（" + map.get("fileCount") + "份资料）");
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // On failure the earlier rows stay and only the message is shown.
                ToastUtils.showToast(getContext(), resultO.getMessage(), 1);
            }
        });
        return list;
    }
}
