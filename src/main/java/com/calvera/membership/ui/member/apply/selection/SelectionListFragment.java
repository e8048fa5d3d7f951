/*
 * Lets the user pick specialty branches from a list loaded by SelectionListVM and sends the picks
 * back to the calling activity. readArguments stores the selection limit and the IDs passed in as
 * already chosen. When the branch list arrives, setupList marks those IDs as selected and then
 * hands the items to the adapter. toggleItem enforces the limit on each tap, and the confirm
 * action collects each checked item's branch into the result intent. A negative limit means there
 * is no limit.
 */
package com.calvera.membership.ui.member.apply.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.data.model.entity.SpecialtyBranchDTO;
import com.calvera.membership.databinding.MemberSelectionItemBinding;
import com.calvera.membership.databinding.MemberSelectionListBinding;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import lib.core.member.ui.apply.branch.item.SelectionItem;
import lib.core.ui.widget.toolbar.action.ConfirmAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 专科分会选择页面
 */
public class SelectionListFragment extends BaseMemberFragment implements SelectionItem.Listener {

    public static final int DEFAULT_ARG = 0;

    //选项的最大限制
    public int maxSelection = -1;
    /**
     * IDs passed in as already chosen. They are read only when a loaded list arrives, to set each
     * item's checked state; taps on this page change item.selected and never update this list.
     */
    public List<String> selectedIds = new ArrayList<>();

    /**
     * Each row gets its SelectionItem and this fragment as its listener, so row clicks can call
     * toggleItem. Rows observe under the view lifecycle owner, so their checked state can redraw
     * when item.selected changes.
     */
    public final Adapter<SelectionItem> adapter = new Adapter<SelectionItem>() {
        @NonNull
        @Override
        public Adapter.VH<SelectionItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MemberSelectionItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.member_selection_item, parent, false);
            return new Adapter.VH<>(binding, new Adapter.Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding binding, int pos, Object item) {
                    SelectionItem selectionItem = (SelectionItem) item;
                    MemberSelectionItemBinding itemBinding = (MemberSelectionItemBinding) binding;

                    itemBinding.setLifecycleOwner(SelectionListFragment.this.getViewLifecycleOwner());
                    itemBinding.setItem(selectionItem);
                    itemBinding.setListener(SelectionListFragment.this);
                }
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.member_selection_list;
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        MemberSelectionListBinding dataBinding = (MemberSelectionListBinding) binding;
        SelectionListVM vm = (SelectionListVM) viewModel;

        // Relies on the base class having already set the binding and viewModel fields, because
        // setupList casts and uses both.
        setupList();
    }

    @Override
    public SelectionListVM createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(SelectionListVM.class);
    }

    @Override
    public void readArguments(Bundle bundle) {
        getTitleBar().title.set("选择加入专科分会");
        getTitleBar().rightText.set("完成");

        //最大的选择数
        maxSelection = bundle.getInt("KEY_SELECTION_MAX_LIMIT", 1);

        //已经选择的列表
        selectedIds.clear();
        // When the key is absent or holds anything other than an ArrayList, nothing is
        // preselected. The limit read just above defaults to 1 when its key is missing.
        Object selectedData = bundle.getSerializable("KEY_SELECTED_DATA");
        if (selectedData instanceof ArrayList) {
            for (StringIdBaseEntity item : ((ArrayList<SpecialtyBranchDTO>) selectedData)) {
                // Entries past the limit are dropped in list order. For example, with a limit of 2
                // and three branches passed in, only the first two IDs are kept.
                if (maxSelection < 0 || selectedIds.size() < maxSelection) {
                    selectedIds.add(item.getId());
                }
            }
        }
    }

    @Override
    public void toggleItem(SelectionItem item) {
        // Tapping a checked item always unchecks it, whatever the limit; a null value counts as
        // unchecked.
        if (item.selected.getValue() != null && item.selected.getValue()) {
            item.selected.setValue(false);
            return;
        }
        //判断是否到达限制
        int selectionNow = 0;

        //计算被选中的项
        for (SelectionItem it : adapter.items) {
            if (it.selected.getValue() != null && it.selected.getValue()) {
                selectionNow++;
            }
        }
        // The count covers every checked item in the adapter. With a limit of 2 and two items
        // checked, a third tap shows the toast and leaves that item unchecked. A negative limit
        // skips the check.
        if (!(maxSelection < 0) && selectionNow >= maxSelection) {
            showToast("最多选择加入" + maxSelection + "个分会");
        } else {
            item.selected.setValue(true);
        }
    }

    @Override
    public ConfirmAction createConfirmAction() {
        return new ConfirmAction() {
            @Override
            public void onConfirm() {
                //将选择的数据返回给上个页面

                ArrayList<SpecialtyBranchDTO> selectedData = new ArrayList<>();

                // The result is built from the adapter's items rather than selectedIds, so it
                // reflects the taps made on this page.
                for (SelectionItem item : adapter.items) {
                    if (item.selected.getValue() != null && item.selected.getValue()) {
                        selectedData.add(item.branch);
                    }
                }

                // If nothing is checked, the page stays open and only shows a toast.
                if (selectedData.isEmpty()) {
                    ToastUtils.showToast(SelectionListFragment.this.context, "请选择专科分会", 1);
                } else {
                    Intent intent = new Intent();
                    // This is the same key readArguments reads, so the caller can pass this list
                    // back in to restore the picks the next time the page opens.
                    intent.putExtra("KEY_SELECTED_DATA", selectedData);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        };
    }

    /**
     * 设置列表
     */
    public void setupList() {

        ((MemberSelectionListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((MemberSelectionListBinding) binding).recyclerView.setAdapter(adapter);

        ((SelectionListVM) viewModel).branchList.observe(this, new Observer<Resource<List<SelectionItem>>>() {
            @Override
            public void onChanged(Resource<List<SelectionItem>> listResource) {
                // The mapped LiveData emits null when its source value is null; there is nothing
                // to show then.
                if(listResource == null){
                    return;
                }
                if (listResource.isFailed()) {
                    ToastUtils.showToast(SelectionListFragment.this.context, listResource.getMessage(), 1);
                } else if (!listResource.isLoading()) {
                    //恢复选择
                    for (SelectionItem item : listResource.getData()) {
                        // This runs on every update that is neither failed nor loading, so the
                        // checks are always restored from the passed-in IDs.
                        item.selected.setValue(selectedIds.contains(item.branch.getId()));
                    }
                    adapter.setData(listResource.getData());
                }
            }
        });
    }
}
