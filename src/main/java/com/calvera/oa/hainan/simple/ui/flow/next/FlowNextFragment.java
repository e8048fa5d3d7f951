/*
 * Lets the user pick the next flow node and the persons who will handle it, then hands both back
 * to the calling activity. The chosen node lives in FlowNextVM and the chosen persons in the
 * adapter's items, and personCount mirrors the adapter size after each change. pickNode and
 * pickPersons open picker screens with request codes 11 and 22, whose results come back through
 * onActivityResult to setNode and setPersons. A node must be chosen before persons, and confirm
 * refuses to finish until both are present.
 */
package com.calvera.oa.hainan.simple.ui.flow.next;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFlowNextBinding;
import com.calvera.oa.hainan.databinding.OaHainanSimpleNextPersonBinding;
import com.calvera.oa.hainan.simple.data.base.BaseSimpleOAFragment;
import com.calvera.oa.hainan.simple.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.hainan.simple.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.hainan.simple.ui.flow.node.FlowNodeListFragment;
import com.calvera.oa.hainan.simple.ui.flow.person.FlowPersonListFragment;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.common.util.ToastUtils;
import app.ui.flow.person.item.PersonItemViewModel;
import d.support.ui.helper.CommonHelper;

import router.RouteRequest;

import java.util.ArrayList;

