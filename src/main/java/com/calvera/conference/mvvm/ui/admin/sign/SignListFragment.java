/*
 * Shows the sign-in or sign-out time windows of one conference in a pull-to-refresh list. initData
 * reads the state and conference id from the arguments and fills the title and tip texts. It then
 * hands both values to SignListVM and starts a load. initBinding wires the binding, adapter and
 * refresh listener, plus an observer on signItemsResult that fills the adapter when a load
 * completes. Because initData overrides the base method directly, onInitData is never reached
 * here.
 */
package com.calvera.conference.mvvm.ui.admin.sign;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfAdminSignItemBinding;
import com.calvera.conference.databinding.ConfAdminSignListFragmentBinding;
import com.calvera.conference.mvvm.base.BaseConferenceFragment;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 会议签到列表 fragment
 */
public class SignListFragment extends BaseConferenceFragment<ConfAdminSignListFragmentBinding, SignListVM> {

    public static final int defaultLabel = 0;

    public BaseBindAdapter<SignItemVM> adapter;
    /**
     * Copied from the key_state argument; sign_in and sign_out select the texts, while any other
     * value or its absence closes the page.
     */
    public String state;

    @Override
    public void initBinding(ConfAdminSignListFragmentBinding binding, SignListVM model) {
        bindListeners();
    }

    @Override
    public SignListVM createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(SignListVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.conf_admin_sign_list_fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created here and attached to the RecyclerView later in bindListeners, which therefore
        // relies on initData having run first.
        adapter = new BaseBindAdapter<SignItemVM>() {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.conf_admin_sign_item;
            }

            @Override
            public void bindItem(BaseBindViewHolder holder, SignItemVM item) {
                ViewDataBinding binding = holder.binding;
                if (binding instanceof ConfAdminSignItemBinding) {
                    ConfAdminSignItemBinding itemBinding = (ConfAdminSignItemBinding) binding;
                    // Making the fragment the lifecycle owner lets the item layout follow the
                    // timeRange LiveData of each SignItemVM.
                    itemBinding.setLifecycleOwner(SignListFragment.this);
                    itemBinding.setModel(item);
                }
            }
        };

        String title = "";
        String conferenceId = null;
        // Without arguments both state and conferenceId stay null, which falls into the else
        // branch below.
        if (getArguments() != null) {
            state = getArguments().getString("key_state");
            conferenceId = getArguments().getString("conference_id");
        }

        if ("sign_in".equals(state)) {
            title = "签到时间";
            viewModel.timeListTitle.setValue("签到时间列表：");
            viewModel.emptyTimeTip.setValue("还未设置签到时间");
            viewModel.statusTip.setValue("市级：会前及开始后各半小时\n区县、自管：会前及开始后各15分钟");
        } else if ("sign_out".equals(state)) {
            title = "签退时间";
            viewModel.timeListTitle.setValue("签退时间列表：");
            viewModel.emptyTimeTip.setValue("还未设置签退时间");
            viewModel.statusTip.setValue("市级：会议结束前、后各半小时\n区县、自管：会议结束前、后各15分钟");
        } else {
            // closePage does not stop this method: the toolbar is still set and loadSignList still
            // runs, which does nothing when conferenceId is null.
            ToastUtils.showToast(context, "未获取到签到签退类型信息！", 1);
            closePage();
        }
        getToolbarVM().title.set(title);
        getToolbarVM().rightText.set(null);
        // The view model needs state and conferenceId before loadSignList, because the load
        // returns immediately without an id.
        viewModel.state = this.state;
        viewModel.conferenceId = conferenceId;
        viewModel.loadSignList();
    }

    public void bindListeners() {
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);
        binding.recyclerView.setAdapter(adapter);
        // Pulling down reloads the whole conference; the observer below ends the refresh
        // animation.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadSignList();
            }
        });

        viewModel.signItemsResult.observe(this, new Observer<Resource<List<SignItemVM>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<SignItemVM>> resource) {
                if (resource != null) {
                    // Failure keeps the current items and shows the message; success replaces them
                    // and recomputes isListEmpty from the adapter count. Results that are neither
                    // failed nor succeeded change nothing, so the refresh indicator is not
                    // finished for them.
                    if (resource.isFailed()) {
                        ToastUtils.showToast(context, resource.getMessage(), 1);
                        binding.refreshLayout.finishRefresh(false);
                    } else if (resource.isSucceed()) {
                        adapter.setItems(resource.getData());
                        viewModel.isListEmpty.setValue(adapter.getItemCount() == 0);
                        binding.refreshLayout.finishRefresh(true);
                    }
                }
            }
        });
    }


}
