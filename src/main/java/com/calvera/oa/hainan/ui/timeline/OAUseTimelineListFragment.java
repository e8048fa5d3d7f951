/*
 * Builds a scrolling list in code, with no layout file, and a view model made by the app's factory
 * for the oa_hainan repository. The business_number argument goes into sharedData, then load runs
 * with the type argument. Each successful result redraws one text row per use, and a failure shows
 * a long toast.
 */
package com.calvera.oa.hainan.ui.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import app.common.util.ToastUtils;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;

/**
 * 使用时间线页：the uses of the business number of the route's type (extras type, business_number)
 */
public class OAUseTimelineListFragment extends Fragment {
    public OAUseTimelineListVM viewModel;
    public LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments give an empty Bundle, so both strings below are null instead of
        // throwing.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        viewModel = ViewModelProviders.of(this, ViewModelFactories.of(AppContext.getInstance()).create("oa_hainan", PostDocRepository.class)).get(OAUseTimelineListVM.class);
        // Set before load is called.
        viewModel.sharedData.setValue(arguments.getString("business_number"));
        list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Padding is in pixels.
        list.setPadding(24, 24, 24, 24);
        ScrollView root = new ScrollView(getContext());
        root.addView(list);
        viewModel.items.observe(getViewLifecycleOwner(), new Observer<Resource<List<OAUseTimelineItemVM>>>() {
            @Override
            public void onChanged(Resource<List<OAUseTimelineItemVM>> resource) {
                if (resource.isFailed()) {
                    ToastUtils.showToast(getContext(), resource.getMessage(), Toast.LENGTH_LONG);
                } else if (resource.isSucceed()) {
                    // Cleared first so each result replaces the rows rather than adding to them.
                    list.removeAllViews();
                    for (OAUseTimelineItemVM item : resource.getData()) {
                        TextView row = new TextView(getContext());
                        row.setPadding(0, 12, 0, 12);
                        row.setText(item.text);
                        list.addView(row);
                    }
                }
            }
        });
        // Runs on every onCreateView, so a recreated view loads again.
        viewModel.load(arguments.getString("type"));
        return root;
    }
}
