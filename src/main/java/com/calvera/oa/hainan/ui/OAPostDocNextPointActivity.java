/*
 * Lets the user pick the next flow node, its handlers and the countersign people for a document,
 * then returns them to the caller. parseIntent fills the view model and both person lists from the
 * launching intent and sets the flow node last. The flowNode observer then loads that node's
 * staff, from staffCache or from a network request, and rebuilds the button row. The pickers are
 * started for result with request codes 32912, 39064 and 39065, and onActivityResult merges what
 * they return. onConfirm checks the selection and sends both lists back as JSON.
 */
package com.calvera.oa.hainan.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.FlowNodeDTO;
import com.calvera.oa.hainan.data.model.FlowNodeDTOInner;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostNextPointBinding;
import com.calvera.oa.hainan.ui.adapter.OAItemPostDocNextPointAdapter;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;
import com.calvera.oa.hainan.vm.OAPostDocNextPointVm;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import oa.hainan.convert.OAPostDocConverter;
import oa.postdoc.PostDocService;
import app.oa.post.listener.FlowNodeRangeClickListener;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 流程选择
 */

public class OAPostDocNextPointActivity extends BaseBindToolbarActivity {
    public static final int DEFAULT_INDEX = 0;
    public OAPostDocNextPointVm vm;
    /**
     * Created in initBinding and used only by refreshStaffList to request a node's staff.
     */
    public PostDocService postDocService;
    /**
     * 当前所在的流程节点ID
     */
    public String currentFlowNodeId;
    /**
     * The countersign adapter gets nextPointListener, so its removals go through
     * NextPointActionListener.onRemoveItem. The handler adapter gets itemListener, whose
     * onRemoveItem refuses to remove default-chosen people.
     */
    public OAItemPostDocNextPointAdapter countersignAdapter;
    public OAItemPostDocNextPointAdapter handlerAdapter;

    /**
     * Serves as the page's action listener through the binding and also as the item listener of
     * the countersign list.
     */
    public final NextPointActionListener nextPointListener = new NextPointActionListener();
    public final ItemActionListener itemListener = new ItemActionListener();
    public OaHainanActivityPostNextPointBinding binding;

    /**
     * Assigned in createToolbarVm. parseIntent sets the title through it, so createToolbarVm must
     * have run by then.
     */
    public BaseBindToolbarVm toolbarVm;

    /**
     * 获取到流程节点的处理人员数据后，按流程节点缓存并刷新处理人列表
     */
    public final BaseDataObserver<List<OAPostDocItemNextPointVm>> staffObserver(final String flowNodeId) {
        // Each call builds a new observer bound to the node it was requested for. A late response
        // for a node the user has already left still fills that node's cache entry.
        return new BaseDataObserver<List<OAPostDocItemNextPointVm>>() {
            @Override
            public void onNext(List<OAPostDocItemNextPointVm> result) {
                // The result is stored under the node it was requested for, and the list is
                // refreshed only while that node is still selected.
                staffCache.put(flowNodeId, result);
                if (TextUtils.equals(flowNodeId, currentFlowNodeId(OAPostDocNextPointActivity.this))) {
                    refreshStaffList(OAPostDocNextPointActivity.this, flowNodeId);
                }
            }

            // Errors are swallowed and no cache entry is written, so the next refresh for that
            // node requests the staff again.
            @Override
            public void onDataError(DataException e) {
            }

        };
    }
    /**
     * 按流程节点ID缓存的处理人数据
     */
    public final HashMap<String, List<OAPostDocItemNextPointVm>> staffCache = new HashMap<>();

