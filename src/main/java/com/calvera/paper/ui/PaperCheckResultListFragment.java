/*
 * Lists the user's paper-check results and acts as the click listener for its rows. onCreateView
 * attaches the adapter with this fragment as listener, then posts an empty BaseQO to the list
 * query endpoint. Success replaces the adapter data with the parsed list, and failure shows the
 * message as a short toast. onItemClick routes to the detail fragment and passes the clicked
 * model's id under the "id" key, which the detail fragment reads.
 */
package com.calvera.paper.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.paper.R;
import com.calvera.paper.adapter.PaperCheckResultListAdapter;
import com.calvera.paper.databinding.FragmentPaperCheckResultListBinding;

import app.common.paper.listener.PaperCheckListListener;
import app.common.paper.vm.PaperCheckResultListVM;
import app.common.util.ToastUtils;
import router.Router2;

/**
 * 用户的论文检测结果列表，点击一项打开其详情
 */
public class PaperCheckResultListFragment extends Fragment implements PaperCheckListListener {
    public final PaperCheckResultListAdapter adapter = new PaperCheckResultListAdapter();
    public FragmentPaperCheckResultListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paper_check_result_list, container, false);
        binding.rvPaperCheckResults.setLayoutManager(new LinearLayoutManager(getContext()));
        // The listener is assigned before the adapter goes onto the list, so rows can report
        // clicks from their first bind.
        adapter.listener = this;
        binding.rvPaperCheckResults.setAdapter(adapter);
        PostEngine.requestObject("/paperCheck/result/query", new BaseQO<String>(), new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // getList parses the response into PaperCheckResultListVM items, and setData
                // receives that list.
                adapter.setData(resultO.getList(PaperCheckResultListVM.class));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(getContext(), resultO.getMessage(), Toast.LENGTH_SHORT);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onItemClick(PaperCheckResultListVM model) {
        // getContext is read when the click happens and returns null if the fragment is no longer
        // attached.
        Router2.build(PaperCheckResultDetailFragment.class.getCanonicalName()).putExtra("id", model.id).navigate(getContext());
    }
}
