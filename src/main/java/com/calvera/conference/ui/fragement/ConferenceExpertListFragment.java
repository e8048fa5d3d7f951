/*
 * Builds a ListView in code and posts the "conference_id" argument to /conference/expert/query.
 * Each returned expert is added to an ArrayAdapter as "name  title". A failed request shows a
 * short toast if the fragment is still attached.
 */
package com.calvera.conference.ui.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import java.util.HashMap;
import java.util.Map;

/**
 * 会议的专家（路由 conference/live/experts，直播页的专家标签）：姓名与职称
 */
public class ConferenceExpertListFragment extends Fragment {
    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        Map<String, Object> query = new HashMap<>();
        query.put("conferenceId", requireArguments().getString("conference_id"));
        PostEngine.requestObject("/conference/expert/query", query, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // Rows are appended, not cleared first, which is fine because each onCreateView
                // makes a fresh adapter; ArrayAdapter.add redraws after each row.
                for (Expert expert : resultO.getList(Expert.class)) {
                    adapter.add(expert.name + "  " + expert.title);
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // getContext is null once the fragment has detached, so the toast is skipped then.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "专家列表加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return listView;
    }

    /**
     * Its fields are filled from the response's matching keys.
     */
    public static class Expert {
        public String name;
        public String title;
    }
}
