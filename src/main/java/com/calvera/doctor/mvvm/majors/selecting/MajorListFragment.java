/*
 * Lets the user search majors and pick some, starting from the majors passed in and within an
 * optional limit. Results from the repository's majorsLiveData fill the adapter, while the
 * selected list, kept apart from the results, decides each row's mark and lasts across searches.
 * Search and clear ask the view model to search again; submit returns the selection with
 * RESULT_OK, while back goes through finishPage. When the fragment is destroyed, the repository's
 * majors are cleared.
 */
package com.calvera.doctor.mvvm.majors.selecting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.doctor.R;
import com.calvera.doctor.databinding.DoctorItemMajorBinding;
import com.calvera.doctor.databinding.DoctorMajorListBinding;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ToastUtils;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import exam.apply.DoctorApplyViewModel;

/**
 * 搜索并选择专业类别：KEY_SELECTED_MAX_NUM 为最多可选个数（未给时不限），KEY_MAJORS_SELECTED 为已选；
 * 完成时以 KEY_MAJORS_SELECTED 返回所选
 */
public class MajorListFragment extends BaseMvvmFragment<DoctorMajorListBinding, MajorListVM> implements MajorListVM.Listener {
    /**
     * -1, or any value of 0 or less, means no limit, because toggle only enforces a positive
     * maxNum.
     */
    public int maxNum = -1;
    /**
     * Entries are matched by id, not by object, so majors passed in still show as selected when a
     * search returns new objects with the same ids.
     */
    public final ArrayList<DoctorMajorType> selected = new ArrayList<>();

    public final Adapter<DoctorMajorType> adapter = new Adapter<DoctorMajorType>() {
        @NonNull
        @Override
        public Adapter.VH<DoctorMajorType> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DoctorItemMajorBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.doctor_item_major, parent, false);
            return new Adapter.VH<>(binding, new Adapter.Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding binding, int pos, Object item) {
                    final DoctorMajorType major = (DoctorMajorType) item;
                    DoctorItemMajorBinding itemBinding = (DoctorItemMajorBinding) binding;
                    itemBinding.nameText.setText(major.getName());
                    // The mark is worked out again on every bind, so notifyDataSetChanged after a
                    // toggle refreshes every row's mark.
                    itemBinding.actionText.setText(selectedIndex(major.getId()) >= 0 ? "已选" : "");
                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggle(major);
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
        return R.layout.doctor_major_list;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, ViewModelFactories.of(AppContext.getInstance()).create("doctor", DoctorApplyViewModel.class)).get(MajorListVM.class);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        // The key's absence leaves -1, meaning no limit.
        maxNum = arguments.getInt("KEY_SELECTED_MAX_NUM", -1);
        List<DoctorMajorType> majors = arguments.getParcelableArrayList("KEY_MAJORS_SELECTED");
        if (majors != null) {
            // Adds to the existing list, so anything already in selected stays.
            selected.addAll(majors);
        }
    }

    @Override
    public void bindViewModel(DoctorMajorListBinding binding, MajorListVM viewModel) {
        // The toolbar is hidden because the layout has its own search bar with a back button.
        getToolbarVM().hideToolbar.set(true);
        binding.setViewModel(viewModel);
        binding.setListener(this);
        binding.setExpanded(true);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        // Observing with the view's lifecycle stops updates when the view is destroyed, and a
        // recreated view gets a fresh observer.
        viewModel.repository.majorsLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<DoctorMajorType>>>() {
            @Override
            public void onChanged(Resource<List<DoctorMajorType>> resource) {
                // While loading, the list keeps its previous results.
                if (resource == null || resource.isLoading()) {
                    return;
                }
                if (resource.isFailed()) {
                    // A failure shows the message and keeps the previous results.
                    ToastUtils.showToast(getContext(), resource.getMessage(), 1);
                } else {
                    // Success with null data shows an empty list.
                    adapter.setData(resource.getData() != null ? resource.getData() : new ArrayList<DoctorMajorType>());
                }
            }
        });
        // Runs the first search as soon as the page is bound.
        viewModel.search();
    }

    public int selectedIndex(String id) {
        for (int i = 0; i < selected.size(); i++) {
            // Every selected entry needs a non-null id, since equals is called on it.
            if (selected.get(i).getId().equals(id)) {
                return i;
            }
        }
        // -1 means not selected; callers test for 0 or more.
        return -1;
    }

    /**
     * 已选的取消；未选的在未达上限时选中，只可选一个时换成这一个
     */
    public void toggle(DoctorMajorType major) {
        int index = selectedIndex(major.getId());
        if (index >= 0) {
            selected.remove(index);
        } else if (maxNum == 1) {
            selected.clear();
            selected.add(major);
        } else if (maxNum > 0 && selected.size() >= maxNum) {
            ToastUtils.showToast(getContext(), "最多选择" + maxNum + "个专业", 1);
            return;
        } else {
            selected.add(major);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBack() {
        finishPage();
    }

    @Override
    public void onSearch() {
        viewModel.search();
    }

    @Override
    public void onClear() {
        // Clears the keyword before searching, so the search runs with an empty keyword.
        viewModel.keyword.setValue("");
        viewModel.search();
    }

    @Override
    public void onSubmit() {
        Intent intent = new Intent();
        // Returns the whole current selection, including majors passed in that this search never
        // showed.
        intent.putParcelableArrayListExtra("KEY_MAJORS_SELECTED", selected);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before its view model was made.
        if (viewModel != null) {
            // Clears the search results the repository holds when the page goes away.
            viewModel.repository.clearMajors();
        }
    }
}
