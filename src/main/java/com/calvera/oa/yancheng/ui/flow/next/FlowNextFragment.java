/*
 * Lets the user pick the next flow node and the people who will handle it, then returns both to
 * the calling activity as a result. The arguments may supply a node and persons. If no node
 * arrives, it requests the node list, takes the node marked as default, then requests that node's
 * persons and keeps those marked as chosen by default. Picking a node or persons opens list
 * screens for a result (request codes 11 and 22), and their replies come back through setNodeData
 * and setPersonData. The selected node lives in FlowNextVM, the chosen persons in personAdapter's
 * items, and each setter pushes the new person count to the view model.
 */
package com.calvera.oa.yancheng.ui.flow.next;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaYanchengFlowNextBinding;
import com.calvera.oa.hainan.databinding.OaYanchengNextPersonBinding;
import com.calvera.oa.yancheng.data.base.BaseYanchengOAFragment;
import com.calvera.oa.yancheng.data.model.dto.FlowNodeDefaultPersonsDTO;
import com.calvera.oa.yancheng.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.yancheng.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.yancheng.data.model.qo.FlowNodePersonQO;
import com.calvera.oa.yancheng.data.model.qo.NextNodeQO;
import com.calvera.oa.yancheng.ui.flow.node.FlowNodeListFragment;
import com.calvera.oa.yancheng.ui.flow.person.FlowPersonListFragment;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.oa.flow.person.FlowPersonViewModel;
import d.support.ui.helper.CommonHelper;

import router.RouteRequest;

import java.util.ArrayList;
import java.util.List;

