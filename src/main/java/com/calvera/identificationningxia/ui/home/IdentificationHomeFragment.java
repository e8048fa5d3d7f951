/*
 * Home page of the identification module: a three-column grid with a banner row and entry tiles.
 * initData sets the toolbar title and creates the adapter. setupViewModel wires the grid, the span
 * lookup and the observers. onResume loads the application status and the eligibility check each
 * time the page shows. Items from the view model replace the adapter's list, and the eligibility
 * result is kept in errorMessage for the adapter to read when the apply entry is tapped.
 */
package com.calvera.identificationningxia.ui.home;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.identificationningxia.R;
import com.calvera.identificationningxia.databinding.IdentificationningxiaHomeFragmentBinding;
import com.calvera.identificationningxia.ui.base.BaseIdentificationFragment;

import app.core.base.util.json.JsonUtils;
import app.core.identification.expert.ExpertApplyModel;

public class IdentificationHomeFragment extends BaseIdentificationFragment {

    public static final int defaultIndex = 0;
    public int spanCount = 3;
    public String errorMessage = null;

    @Override
    public void onBindViewModel(ViewDataBinding binding, ViewModel model) {
        setupViewModel((IdentificationHomeVM) model);
    }

    /**
     * Needs adapter, which initData creates, to be set before this runs. The empty resultState
     * observer is still required, because the view model's mapping that rebuilds items from the
     * status runs only while resultState is observed.
     */
    public void setupViewModel(IdentificationHomeVM identificationHomeVM) {

        ((IdentificationningxiaHomeFragmentBinding) binding).setLifecycleOwner(this);
        ((IdentificationningxiaHomeFragmentBinding) binding).setVm(identificationHomeVM);

        GridLayoutManager lm = new GridLayoutManager(getContext(), spanCount);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header takes all three spans so it fills a row, and each entry takes one,
                // giving three per row.
                return adapter.getItemViewType(position) == 0 ? adapter.spanCount : 1;
            }
        });

        ((IdentificationningxiaHomeFragmentBinding) binding).recyclerView.setLayoutManager(lm);
        ((IdentificationningxiaHomeFragmentBinding) binding).recyclerView.setAdapter(adapter);
        ((IdentificationHomeVM) viewModel).items.observe(this, items -> {
            // The list is replaced wholesale and the whole grid redrawn, so a null list just
            // empties it.
            adapter.items.clear();
            if (items != null) {
                adapter.items.addAll(items);
            }
            adapter.notifyDataSetChanged();
        });
        ((IdentificationHomeVM) viewModel).infoResult.observe(this, infoState -> {
            if (infoState != null && infoState.isFailed()) {
                // errorMessage is set on failure and cleared on success. The adapter reads it
                // before opening the apply form.
                errorMessage = infoState.getMessage();
            } else if (infoState != null && infoState.isSucceed()) {
                errorMessage = null;
            }
        });
        ((IdentificationHomeVM) viewModel).resultState.observe(this, result -> {
        });
    }

    public HomeAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        IdentificationHomeVM vm = (IdentificationHomeVM) viewModel;
        ExpertApplyModel model = vm.model;
        // Both requests repeat on every resume, so returning to the page refreshes the entries and
        // eligibility.
        model.load(vm.applyResult, model.api.queryStatus(new BaseCommand()));
        model = vm.model;
        model.load(vm.infoResult, model.api.canApply(new BaseCommand()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String entryName;
        try {
            // Any exception, including a null bundle or a null entry, falls back to the default
            // title.
            MainEntry entry = JsonUtils.fromJson(savedInstanceState.getString("entry_data"), MainEntry.class);
            entryName = entry.getName();
        } catch (Exception e) {
            e.printStackTrace();
            entryName = "医疗鉴定";
        }
        getToolbar().title.set(entryName);

        // The fragment serves as host, for errorMessage and the view model, and as lifecycle owner
        // for the header binding.
        adapter = new IdentificationHomeAdapter(this, this, getLayoutInflater(), spanCount);

    }

    @Override
    public ViewModel createViewModel() {
        ViewModelProvider.Factory factory = createViewModelFactory();
        return ViewModelProviders.of(this, factory).get(IdentificationHomeVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.identificationningxia_home_fragment;
    }
}
