/*
 * Shows a paged, pull-to-refresh list of election meetings that the user can filter by meeting
 * type and open. initData first checks login, then builds the row adapter and observes two results
 * from the view model. The election page result replaces or extends the adapter data, and the
 * meeting types result gets an all-types entry prepended. bindData attaches the adapter and the
 * refresh listener and starts an automatic refresh. Refresh, filter reset and type selection all
 * end in vm.refresh(), while load-more asks the repository for the next page directly. Choosing a
 * row stores its meeting id on the repository and routes to the ceremony list.
 */
package com.calvera.vote.hainan.fragment.electionlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.databinding.FragmentElectionItemBinding;
import com.calvera.vote.hainan.databinding.FragmentElectionListBinding;
import com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyListFragment;
import com.calvera.vote.hainan.model.entity.VoteConferenceType;
import com.calvera.vote.hainan.mvvm.base.BaseVoteFragment;
import com.calvera.vote.hainan.ui.VoteTextListSelectorActivity;

import app.common.util.text.StringUtils;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import router.Router2;

import java.util.List;

/**
 * 委员选举列表页面
 */

public class VoteCommitteeElectionListFragment extends BaseVoteFragment
        implements VoteElectionListVM.VoteElectionListListener, VoteElectionItemVM.VoteElectionItemListener, OnRefreshLoadMoreListener {

    /**
     * Passed as the delay argument to finishLoadMore and used as the fallback selector position,
     * so it serves as both zero delay and index 0.
     */
    public static final int EMPTY_INDEX = 0;

    public BaseBindAdapter<VoteElectionItemVM> adapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_election_list;
    }

    @Override
    public boolean isLoginRequired() {
        // Returns false; initData does the login check itself by routing to the login page and
        // closing this fragment.
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // When the user is not logged in, the adapter and observers are never set up, so nothing
        // below runs for this instance.
        if (!AppContext.getInstance().isLogin()) {
            Router2.build("calvera://biz/user/login").navigate(getContext());
            finish();
        } else {


            adapter = new BaseBindAdapter<VoteElectionItemVM>() {
                @Override
                public int getItemLayoutId(int itemType) {
                    return R.layout.fragment_election_item;
                }

                @Override
                public void bindItem(BaseBindViewHolder holder, VoteElectionItemVM item) {
                    ViewDataBinding binding = holder.binding;
                    // Rows are bound only when the holder uses the election item layout; each row
                    // gets the fragment as its lifecycle owner and as its click listener.
                    if (binding instanceof FragmentElectionItemBinding) {
                        FragmentElectionItemBinding itemBind = (FragmentElectionItemBinding) binding;
                        itemBind.setVm(item);
                        itemBind.setLifecycleOwner(VoteCommitteeElectionListFragment.this);
                        itemBind.setListener(VoteCommitteeElectionListFragment.this);
                    }
                }
            };

            //数据加载监听
            ((VoteElectionListVM) viewModel).electionItemsResult.observe(this, new Observer<Resource>() {
                @Override
                public void onChanged(@Nullable Resource resource) {
                    if (resource != null) {
                        // On failure, both the refresh and the load-more indicators are closed as
                        // unsuccessful, with no delay and without marking the list as exhausted.
                        if (resource.isFailed()) {
                            hideLoading();
                            ((FragmentElectionListBinding) binding).refreshLayout.finishRefresh(false);
                            ((FragmentElectionListBinding) binding).refreshLayout.finishLoadMore(EMPTY_INDEX, false, false);
                        } else if (resource.isLoading()) {
                            showLoading("正在加载,请稍后");
                        } else {
                            hideLoading();

                            // A result that is neither failed nor loading must hold a Pagination;
                            // the first page replaces the adapter data, and any later page is
                            // appended.
                            Pagination pageable = (Pagination) resource.getData();
                            if (pageable.isFirstPage()) {
                                adapter.setData(pageable.getList());
                                StringUtils.finishRefresh(pageable,
                                        ((FragmentElectionListBinding) binding).refreshLayout, EMPTY_INDEX, true);

                            } else {
                                // The last flag passed to finishLoadMore is isLastPage, so the
                                // footer stops offering more once the final page arrives.
                                adapter.addData(pageable.getList());
                                ((FragmentElectionListBinding) binding).refreshLayout
                                        .finishLoadMore(EMPTY_INDEX, true, pageable.isLastPage());
                            }
                        }

                    }
                }
            });

            //会议类型加载监听
            ((VoteElectionListVM) viewModel).meetingTypesResult.observe(this, new Observer<Resource>() {
                @Override
                public void onChanged(@Nullable Resource resource) {
                    if (resource != null) {
                        if (resource.isLoading()) {
                            showLoading("正在加载,请稍后");

                        } else if (resource.isFailed()) {
                            hideLoading();
                            ToastUtils.showToast(context, "未获取到会议类型信息", Toast.LENGTH_LONG);
                        } else {
                            hideLoading();
                            List<VoteConferenceType> types = (List<VoteConferenceType>) resource.getData();
                            // A null or empty list is left unset, which makes the type filter
                            // request types again instead of opening the selector. Otherwise an
                            // all-types entry with a null value is inserted at index 0, so picking
                            // it sets meetingType to null.
                            if (types != null && types.size() > 0) {
                                types.add(0, new VoteConferenceType("全部类型", null));
                                ((VoteElectionListVM) viewModel).meetingTypes.setValue(types);
                            }
                        }
                    }
                }
            });

            ((VoteElectionListVM) viewModel).loadMeetingTypes();

        }

    }


    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(VoteElectionListVM.class);
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, ViewModel model) {
        bindData((VoteElectionListVM) model);
    }

    /**
     * 绑定数据
     *
     * @param vm
     */
    public void bindData(VoteElectionListVM vm) {
        ((FragmentElectionListBinding) binding).setVm(vm);
        ((FragmentElectionListBinding) binding).setLifecycleOwner(this);
        ((FragmentElectionListBinding) binding).setListener(this);
        ((FragmentElectionListBinding) binding).recyclerView.setAdapter(adapter);
        ((FragmentElectionListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(this);
        ((FragmentElectionListBinding) binding).refreshLayout.autoRefresh();
    }

    /**
     * Clears only the keyword; the chosen meeting type stays in effect for the refresh.
     */
    @Override
    public void onFilterReset(VoteElectionListVM vm) {
        ((VoteElectionListVM) viewModel).keyword.setValue(null);
        ((VoteElectionListVM) viewModel).refresh();
    }

    @Override
    public void onExit(VoteElectionListVM vm) {
        finish();
    }

    @Override
    public void onTypeFilterClicked(VoteElectionListVM vm) {
        // The selector opens only when types are loaded; otherwise the tap triggers another type
        // request.
        if (vm.meetingTypes.getValue() != null && vm.meetingTypes.getValue().size() > 0) {
            Intent intent = new Intent(getContext(), VoteTextListSelectorActivity.class);
            intent.putExtra("text_list", JsonUtils.toJson(vm.meetingTypes.getValue()));
            intent.putExtra("title", "会议类型");
            // The current meeting type is passed as selected_value, and the request code 104 must
            // match the code checked in onActivityResult.
            intent.putExtra("selected_value", ((VoteElectionListVM) viewModel).meetingType.getValue());
            startActivityForResult(intent, 104);
        } else {
            ((VoteElectionListVM) viewModel).loadMeetingTypes();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 104) {
            if (resultCode == Activity.RESULT_OK) {
                int selected_position;
                try {
                    // If reading the extra throws, position 0 is used, which in a list built by
                    // the types observer is the all-types entry.
                    selected_position = data.getIntExtra("selected_position", -1);
                } catch (Exception ee) {
                    selected_position = EMPTY_INDEX;
                }

                List<VoteConferenceType> typeList = ((VoteElectionListVM) viewModel).meetingTypes.getValue();
                VoteConferenceType item = typeList.get(selected_position);

                // The entry's value becomes meetingType; e.g. the prepended all-types entry gives
                // null. Then refresh() reloads the list.
                String type = item.getValue();

                ((VoteElectionListVM) viewModel).meetingType.setValue(type);
                ((VoteElectionListVM) viewModel).refresh();
            }
        }
    }

    @Override
    public void onItemClicked(VoteElectionItemVM item) {
        // There are three outcomes: an empty id shows a no-data toast, a row whose canSeeDetails
        // is null or false shows the committee election toast, and only otherwise does navigation
        // happen.
        if (!TextUtils.isEmpty(item.id.getValue())) {
            if (item.canSeeDetails.getValue() == null
                    || !item.canSeeDetails.getValue()) {
                showToast(getString(R.string.vote_committee_election_toast));
            } else {
                String meetingId = item.id.getValue();
                ((VoteElectionListVM) viewModel).repository.electoralMeetingId.setValue(meetingId);
                // The route carries no arguments; the meeting id travels only through the
                // repository value set just above, so it must be written before navigating.
                Router2.build(VoteElectionCeremonyListFragment.class.getCanonicalName()).navigate(context);
            }

        } else {
            ToastUtils.showToast(context, "未获取到活动数据", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((VoteElectionListVM) viewModel).refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        VoteElectionListVM vm = (VoteElectionListVM) viewModel;
        // page starts at 1 and stays 1 when any link of the result chain is missing, since the
        // catch is empty; otherwise the next page number comes from the last loaded pagination.
        int page = 1;
        try {
            page = vm.electionListResult.getValue().getData().getNextPage();
        } catch (Exception e) {
        }
        String keyword = null;
        try {
            keyword = vm.keyword.getValue();
        } catch (Exception e) {
        }
        // Load-more calls the repository directly with the current keyword and type, writing into
        // electionListResult rather than going through refresh().
        vm.repository.loadElectionList(keyword, vm.meetingType.getValue(), page, vm.electionListResult);
    }

    @Override
    public void onRetry(VoteElectionListVM vm) {
        ((VoteElectionListVM) viewModel).refresh();

    }
}