public class FlowNextFragment extends BaseYanchengOAFragment<OaYanchengFlowNextBinding, FlowNextVM>
                              implements FlowNextVM.FlowNextActions, FlowPersonViewModel.FlowPersonCallback {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Each row binds its FlowPersonViewModel with this fragment as handler; the view lifecycle
     * owner makes row LiveData stop updating once the view is destroyed.
     */
    public Adapter<FlowPersonViewModel> personAdapter = new Adapter<FlowPersonViewModel>() {
        @NonNull
        @Override
        public VH<FlowPersonViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OaYanchengNextPersonBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.oa_yancheng_next_person, parent, false);
            return new VH<>(binding, new Binder<FlowPersonViewModel>() {
                @Override
                public void bind(@Nullable ViewDataBinding itemBinding, int p, FlowPersonViewModel data) {
                    OaYanchengNextPersonBinding bind = (OaYanchengNextPersonBinding) itemBinding;
                    bind.setLifecycleOwner(getViewLifecycleOwner());
                    bind.setItem(data);
                    bind.setHandler(FlowNextFragment.this);
                }
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.oa_yancheng_flow_next;
    }

    @Override
    public void parseArguments(Bundle savedInstanceState) {
        // The bundle carries title, tips, audit id, an optional preselected node and an optional
        // person list; any missing key comes back null.
        String title = savedInstanceState.getString("toolbar_title");
        String tips = savedInstanceState.getString("intent_TIPS");
        viewModel.auditId = savedInstanceState.getString("id");

        Object nodeO = savedInstanceState.getSerializable("intent_node_data");
        // Node first, persons second: setNodeData empties the person list whenever the node
        // changes or is null, so swapping these calls would drop the persons passed in.
        setNodeData(nodeO, false);
        Object persons = savedInstanceState.getSerializable("intent_data");
        setPersonData(persons);
        if (TextUtils.isEmpty(title)) {
            title = "下一办理人";
        }
        getToolbarVM().title.set(title);
        viewModel.tipsLiveData.setValue(tips);
        if (viewModel.selectedNode == null) {
            // 未传入节点时，先加载可选节点，再按默认节点加载默认人员
            NextNodeQO nodeQO = new NextNodeQO();
            nodeQO.setAuditId(viewModel.auditId);
            nodeQO.setResultType(BaseQO.RESULT_TYPE_LIST);
            // The request starts before the observers are attached; LiveData hands the latest
            // value to an observer when it subscribes, so an early result is not lost.
            viewModel.repository.execute(viewModel.nodeListLiveData, viewModel.repository.api.getNextNodes(nodeQO));
            viewModel.nodeListLiveData.observe(this, new Observer<Resource<List<SimpleFlowNodeDTO>>>() {
                @Override
                public void onChanged(Resource<List<SimpleFlowNodeDTO>> resource) {
                    if (resource.isSucceed() && resource.getData() != null) {
                        for (SimpleFlowNodeDTO nodeDTO : resource.getData()) {
                            // The first node flagged as default wins; if none is flagged, nothing
                            // is selected and the user must pick one. Passing true here triggers
                            // the default-persons request.
                            if (nodeDTO.isDefaultNode()) {
                                setNodeData(nodeDTO, true);
                                break;
                            }
                        }
                    }
                }
            });
            // This observer exists only on the no-node path, so default persons are never applied
            // over persons passed in the arguments.
            viewModel.defaultPersonsLiveData.observe(this, new Observer<Resource<FlowNodeDefaultPersonsDTO>>() {
                @Override
                public void onChanged(Resource<FlowNodeDefaultPersonsDTO> resource) {
                    if (resource.isSucceed() && resource.getData() != null && resource.getData().defaultExecutePerson != null) {
                        ArrayList<FlowNodePersonDTO> dtoList = new ArrayList<>();
                        for (FlowNodePersonDTO nodePersonDTO : resource.getData().defaultExecutePerson) {
                            // Only persons flagged as default-chosen are kept; if none are, an
                            // empty list replaces the current one and the count drops to 0.
                            if (nodePersonDTO.isDefaultChoose()) {
                                dtoList.add(nodePersonDTO);
                            }
                        }
                        setPersonData(dtoList);
                    }
                }
            });
        }
    }

    @Override
    public FlowNextVM onCreateViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(FlowNextVM.class);
    }

    @Override
    public void bindData(final OaYanchengFlowNextBinding viewDataBinding, FlowNextVM viewModel) {
        setupPersonList();
    }

    @Override
    public void confirm() {
        // The node check runs before the person check, so with neither set only the node toast
        // appears.
        if (TextUtils.isEmpty(viewModel.getSelectedNodeId())) {
            ToastUtils.showToast(context, "请选择流程", 1);
        } else if (personAdapter.getItemCount() == 0) {
            ToastUtils.showToast(context, "请选择处理人员", 1);
        } else {
            ArrayList<FlowNodePersonDTO> list = new ArrayList<>();
            for (Object vm : personAdapter.items) {
                FlowNodePersonDTO data = ((FlowPersonViewModel) vm).person;
                list.add(data);
            }
            Intent data = new Intent();
            // The result uses the same keys that parseArguments reads, with the full node object
            // and every person in adapter order.
            data.putExtra("intent_node_data", viewModel.selectedNode);
            data.putExtra("intent_data", list);
            getActivity().setResult(Activity.RESULT_OK, data);
            close();
        }
    }

    @Override
    public void onCancel() {
        close();
    }

    public void setupPersonList() {
        binding.setLifecycleOwner(this);
        binding.setVm(viewModel);
        binding.setHandler(this);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // Row direction, wrapping and start alignment, so person chips flow left to right onto new
        // lines.
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setJustifyContent(0);
        binding.personList.setLayoutManager(layoutManager);
        binding.personList.setAdapter(personAdapter);
        // Persons set before the list was attached are redrawn here.
        if (personAdapter.getItemCount() != 0) {
            personAdapter.notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unchecked")
    public final void setNodeData(Object data, boolean isDefault) {
        // A null node clears the node, its displayed name and all persons.
        if (data == null) {
            viewModel.selectedNode = null;
            viewModel.nodeNameLiveData.setValue(null);
            personAdapter.setData(null);
        } else {
            SimpleFlowNodeDTO flowNode = (SimpleFlowNodeDTO) data;
            // Picking the same node id again keeps the persons; a different id replaces the node
            // and clears them. Example: node A with persons x and y, picking A keeps 2, picking B
            // drops the count to 0.
            if (!TextUtils.equals(viewModel.getSelectedNodeId(), flowNode.getFlowNodeId())) {
                viewModel.selectedNode = flowNode;
                viewModel.nodeNameLiveData.setValue(flowNode.getFlowNodeName());
                personAdapter.setData(null);
            }
        }
        // The count is published after any clearing, so it matches what the list now shows.
        viewModel.personCountLiveData.setValue(personAdapter.getItemCount());
        // Only the default path fetches persons; a node picked by the user starts with an empty
        // list.
        if (isDefault && viewModel.selectedNode != null) {
            FlowNodePersonQO personQO = new FlowNodePersonQO();
            personQO.setAuditId(viewModel.auditId);
            personQO.setFlowNodeId(viewModel.getSelectedNodeId());
            viewModel.repository.execute(viewModel.defaultPersonsLiveData, viewModel.repository.api.getPersons(personQO));
        }
    }

    @SuppressWarnings("unchecked")
    public final void setPersonData(Object data) {
        if (data == null) {
            personAdapter.setData(null);
        } else {
            List<FlowPersonViewModel> viewModels = new ArrayList<>();
            // The cast requires an ArrayList of FlowNodePersonDTO, which both the arguments and
            // the person screen's reply supply under "intent_data".
            for (FlowNodePersonDTO personDTO : (ArrayList<FlowNodePersonDTO>) data) {
                viewModels.add(new FlowPersonViewModel(personDTO));
            }
            // Replaces the whole selection rather than appending to it.
            personAdapter.items.clear();
            personAdapter.items.addAll(viewModels);
            personAdapter.notifyDataSetChanged();
        }
        viewModel.personCountLiveData.setValue(personAdapter.getItemCount());
    }

    @Override
    public void onPersonBound(FlowPersonViewModel item) {
        // A person whose default-choose flag is false is removed from the list when this callback
        // fires.
        if (!item.person.isDefaultChoose()) {
            personAdapter.removeItem(item);
        }
    }

    @Override
    public void selectNextNode() {
        // Request code 11 is matched in onActivityResult; the current node id goes along to the
        // node list.
        RouteRequest req = CommonHelper.fragmentRequest(FlowNodeListFragment.class, 11);
        req.extras.putString("id", viewModel.auditId);
        req.extras.putString("intent_next_node_id", viewModel.getSelectedNodeId()); // 选中的节点ID
        req.navigateForResult(this);
    }

    @Override
    public void selectPersons() {
        if (TextUtils.isEmpty(viewModel.getSelectedNodeId())) {
            ToastUtils.showToast(context, "请选择流程", 1);
        } else {
            ArrayList<FlowNodePersonDTO> list = new ArrayList<>();
            for (Object vm : personAdapter.items) {
                FlowNodePersonDTO data = ((FlowPersonViewModel) vm).person;
                list.add(data);
            }

            RouteRequest req = CommonHelper.fragmentRequest(FlowPersonListFragment.class, 22);
            // The node's person count is passed as the most people the list screen may select.
            req.extras.putInt("intent_max_count", viewModel.selectedNode != null ? viewModel.selectedNode.getPersonCount() : -1);
            req.extras.putString("intent_node_id", viewModel.getSelectedNodeId());
            req.extras.putString("id", viewModel.auditId);
            req.extras.putSerializable("intent_data", list);
            req.navigateForResult(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty reply leaves the current node and persons unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 11: 节点列表返回, 22: 人员列表返回
            if (requestCode == 11) {
                Object nodeDTO = data.getSerializableExtra("intent_data");
                // A node chosen from the list does not load default persons, and changing the node
                // clears the current ones.
                setNodeData(nodeDTO, false);

            } else if (requestCode == 22) {
                Object personDTOList = data.getSerializableExtra("intent_data");
                setPersonData(personDTOList);
            }
        }
    }
}