    /**
     * Static and given the activity explicitly. On a cache miss it requests the staff. The
     * observer's onNext stores the list and calls this method again while the same node is
     * selected, and that call now takes the cache branch. Example: node "A" is selected with no
     * entry, so a request for "A" is sent; onNext stores A's list and calls back here, which finds
     * the hit.
     */
    public static void refreshStaffList(OAPostDocNextPointActivity activity, String flowNodeId) {
        String preFlowNodeId1;
        FlowNodeDTO selectedFlowNode = activity.getSelectedFlowNode();
        if (selectedFlowNode != null) {
            preFlowNodeId1 = selectedFlowNode.getFlowNodeId();
        } else {
            preFlowNodeId1 = null;
        }

        // The cache is looked up by the currently selected node, not by flowNodeId. The flowNodeId
        // argument feeds the network request below and keys its response in the cache.
        List<OAPostDocItemNextPointVm> cacheList = activity.staffCache.get(preFlowNodeId1);
        // Any cached list, even an empty one, counts as a hit. A missing entry triggers a new
        // staff request.
        if (cacheList != null) {
            // 记录缓存中默认选中的人员ID
            List<String> selectedIds = new ArrayList<>();
            // Gathers the ids the server marked as default for this node; the else branch below
            // re-flags existing entries against them.
            for (OAPostDocItemNextPointVm itemVm : cacheList) {
                if (itemVm.defaultChoose.get()) {
                    selectedIds.add(itemVm.id.get());
                }
            }
            List<OAPostDocItemNextPointVm> items = new ArrayList<>();
            // 处理人列表为空时，依据默认值添加
            if (activity.handlerAdapter.items.isEmpty()) {
                // Starting from an empty list, only default entries are shown, and each is
                // pre-checked. Example: a cache of [x(default), y] gives a handler list of [x].
                for (OAPostDocItemNextPointVm itemVm : cacheList) {
                    if (itemVm.defaultChoose.get()) {
                        itemVm.check.set(true);
                        items.add(itemVm);
                    }
                }
            } else {
                // Existing entries are kept in order, and each one's default flag is recomputed
                // from this node's defaults. Cache defaults that are missing from the list are not
                // added. Example: list [p, q] with defaults {q, r} gives [p(not default),
                // q(default)], and r stays out. Losing the flag also makes p removable through
                // ItemActionListener.
                for (OAPostDocItemNextPointVm vm : activity.handlerAdapter.items) {
                    vm.defaultChoose.set(selectedIds.contains(vm.id.get()));
                    // 如果原来有，就重设
                    items.add(vm);
                }
            }

            // items is a separate list, so clearing adapter.items before addAll does not lose the
            // entries collected from it.
            OAItemPostDocNextPointAdapter adapter = activity.handlerAdapter;
            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
            // Every path that changes the handler list resets hasHandler so it matches the item
            // count.
            activity.vm.hasHandler.set(activity.handlerAdapter.getItemCount() > 0);
        } else {

            // A null or empty pendingType selects the first staff path; any other value selects
            // the common flow path.
            activity.postDocService.queryFlowNodeStaff(activity.staffObserver(flowNodeId),
                    TextUtils.isEmpty(activity.vm.pendingType.getValue()) ?
                            "/oa/flowNode/getStaff/v2"
                            : "/oa/common/flow/getStaff/v2",
                    activity.vm.auditId.get(),
                    flowNodeId);

        }
    }

    /**
     * Returns the id of the node selected in the view model, or null when none is selected. This
     * is distinct from the field of the same name, which holds the node id read from the intent.
     */
    @Nullable
    public static String currentFlowNodeId(OAPostDocNextPointActivity activity) {
        String preFlowNodeId1 = null;
        FlowNodeDTO selectedFlowNode = activity.getSelectedFlowNode();
        if (selectedFlowNode != null) {
            preFlowNodeId1 = selectedFlowNode.getFlowNodeId();
        }
        return preFlowNodeId1;
    }


    @Override
    public BaseBindToolbarVm createToolbarVm() {
        // Keeps the created toolbar model so parseIntent can set its title.
        this.toolbarVm = super.createToolbarVm();
        return this.toolbarVm;
    }

    @Nullable
    public final FlowNodeDTO getSelectedFlowNode() {
        return vm.flowNode.getValue();
    }