public class FlowNextFragment extends BaseSimpleOAFragment
        implements FlowNextVM.FlowNextCallback, PersonItemViewModel.PersonItemCallback {

    @Override
    public void onCancel() {
        close();
    }

    @Override
    public void confirm() {
        // The checks run in this order, so with neither a node nor persons chosen the user is told
        // only to pick a flow.
        if (TextUtils.isEmpty(((FlowNextVM) viewModel).getNodeId())) {
            ToastUtils.showToast(context, "请选择流程", 1);
            return;
        }
        if (adapter.getItemCount() == 0) {
            ToastUtils.showToast(context, "请选择处理人员", 1);
            return;
        }
        // Unwraps each row model back to its FlowNodePersonDTO, keeping display order.
        ArrayList<FlowNodePersonDTO> list = new ArrayList<>();
        for (PersonItemViewModel model : adapter.items) {
            list.add(model.person);
        }
        Intent intent = new Intent();
        intent.putExtra("intent_node_data", ((FlowNextVM) viewModel).node);
        intent.putExtra("intent_data", list);
        // The host activity receives the node under intent_node_data and the persons under
        // intent_data, the same keys readArguments reads.
        getActivity().setResult(Activity.RESULT_OK, intent);
        close();
    }

    @Override
    public void pickNode() {
        RouteRequest request = CommonHelper.fragmentRequest(FlowNodeListFragment.class, 11);
        // Sends both the node the flow is currently at, taken from the arguments, and the next
        // node already picked here, which is null before any pick.
        String nodeId = ((FlowNextVM) viewModel).nodeId;
        request.bundle.putString("intent_node_id", nodeId);
        request.bundle.putString("intent_next_node_id", ((FlowNextVM) viewModel).getNodeId());
        request.navigateForResult(this);
    }

    @Override
    public void pickPersons() {
        if (TextUtils.isEmpty(((FlowNextVM) viewModel).getNodeId())) {
            ToastUtils.showToast(context, "请选择流程", 1);
            return;
        }
        // The persons already chosen go along under intent_data, and the result for request code
        // 22 replaces them wholesale through setPersons.
        ArrayList<FlowNodePersonDTO> list = new ArrayList<>();
        for (PersonItemViewModel model : adapter.items) {
            list.add(model.person);
        }
        RouteRequest request = CommonHelper.fragmentRequest(FlowPersonListFragment.class, 22);
        SimpleFlowNodeDTO node = ((FlowNextVM) viewModel).node;
        // The picker's limit comes from the selected node's person count.
        request.bundle.putInt("intent_max_count", node != null ? node.getPersonCount() : -1);
        request.bundle.putString("intent_node_id", ((FlowNextVM) viewModel).getNodeId());
        request.bundle.putSerializable("intent_data", list);
        request.navigateForResult(this);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        OaHainanSimpleFlowNextBinding oaBinding = (OaHainanSimpleFlowNextBinding) binding;
        FlowNextVM vm = (FlowNextVM) viewModel;
        setupViews();
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(FlowNextVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_simple_flow_next;
    }

    @Override
    public void readArguments(Bundle arguments) {
        String toolbarTitle = arguments.getString("toolbar_title");
        String tips = arguments.getString("intent_TIPS");
        ((FlowNextVM) viewModel).nodeId = arguments.getString("intent_node_id");
        // setNode must run before setPersons, because a node whose id differs from the current one
        // clears the adapter; the reverse order would wipe the passed-in persons. No node is set
        // at first, so any node with a non-null id triggers that clear.
        setNode(arguments.getSerializable("intent_node_data"));
        setPersons(arguments.getSerializable("intent_data"));
        toolbarTitle = TextUtils.isEmpty(toolbarTitle) ? "下一办理人" : toolbarTitle;
        getToolbarVM().title.set(toolbarTitle);
        getToolbarVM().titleSize.set(getResources().getDimensionPixelOffset(R.dimen.text_important_large));
        ((FlowNextVM) viewModel).tips.setValue(tips);
    }

    public void setupViews() {
        OaHainanSimpleFlowNextBinding binding = (OaHainanSimpleFlowNextBinding) dataBinding;
        binding.setLifecycleOwner(this);
        binding.setVm((FlowNextVM) viewModel);
        binding.setCallback(this);
        RecyclerView recyclerView = binding.recyclerView;
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // If the adapter already holds persons, the newly attached list is refreshed so they
        // appear.
        if (adapter.getItemCount() != 0) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each row binding gets this fragment as its callback, so tapping a person reaches
     * onPersonItemSelected. Rows use the view lifecycle owner, so they stop observing when the
     * view is destroyed.
     */
    public final Adapter<PersonItemViewModel> adapter = new Adapter<PersonItemViewModel>() {
        @NonNull
        @Override
        public VH<PersonItemViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OaHainanSimpleNextPersonBinding binding = OaHainanSimpleNextPersonBinding.inflate(getLayoutInflater(), parent, false);
            return new VH<>(binding, (binding1, position, model) -> {
                ((OaHainanSimpleNextPersonBinding) binding1).setLifecycleOwner(getViewLifecycleOwner());
                ((OaHainanSimpleNextPersonBinding) binding1).setItem((PersonItemViewModel) model);
                ((OaHainanSimpleNextPersonBinding) binding1).setCallback(FlowNextFragment.this);
            });
        }
    };

    @Override
    public void onPersonItemSelected(PersonItemViewModel model) {
        // Tapping a chosen person removes it from the selection, and personCount is updated to
        // match.
        adapter.removeItem(model);
        ((FlowNextVM) viewModel).personCount.setValue(adapter.getItemCount());
    }

    /**
     * Null clears the node, its name and all persons. Otherwise the node is taken only if its id
     * differs from the current one. With node A selected, picking A again keeps the persons, while
     * picking B replaces the node and empties the person list. Matching ids, both null included,
     * leave the node untouched.
     */
    public final void setNode(Object data) {
        if (data == null) {
            ((FlowNextVM) viewModel).node = null;
            ((FlowNextVM) viewModel).nodeName.setValue(null);
            adapter.setData(null);
        } else {
            SimpleFlowNodeDTO node = (SimpleFlowNodeDTO) data;
            // A different node invalidates the persons chosen so far
            if (!TextUtils.equals(((FlowNextVM) viewModel).getNodeId(), node.getId())) {
                ((FlowNextVM) viewModel).node = (SimpleFlowNodeDTO) data;
                ((FlowNextVM) viewModel).nodeName.setValue(node.getFlowNodeName());
                adapter.setData(null);
            }
        }
        ((FlowNextVM) viewModel).personCount.setValue(adapter.getItemCount());
    }

    /**
     * Replaces the whole person list with the given ArrayList of FlowNodePersonDTO, wrapping each
     * in a row model; data of another type fails the cast. Null empties the list.
     */
    public final void setPersons(Object data) {
        if (data == null) {
            adapter.setData(null);
        } else {
            ArrayList<PersonItemViewModel> list = new ArrayList<>();
            for (FlowNodePersonDTO person : (ArrayList<FlowNodePersonDTO>) data) {
                list.add(new PersonItemViewModel(person));
            }
            // items is changed in place, so notifyDataSetChanged is needed for the list to redraw.
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
        ((FlowNextVM) viewModel).personCount.setValue(adapter.getItemCount());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without an Intent, leaves the current choice unchanged, as do
        // request codes other than 11 and 22.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 11: flow node picked, 22: persons picked
            switch (requestCode) {
                case 11:
                    setNode(data.getSerializableExtra("intent_data"));
                    break;
                case 22:
                    setPersons(data.getSerializableExtra("intent_data"));
                    break;
            }
        }
    }
}
