/*
 * Expert list screen. handleArguments stores the expert type on the view model and sets the
 * toolbar title; bindViewModel attaches the adapter, observes the mapped expert items and then
 * calls load. Each finished result either replaces the adapter's data or, on failure, shows a
 * toast; loading states change nothing.
 */
package com.calvera.learning.mvvm.expert.list;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.learning.R;
import com.calvera.learning.databinding.LearningExpertItemBinding;
import com.calvera.learning.databinding.LearningExpertListFragmentBinding;
import com.calvera.learning.mvvm.BaseLearningActivity;

import java.util.List;

import app.common.util.ToastUtils;
import app.learning.expert.ExpertItemViewModel;
import app.modules.base.data.model.Resource;

/**
 * 专家列表（Jilin 首页的专家库）
 */
public class LearningExpertListFragment extends BaseMvvmFragment<LearningExpertListFragmentBinding, LearningExpertListVM> {
    /**
     * Each row inflates learning_expert_item and binds its ExpertItemViewModel as vm.
     */
    public final BaseBindAdapter<ExpertItemViewModel> adapter = new BaseBindAdapter<ExpertItemViewModel>() {
        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.learning_expert_item;
        }

        @Override
        public void bindItem(BaseBindViewHolder holder, ExpertItemViewModel item) {
            // Rows use the view's lifecycle, so LiveData bound in an item stops updating once the
            // fragment's view is destroyed.
            holder.binding.setLifecycleOwner(getViewLifecycleOwner());
            ((LearningExpertItemBinding) holder.binding).setVm(item);
        }
    };

    @Override
    public String getModuleName() {
        return "learning";
    }

    @Override
    public int getLayoutId() {
        return R.layout.learning_expert_list_fragment;
    }

    @Override
    public ViewModel createViewModel() {
        // Built through the shared learning factory, so LearningExpertListVM is created by its
        // (AppContext, LearningViewModel) constructor and scoped to this fragment.
        return new ViewModelProvider(this, BaseLearningActivity.VIEW_MODEL_FACTORY).get(LearningExpertListVM.class);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        // load copies this field into the query when it is called, so it must be set before load
        // runs.
        viewModel.expertType = arguments.getString("expert_type");
        // Falls back to 专家库 when no title argument is given.
        getToolbarVM().title.set(arguments.getString("title", "专家库"));
    }

    @Override
    public void bindViewModel(LearningExpertListFragmentBinding binding, LearningExpertListVM viewModel) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        viewModel.expertItems.observe(getViewLifecycleOwner(), new Observer<Resource<List<ExpertItemViewModel>>>() {
            @Override
            public void onChanged(Resource<List<ExpertItemViewModel>> resource) {
                // Null or loading results leave the current list as it is.
                if (resource == null || resource.isLoading()) {
                    return;
                }
                if (resource.isFailed()) {
                    ToastUtils.showToast(getContext(), resource.getMessage(), 1);
                } else {
                    adapter.setData(resource.getData());
                }
            }
        });
        viewModel.load();
    }
}
