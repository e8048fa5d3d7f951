/*
 * Shows and edits the selected majors passed in as KEY_MAJORS_SELECTED. The adapter's items are
 * the one working list: the arguments fill it, each row's action text removes its major, the
 * toolbar's add button sends a copy to MajorListFragment, and that page's result replaces it
 * completely. Back press and finishPage both return a copy under the same key with RESULT_OK, so
 * closing always counts as a result, even with no change.
 */
package com.calvera.doctor.mvvm.majors.selected;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.doctor.R;
import com.calvera.doctor.databinding.DoctorItemMajorSelectedBinding;
import com.calvera.doctor.databinding.DoctorMajorSelectedListBinding;
import com.calvera.doctor.mvvm.majors.selecting.MajorListFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import exam.apply.DoctorApplyViewModel;
import lib.core.ui.widget.toolbar.action.ConfirmAction;
import router.RouteRequest;
import router.Router2;

/**
 * 已选的专业（KEY_MAJORS_SELECTED）：可删除，标题栏“添加”去搜索选择；返回时以 KEY_MAJORS_SELECTED 交回
 */
public class MajorSelectedListFragment extends BaseMvvmFragment<DoctorMajorSelectedListBinding, MajorSelectedListVM> {
    /**
     * The request code lets onActivityResult recognise the reply from the add page.
     */
    public static final int REQUEST_ADD = 4103;

    public final Adapter<DoctorMajorType> adapter = new Adapter<DoctorMajorType>() {
        @NonNull
        @Override
        public Adapter.VH<DoctorMajorType> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row inflates its own binding; the binder runs for every position shown and
            // replaces the click listener, so a recycled row removes the major it now shows.
            DoctorItemMajorSelectedBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.doctor_item_major_selected, parent, false);
            return new Adapter.VH<>(binding, new Adapter.Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding binding, int pos, Object item) {
                    final DoctorMajorType major = (DoctorMajorType) item;
                    DoctorItemMajorSelectedBinding itemBinding = (DoctorItemMajorSelectedBinding) binding;
                    itemBinding.nameText.setText(major.getName());
                    itemBinding.actionText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeItem(major);
                        }
                    });
                }
            });
        }
    };

    @Override
    public String getModuleName() {
        return "doctor";
    }

    @Override
    public int getLayoutId() {
        return R.layout.doctor_major_selected_list;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, ViewModelFactories.of(AppContext.getInstance()).create("doctor", DoctorApplyViewModel.class)).get(MajorSelectedListVM.class);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        // A missing key leaves the adapter's list as it was.
        List<DoctorMajorType> majors = arguments.getParcelableArrayList("KEY_MAJORS_SELECTED");
        if (majors != null) {
            adapter.setData(majors);
        }
    }

    @Override
    public void bindViewModel(DoctorMajorSelectedListBinding binding, MajorSelectedListVM viewModel) {
        getToolbarVM().title.set("我的专业");
        getToolbarVM().rightText.set("添加");
        getToolbarVM().optionAction.set(new ConfirmAction() {
            @Override
            public void onConfirm() {
                RouteRequest request = Router2.build(MajorListFragment.class.getCanonicalName()).setRequestCode(REQUEST_ADD);
                // A copy of the current list is sent, so the add page starts from the majors
                // already chosen here.
                request.extras.putParcelableArrayList("KEY_MAJORS_SELECTED", new ArrayList<>(adapter.items));
                // Navigating for a result from this fragment routes the reply to onActivityResult
                // below.
                request.navigateForResult(MajorSelectedListFragment.this);
            }
        });
        binding.setViewModel(viewModel);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The callback is tied to the view's lifecycle, so it is removed with the view; being
        // enabled, it takes the back press and turns it into a result return through finishPage.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishPage();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled replies and replies without data leave the list unchanged.
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK && data != null) {
            List<DoctorMajorType> majors = data.getParcelableArrayListExtra("KEY_MAJORS_SELECTED");
            // The reply replaces the list: with [A, B] shown and [B, C] returned, the page shows
            // [B, C]; a reply without the list clears it.
            adapter.setData(majors != null ? majors : new ArrayList<DoctorMajorType>());
        }
    }

    public void removeItem(DoctorMajorType major) {
        // Removes the first entry equal to major, then redraws every row.
        adapter.items.remove(major);
        adapter.notifyDataSetChanged();
    }

    /**
     * 关闭时交回当前的已选
     */
    @Override
    public void finishPage() {
        Intent intent = new Intent();
        // The result carries a copy rather than the adapter's own list.
        intent.putParcelableArrayListExtra("KEY_MAJORS_SELECTED", new ArrayList<>(adapter.items));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
