package com.calvera.learning.mvvm.learning.detail;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.learning.R;
import com.calvera.learning.databinding.LearningFragmentDetailBinding;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.mvvm.BaseLearningActivity;

import app.common.util.ToastUtils;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import learning.detail.LearningResourceItemVM;
import router.Router2;

/**
 * 学习项目详情：项目信息、有效期、主办方与按序号排列的课程（带解锁状态）
 */
public class LearningDetailFragment extends BaseMvvmFragment<LearningFragmentDetailBinding, LearningDetailVM>
        implements LearningResourceItemVM.ItemClickListener {
    public LearningResourceAdapter resourceAdapter;
    /**
     * 页面按钮：申请学习、刷新、跳转、申请证明、学分查询
     */
    public final LearningDetailVM.DetailCallback detailCallback = new LearningDetailVM.DetailCallback() {
        @Override
        public void onStart() {
            if (!AppContext.getInstance().isLoggedIn()) {
                Router2.build("calvera://biz/user/login").navigate(getContext());
            }
        }

        @Override
        public void onRefresh() {
            viewModel.loadDetail();
        }

        @Override
        public void onNavigate(String s) {
            Router2.build(s).navigate(getContext());
        }

        @Override
        public void onApplyCertificate() {
        }

        @Override
        public void onCreditQuery() {
        }
    };

    @Override
    public String getModuleName() {
        return "learning";
    }

    @Override
    public int getLayoutId() {
        return R.layout.learning_fragment_detail;
    }

    @Override
    public ViewModel createViewModel() {
        return new ViewModelProvider(this, BaseLearningActivity.VIEW_MODEL_FACTORY).get(LearningDetailVM.class);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        viewModel.learningId = arguments.getString("learning_id");
        getToolbarVM().title.set("项目详情");
    }

    @Override
    public void bindViewModel(LearningFragmentDetailBinding binding, LearningDetailVM viewModel) {
        binding.setVm(viewModel);
        binding.setCallback(detailCallback);
        resourceAdapter = new LearningResourceAdapter(getContext(), getViewLifecycleOwner(), this);
        binding.resourceList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.resourceList.setAdapter(resourceAdapter);
        viewModel.detailMediator.observe(getViewLifecycleOwner(), new Observer<Resource<LearningDetailVM>>() {
            @Override
            public void onChanged(Resource<LearningDetailVM> resource) {
            }
        });
        viewModel.learningLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<Learning>>() {
            @Override
            public void onChanged(Resource<Learning> resource) {
                if (resource != null && resource.isFailed()) {
                    ToastUtils.showToast(getContext(), resource.getMessage(), 1);
                }
            }
        });
        viewModel.resourceItems.observe(getViewLifecycleOwner(), new Observer<Resource<Pagination<LearningResourceItemVM>>>() {
            @Override
            public void onChanged(Resource<Pagination<LearningResourceItemVM>> resource) {
                if (resource != null && resource.isSucceed() && resource.getData() != null) {
                    resourceAdapter.setData(resource.getData().getList());
                }
            }
        });
        viewModel.loadDetail();
    }

    /**
     * 待解锁的课程提示如何解锁
     */
    @Override
    public void onItemClick(LearningResourceItemVM itemVM) {
        if (Integer.valueOf(R.drawable.ic_learning_lock).equals(itemVM.statusIcon.getValue())) {
            ToastUtils.showToast(getContext(), itemVM.statusText.getValue(), 0);
        }
    }

}
