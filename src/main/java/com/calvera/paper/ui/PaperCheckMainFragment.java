/*
 * Inflates the main paper-check layout and fills its title, message and button text from string
 * resources through the binding setters. Its button opens the results list fragment through
 * Router2, using that class's canonical name as the route.
 */
package com.calvera.paper.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calvera.paper.R;
import com.calvera.paper.databinding.FragmentPaperCheckMainBinding;

import router.Router2;

/**
 * 论文检测首页：说明与查看检测结果的入口
 */
public class PaperCheckMainFragment extends Fragment {
    public FragmentPaperCheckMainBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paper_check_main, container, false);
        binding.setTitle(getString(R.string.paper_check_title));
        binding.setMessage(getString(R.string.paper_check_message));
        binding.setBtnName(getString(R.string.paper_check_results));
        binding.btnPaperCheckResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext is read when the click happens, so it returns null if the fragment
                // has been detached by then.
                Router2.build(PaperCheckResultListFragment.class.getCanonicalName()).navigate(getContext());
            }
        });
        return binding.getRoot();
    }
}
