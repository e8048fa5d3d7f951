/*
 * Shows the detail of one result. It reads the id argument, wraps it in a BaseQO and posts it to
 * the detail query endpoint. On success it sets the returned title on the binding and hands the
 * result list to the adapter. On failure it shows the server's message as a short toast. The
 * adapter is attached before the request, so the results fill a list that is already on screen.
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
import com.calvera.paper.adapter.PaperCheckResultDetailAdapter;
import com.calvera.paper.databinding.FragmentPaperCheckResultDetailBinding;

import app.common.paper.vm.PaperCheckResultListVM;
import app.common.util.ToastUtils;

/**
 * 一次论文检测的结果详情（参数 id）
 */
public class PaperCheckResultDetailFragment extends Fragment {
    public final PaperCheckResultDetailAdapter adapter = new PaperCheckResultDetailAdapter();
    public FragmentPaperCheckResultDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paper_check_result_detail, container, false);
        binding.rvPaperCheckDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPaperCheckDetail.setAdapter(adapter);
        BaseQO<String> qo = new BaseQO<>();
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing id key gives null, which is sent as it is.
        qo.setId(requireArguments().getString("id"));
        PostEngine.requestObject("/paperCheck/result/queryDetail", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // The response object is parsed as a PaperCheckResultListVM. Its title goes to the
                // binding and its results field goes to the adapter.
                PaperCheckResultListVM result = resultO.getObject(PaperCheckResultListVM.class);
                binding.setTitle(result.title);
                adapter.setData(result.results);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // The callback may arrive after detach, when getContext returns null.
                ToastUtils.showToast(getContext(), resultO.getMessage(), Toast.LENGTH_SHORT);
            }
        });
        return binding.getRoot();
    }
}