    /**
     * 将选择返回的处理人员加入处理人列表
     */
    public final void applyHandlerStaff(List<SignChiefVO> result) {
        FlowNodeDTO selectedFlowNode = getSelectedFlowNode();
        // With no node selected, the returned people are dropped.
        if (selectedFlowNode == null) {
            return;
        }

        List<SignChiefVO> entityList = result;
        // For a node with isRemove set, the new selection replaces the whole handler list instead
        // of being merged into it.
        if (selectedFlowNode.isRemove()) {
            // 替换列表中的元素
            for (SignChiefVO vo : entityList) {
                vo.setId(vo.getId() + "_" + selectedFlowNode.getFlowNodeId());
            }
            List<OAPostDocItemNextPointVm> items = OAPostDocConverter.toNextPointVmList(entityList);
            OAItemPostDocNextPointAdapter adapter = handlerAdapter;
            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
        } else {
            // 添加在原有列表后面,先判断不存在的元素，添加到原有列表中
            List<String> oldIds = new ArrayList<>();
            // Existing ids already carry the suffix, so they are compared against the suffixed new
            // ids below.
            for (OAPostDocItemNextPointVm itemVm : handlerAdapter.items) {
                oldIds.add(itemVm.id.get());
            }
            ArrayList<SignChiefVO> urgencyList = new ArrayList<>();
            for (SignChiefVO vo : entityList) {
                vo.setId(vo.getId() + "_" + selectedFlowNode.getFlowNodeId());
                if (!oldIds.contains(vo.getId())) {
                    urgencyList.add(vo);
                }
            }
            List<OAPostDocItemNextPointVm> items = OAPostDocConverter.toNextPointVmList(urgencyList);
            handlerAdapter.replaceItems(items);
        }
        // Refreshed after either branch so the handler section's visibility matches the list.
        vm.hasHandler.set(handlerAdapter.getItemCount() > 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 39065:
                // A missing or empty auditor string leaves the handler list as it is.
                if (!TextUtils.isEmpty(data.getStringExtra("AUDITOR_LIST_STR_KEY"))) {
                    List<SignChiefVO> entityList = JsonUtils.parseList(data.getStringExtra("AUDITOR_LIST_STR_KEY"), SignChiefVO.class);
                    applyHandlerStaff(entityList);
                }
                break;
            case 39064:
                // The countersign result replaces the list wholesale and is not suffixed, unlike
                // the handler result.
                if (!TextUtils.isEmpty(data.getStringExtra("AUDITOR_COUNTERSIGN_LIST_STR_KEY"))) {
                    OAItemPostDocNextPointAdapter adapter = countersignAdapter;
                    List<OAPostDocItemNextPointVm> items = OAPostDocConverter.toNextPointVmList(JsonUtils.parseList(data.getStringExtra("AUDITOR_COUNTERSIGN_LIST_STR_KEY"), SignChiefVO.class));
                    adapter.items.clear();
                    adapter.items.addAll(items);
                    adapter.notifyDataSetChanged();
                    vm.hasCountersign.set(countersignAdapter.getItemCount() > 0);
                }
                break;
            case 32912:
                FlowNodeDTO dto = (FlowNodeDTO) data.getExtras().get("selected_DTO");
                if (dto == null) {
                    return;
                }
                FlowNodeDTO oldDTO = vm.flowNode.getValue();
                // Re-selecting the same node id returns early, so its handlers and staff are not
                // reloaded.
                if (oldDTO != null && TextUtils.equals(oldDTO.getFlowNodeId(), dto.getFlowNodeId())) {
                    // 选择的是同一个流程，就不用重新加载处理人等数据了
                    return;
                }
                // Notifies the flowNode observer, which refreshes staff, clears transactor and
                // rebuilds the buttons for the new node.
                vm.flowNode.setValue(dto);
                // 之前没有流程，或新旧流程有一个是isRemove的，就清空处理人员列表
                if (oldDTO != null && !oldDTO.isRemove() && !dto.isRemove()) {
                    return;
                }
                handlerAdapter.resetItems(null);
                vm.hasHandler.set(handlerAdapter.getItemCount() > 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void initBinding() {
        // Creates the view model, the binding, the service and both adapters. The observers,
        // initView and parseIntent all dereference these.
        vm = new OAPostDocNextPointVm();
        binding = (OaHainanActivityPostNextPointBinding) bindContentView(R.layout.oa_hainan_activity_post_next_point);
        binding.setVm(vm);
        binding.setListener(nextPointListener);
        postDocService = new PostDocService();
        this.countersignAdapter = new OAItemPostDocNextPointAdapter(nextPointListener, this);
        this.handlerAdapter = new OAItemPostDocNextPointAdapter(itemListener, this);
    }

    @Override
    public void initObserver() {
        // Runs on every flow node change, including the value set at the end of parseIntent.
        vm.flowNode.observe(this, flowNode -> {
            if (flowNode != null) {
                vm.flowNodeName.set(flowNode.getFlowNodeName());
                // A node with no id skips the staff refresh, and transactor keeps its value.
                if (!TextUtils.isEmpty(flowNode.getFlowNodeId())) {
                    // 先使用缓存,在检测是否需要重新请求
                    refreshStaffList(OAPostDocNextPointActivity.this, flowNode.getFlowNodeId());
                    // 清空之前选择的处理人
                    vm.transactor.set("");
                }
                // 按钮列表
                List<FlowNodeDTOInner> buttonDTOList = flowNode.getButtonDTOList();
                OAPostDocNextPointActivity activity = OAPostDocNextPointActivity.this;
                // The old node's buttons are removed first so the buttons do not pile up across
                // node changes.
                activity.binding.buttonContainer.removeAllViews();
                // 设置按钮选中逻辑
                if (buttonDTOList == null || buttonDTOList.size() == 0) {
                    activity.vm.showButtons.set(false);
                } else {
                    activity.vm.showButtons.set(true);
                    // Converts dp to pixels with truncation: 5dp margins and 10dp padding.
                    // Example: at density 2.0 this gives 10px and 20px.
                    float scale = activity.getResources().getDisplayMetrics().density;
                    int horizontal = (int) (5 * scale);
                    int vertical = (int) (10 * scale);
                    for (FlowNodeDTOInner buttonDTO : buttonDTOList) {
                        //循环构建按钮
                        TextView button = new TextView(activity);
                        button.setText(buttonDTO.getName());
                        button.setTag(buttonDTO);
                        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                        button.setGravity(Gravity.CENTER);
                        button.setBackgroundResource(R.drawable.oa_hainan_btn_write_round_4_stroke_primary_selector);
                        button.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                        button.setOnClickListener(new FlowNodeRangeClickListener(activity));
                        // Zero width with weight 1 makes every button take an equal share of the
                        // row. Example: with three buttons, each gets a third less its margins.
                        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                        buttonParams.weight = 1;
                        buttonParams.setMargins(horizontal, 0, horizontal, 0);
                        button.setPadding(vertical, vertical, vertical, vertical);

                        activity.binding.buttonContainer.addView(button, buttonParams);
                    }
                }
            } else {
                // A null node clears only the name; the buttons and person lists are left as they
                // were.
                vm.flowNodeName.set("");
            }
        });
        // Copies the chosen option's value into transactor. This reads getValue without a null
        // check, so the option must not be set to null.
        vm.selectedOption.observe(this, simpleVO -> {
            vm.selectedOption.getValue().getKey();
            vm.transactor.set(vm.selectedOption.getValue().getValue());
        });
    }

    @Override
    public void initView() {
        // Flexbox constants 0, 1 and 0 mean row direction, wrap and flex-start. Person chips flow
        // left to right and wrap onto new lines, and both lists are set up the same way.
        FlexboxLayoutManager countersignLayoutManager = new FlexboxLayoutManager(this);
        countersignLayoutManager.setFlexDirection(0);
        countersignLayoutManager.setFlexWrap(1);
        countersignLayoutManager.setJustifyContent(0);
        binding.countersignList.setLayoutManager(countersignLayoutManager);
        binding.countersignList.setAdapter(countersignAdapter);
        FlexboxLayoutManager handlerLayoutManager = new FlexboxLayoutManager(this);
        handlerLayoutManager.setFlexDirection(0);
        handlerLayoutManager.setFlexWrap(1);
        handlerLayoutManager.setJustifyContent(0);
        binding.handlerList.setLayoutManager(handlerLayoutManager);
        binding.handlerList.setAdapter(handlerAdapter);
    }

    @Override
    public void parseIntent(Intent intent) {
        // Relies on initBinding and createToolbarVm having run, since it fills the vm, both
        // adapters and the toolbar title.
        vm.auditId.set(intent.getStringExtra("KEY_AUDIT_ID"));
        vm.pendingType.setValue(intent.getStringExtra("intent_Pending_type"));
        vm.showCounterSign.set(intent.getBooleanExtra("KEY_SHOW_COUNTER_SIGN", false));
        FlowNodeDTO dto = (FlowNodeDTO) intent.getSerializableExtra("KEY_NEXT_FLOW_NODE");
        currentFlowNodeId = intent.getStringExtra("CURRENT_FLOWNODE_ID");
        intent.getStringExtra("KEY_TRANSACTOR_ID");
        vm.transactor.set(intent.getStringExtra("KEY_TRANSACTOR"));
        vm.organizationType.setValue(intent.getStringExtra("DATA_CAN_CHOOSE_ORGANIZATION_TYPE"));
        vm.canChooseNext.set(intent.getBooleanExtra("DATA_CAN_CHOOSE_NEXT", false));
        // 流程部分的按钮状态是在 流程改变监听者中，此处应由该判断修改
        if (TextUtils.equals(vm.flowNodeName.get(), "传阅")) {
            vm.showButtons.set(true);
        }
        // This key carries the countersign list here and again in onConfirm's result, so the list
        // makes a round trip through the caller.
        if (!TextUtils.isEmpty(intent.getStringExtra("AUDITOR_LIST_STR_KEY"))) {
            /* 显示协办处理的人员*/
            OAItemPostDocNextPointAdapter adapter = countersignAdapter;
            List<OAPostDocItemNextPointVm> items = OAPostDocConverter.toNextPointVmList(JsonUtils.parseList(intent.getStringExtra("AUDITOR_LIST_STR_KEY"), SignChiefVO.class));
            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
            vm.hasCountersign.set(countersignAdapter.getItemCount() > 0);
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("AUDITOR_HANDLER_LIST_STR_KEY"))) {
            /* 非传阅协办处理的人员*/
            OAItemPostDocNextPointAdapter adapter = handlerAdapter;
            // Pre-filled handlers make refreshStaffList take its non-empty branch once the node is
            // set, so they are kept and only re-flagged as default.
            List<OAPostDocItemNextPointVm> items = OAPostDocConverter.toNextPointVmList(JsonUtils.parseList(intent.getStringExtra("AUDITOR_HANDLER_LIST_STR_KEY"), SignChiefVO.class));
            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
            vm.hasHandler.set(handlerAdapter.getItemCount() > 0);
        }
        // -- 是否是发文 是否是传阅
        vm.isPost.set(intent.getBooleanExtra("DATA_IS_POST", true));
        vm.isReader.set(intent.getBooleanExtra("DATA_IS_READER", true));
        vm.canReader.set(intent.getBooleanExtra("DATA_CAN_READER", false));
        vm.canCooperation.set(intent.getBooleanExtra("DATA_CAN_COOPERATION", false));
        vm.canChooseNextTip.set(intent.getStringExtra("DATA_CAN_CHOOSE_NEXT_TIP"));
        // -- 通过是否是发文,判断协办人员的列表标题
        if (!vm.isPost.get()) {
            vm.listTitle.set(vm.isReader.get() ?
                    "传阅人员列表"
                    : "协办人员列表");
        }
        toolbarVm.title.set(intent.getStringExtra("DATA_TITLE"));
        // 最后处理流程赋值
        vm.flowNode.setValue(dto);
    }

    /**
     * 处理人列表item的监听
     */
    public class ItemActionListener implements OAPostDocItemNextPointVm.OnItemActionListener {
        @Override
        public void onRemoveItem(OAPostDocItemNextPointVm itemVm) {
            // Default-chosen handlers cannot be removed, and the tap has no effect on them.
            if (itemVm.defaultChoose.get()) {
                // 默认选的人不能删除
                return;
            }
            // Unchecked before removal so the item model does not stay checked outside the list.
            itemVm.check.set(false);
            handlerAdapter.removeItem(itemVm);
            vm.hasHandler.set(handlerAdapter.getItemCount() > 0);
        }
    }

    /**
     * 不同的点击的处理
     */
    public class NextPointActionListener implements OAPostDocNextPointVm.OnActionListener, OAPostDocItemNextPointVm.OnItemActionListener {
        @Override
        public void onChooseFlowNode(OAPostDocNextPointVm vm) {
            Intent intent = new Intent();
            // Sends the current selection and the document's node id from the intent. The chosen
            // node comes back under "selected_DTO" with code 32912.
            intent.setClass(OAPostDocNextPointActivity.this, FlowNodeActivity.class);
            intent.putExtra("newAuditId", OAPostDocNextPointActivity.this.vm.auditId.get());
            intent.putExtra("selected_DTO", getSelectedFlowNode());
            intent.putExtra("currentFlowNodeId", currentFlowNodeId);
            intent.putExtra("intent_Pending_type", OAPostDocNextPointActivity.this.vm.pendingType.getValue());
            OAPostDocNextPointActivity.this.startActivityForResult(intent, 32912);
        }

        @Override
        public void onChooseCountersign(OAPostDocNextPointVm vm) {
            FlowNodeDTO dto = getSelectedFlowNode();
            if (dto == null) {
                // Choosing countersign people requires a selected flow node.
                ToastUtils.showToast(OAPostDocNextPointActivity.this, "请先选择流程", Toast.LENGTH_LONG);
                return;
            }
            OAPostDocNextPointActivity activity = OAPostDocNextPointActivity.this;
            Intent intent = new Intent();
            intent.setClass(activity, OACounterSignSelectedActivity.class);
            intent.putExtra("newAuditId", activity.vm.auditId.get());
            // 需要传选中的协办人列表进去
            intent.putExtra("AUDITOR_COUNTERSIGN_LIST_STR_KEY",
                    JsonUtils.toJson(OAPostDocConverter.toSignChiefVOList(activity.countersignAdapter.items)));
            // The current countersign list goes out under the same key that onActivityResult reads
            // back.
            activity.startActivityForResult(intent, 39064);
        }

        @Override
        public void onRemoveItem(OAPostDocItemNextPointVm oaPostDocItemNextPointVm) {
            // Countersign items can always be removed, unlike default handlers.
            oaPostDocItemNextPointVm.check.set(false);
            countersignAdapter.removeItem(oaPostDocItemNextPointVm);
            vm.hasCountersign.set(countersignAdapter.getItemCount() > 0);
        }

        @Override
        public void onChooseHandler(OAPostDocNextPointVm vm) {
            FlowNodeDTO dto = getSelectedFlowNode();
            if (dto == null) {
                ToastUtils.showToast(OAPostDocNextPointActivity.this, "请先选择流程", Toast.LENGTH_LONG);
                return;
            }
            OAPostDocNextPointActivity activity = OAPostDocNextPointActivity.this;
            List<SignChiefVO> signChiefVOList = OAPostDocConverter.toSignChiefVOList(activity.handlerAdapter.items);
            for (SignChiefVO vo : signChiefVOList) {
                // Strips the node suffix added in applyHandlerStaff by keeping the text before the
                // first "_". Example: "u1_n2" becomes "u1"; an id that itself contains "_" is also
                // cut there.
                vo.setId(vo.getId().split("_")[0]);
            }
            String auditorListStr = JsonUtils.toJson(signChiefVOList);
            String auditId = vm.auditId.get();
            // This is the selected node's id from the static helper, not the document's node id
            // held in the field.
            String flowNodeId = currentFlowNodeId(OAPostDocNextPointActivity.this);
            // The node's person count goes to the picker as its maximum.
            int personCount = getSelectedFlowNode().getPersonCount();
            String pendingType = vm.pendingType.getValue();
            SoftReference<Activity> reference = new SoftReference<>(activity);
            Intent intent = new Intent(reference.get(), OAPostDocNextPointUserChooseActivity.class);
            if (!TextUtils.isEmpty(auditorListStr)) {
                intent.putExtra("AUDITOR_LIST_STR_KEY", auditorListStr);
            }
            intent.putExtra("NEWAUDITID", auditId);
            intent.putExtra("CURRENTFLOWNODEID", flowNodeId);
            intent.putExtra("DATA_FLOWNODE_MAXIMUMTHRESHOLD", personCount);
            intent.putExtra("intent_Pending_type", pendingType);
            reference.get().startActivityForResult(intent, 39065);
        }

        @Override
        public void onConfirm(OAPostDocNextPointVm vm) {
            // Checks run in order: no node is accepted only when cooperation is allowed; then a
            // handler is required when canChooseNext is set. Example: canChooseNext set, a node
            // chosen and no handlers gives the handler toast and the page stays open.
            boolean canDeal = true;

            if (getSelectedFlowNode() == null && !OAPostDocNextPointActivity.this.vm.canCooperation.get()) {
                ToastUtils.showToast(OAPostDocNextPointActivity.this, "请选择流程", Toast.LENGTH_LONG);
                canDeal = false;
            } else if (OAPostDocNextPointActivity.this.vm.canChooseNext.get() && OAPostDocNextPointActivity.this.handlerAdapter.getItemCount() == 0 ) {
                ToastUtils.showToast(OAPostDocNextPointActivity.this, "请选择处理人员", Toast.LENGTH_LONG);
                canDeal = false;
            }

            if (canDeal) {
                Intent intent = new Intent();
                // Without a node, the process id is null and the person count falls back to 0.
                intent.putExtra("KEY_PROCESS_ID", currentFlowNodeId(OAPostDocNextPointActivity.this));
                intent.putExtra("KEY_PROCESS", OAPostDocNextPointActivity.this.vm.flowNodeName.get());
                // 协办时可能没有选择流程
                FlowNodeDTO selectedFlowNode = getSelectedFlowNode();
                intent.putExtra("KEY_PROCESS_PERSONCOUNT", selectedFlowNode != null ? selectedFlowNode.getPersonCount() : 0);
                intent.putExtra("AUDITOR_LIST_STR_KEY", JsonUtils.toJson(OAPostDocConverter.toSignChiefVOList(countersignAdapter.items)));
                // Handler ids keep their node suffix here, unlike the list sent in
                // onChooseHandler.
                intent.putExtra("AUDITOR_HANDLER_LIST_STR_KEY", JsonUtils.toJson(OAPostDocConverter.toSignChiefVOList(handlerAdapter.items)));
                intent.putExtra("AUDITOR_HANDLER_SHOW_KEY", OAPostDocNextPointActivity.this.vm.showButtons.get());
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @Override
        public void onBack(OAPostDocNextPointVm vm) {
            // Leaving without setResult hands the caller Android's default cancelled result.
            onBackPressed();
        }
    }

    /**
     * Feeds a staff response straight into applyHandlerStaff and ignores errors.
     */
    public class FlowNodeStaffObserver extends BaseDataObserver<List<SignChiefVO>> {
        @Override
        public void onNext(List<SignChiefVO> result) {
            applyHandlerStaff(result);
        }

        @Override
        public void onDataError(DataException e) {
        }
    }
}
