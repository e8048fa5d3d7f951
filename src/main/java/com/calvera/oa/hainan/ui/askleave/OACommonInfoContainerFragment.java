/*
 * Shows one OA workflow record of several business kinds, chosen by the pendingType string, and
 * lets the user act on it. The record is loaded from the server, the matching type-specific detail
 * fragment is embedded, and the workflow buttons are built around it. Navigation extras are read
 * into the shared view model by handleArguments, which then calls loadDetail to pick an OAApi
 * call; its DataState lands in detailState or contractDetailState. Observers on those states run
 * onDetailStateChanged, which stores attachments, flow ids, the edit flag and default handlers,
 * swaps in the child fragment and calls refreshButtons. Clicks go through onClick, which either
 * opens pickers (their results return through onActivityResult and rebuild the rows) or copies
 * opinion, next node and handler ids into the child's view model and asks the child to validate
 * and submit.
 */
package com.calvera.oa.hainan.ui.askleave;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.base.entity.MediaEntity;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.OAAskInnerButtonDTO;
import com.calvera.oa.hainan.data.model.OAAskLeaveDetailButtonDTO;
import com.calvera.oa.hainan.data.model.OADailyJobInfoQO;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.data.model.command.AssetsOutToBuyCommand;
import com.calvera.oa.hainan.data.model.entity.BaseOACommonPageInfoDTO;
import com.calvera.oa.hainan.data.model.entity.DefaultPersonDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;
import com.calvera.oa.hainan.data.model.entity.OAOACommonPageContractDetailDTO;
import com.calvera.oa.hainan.data.model.qo.OAContractQO;
import com.calvera.oa.hainan.databinding.OaHainanFragmentAskLeaveContainerBinding;
import com.calvera.oa.hainan.ui.OAPostChooseFileDialog;
import com.calvera.oa.hainan.ui.OAPostDocNextPointActivity;
import com.calvera.oa.hainan.ui.OAPostDocOpinionActivity;
import com.calvera.oa.hainan.ui.agenda.OAAgendaDetailFragment;
import com.calvera.oa.hainan.ui.askleavedetail.OAAskLeaveDetailFragment;
import com.calvera.oa.hainan.ui.asserts.detail.OAAssetsDetailFragment;
import com.calvera.oa.hainan.ui.asserts.detail.list.OAAssetsDetailsListFragment;
import com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailFragment;
import com.calvera.oa.hainan.ui.asserts.old.in.OAAssetsOldInFragment;
import com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionListFragment;
import com.calvera.oa.hainan.ui.contract.detail.OAContractDetailFragment;
import com.calvera.oa.hainan.ui.contract.info.OAContractInfoFragment;
import com.calvera.oa.hainan.ui.officialcarsdetail.OAOfficialCarsDetailFragment;
import com.calvera.oa.hainan.ui.rentcardetail.OARentCarDetailFragment;
import com.calvera.oa.hainan.ui.reserveconfroom.OAReserveConfRoomDetailFragment;
import com.calvera.oa.hainan.ui.schedule.calendar.CalendarFragment;
import com.calvera.oa.hainan.ui.securitypatroldetail.OASecurityPatrolDetailFragment;

import lib.core.base.model.state.DataState;
import lib.core.base.utils.ToastHelper;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import lib.core.convert.ListConverter;
import app.ui.binding.callback.ClearListenerHolder;
import lib.core.oa.data.listener.OnClearListener;
import lib.core.oa.data.repository.OARepository;
import lib.core.oa.data.repository.api.OAApi;
import lib.core.ui.widget.dialog.tip.TipDialog;
import lib.nav.core.activity.ActivityRouter;

import router.RouteRequest;
import router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * OA 通用详情容器
 */
public class OACommonInfoContainerFragment extends BaseOAFragment<OaHainanFragmentAskLeaveContainerBinding, OACommonInfoContainerVM> implements OnClearListener {

    /**
     * 附件的集合
     */
    public final ArrayList<MediaEntity> mediaList = new ArrayList<>();
    /**
     * Child detail fragment built for the current pendingType on each successful load; onClick
     * casts it back to that same concrete class, so the cast depends on pendingType not changing
     * after the load.
     */
    public Fragment detailFragment;
    /**
     * Set when an asset "outToBuy" button is clicked, so that onResume reloads the record once
     * after the conversion screen closes.
     */
    public boolean needsReload = false;
    /**
     * Pixel size of oa_hainan_ten_height, read in bindViewModel; used as the small bottom gap
     * under rows and as the arrow's left margin.
     */
    public int tenHeight = 0;
    /**
     * Pixel size of line_normal_height, read in bindViewModel; the default bottom gap under arrow
     * rows.
     */
    public int lineHeight = 0;
    /**
     * Last button set passed to refreshButtons, kept so onActivityResult can rebuild every row
     * after the next-node picker returns; null until the first successful load.
     */
    public OAAskLeaveDetailButtonDTO buttonInfo = null;

    /**
     * Entry point from other screens: a null pendingType only shows a toast, the ten supported
     * kinds open this container with the id, organization type, query type and kind as extras,
     * "cal" opens the calendar with no extras, and any other kind shows a "coming soon" toast. An
     * empty id is still forwarded and makes handleArguments treat the record as new.
     */
    public static void start(Context context, String id, String pendingType, String queryType, String organizationType) {
        if (pendingType == null) {
            ToastHelper.showToast(context, "没有获取到业务类型！");
            return;
        }
        switch (pendingType) {
            case "assetsPurchase":
            case "useCar":
            case "contract":
            case "room":
            case "safe":
            case "leave":
            case "meeting":
            case "rentCar":
            case "assetsOut":
            case "oldAssetsIn": {
                // The extra keys set here are the ones handleArguments reads back, so renaming one
                // side breaks the other.
                RouteRequest request = Router.build(OACommonInfoContainerFragment.class.getCanonicalName());
                request.extras.putString("intent_id", id);
                request.extras.putString("organizationType", organizationType);
                request.extras.putString("intent_oa_querytype", queryType);
                request.extras.putString("intent_Pending_type", pendingType);
                request.navigate(context);
            }
            break;
            case "cal":
                Router.build(CalendarFragment.class.getCanonicalName()).navigate(context);
                break;
            default:
                ToastHelper.showToast(context, "敬请期待！");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_ask_leave_container;
    }

    /**
     * 判断页面显示的是新建数据,还是已有数据的详情
     * 参数:如果传了id,就是有数据,含有ID,就是详情
     */
    @Override
    public void handleArguments(Bundle bundle) {
        // The organization type goes both to the view model and to the repository, because
        // loadDetail builds every query from repository.organizationType rather than the view
        // model copy.
        String organizationType = bundle.getString("organizationType");
        viewModel.organizationType = organizationType;
        viewModel.repository.setOrganizationType(organizationType);

        viewModel.pendingType = bundle.getString("intent_Pending_type");
        viewModel.queryType = bundle.getString("intent_oa_querytype");
        // Both pendingType and queryType are needed by every later step, so a missing or empty
        // value closes the screen before any request starts.
        if (viewModel.pendingType == null || viewModel.queryType == null || TextUtils.isEmpty(viewModel.pendingType) || TextUtils.isEmpty(viewModel.queryType)) {
            ToastUtils.show(context, "缺少参数", 1);
            finish();
            return;
        }

        // No record id means the user is creating a new record, and a non-empty id means an
        // existing record is opened for viewing or approval.
        String intentId = bundle.getString("intent_id");
        if (TextUtils.isEmpty(intentId)) {
            //没参数,就是新建----pendingType
            viewModel.isNew = true;
            // auditId is read only in new-record mode; for assetsPurchase it makes loadDetail
            // fetch the conversion data from an asset-out record instead of a plain purchase
            // detail.
            viewModel.auditId = bundle.getString("intent_audit_id");
            // The toolbar title depends on the kind only for new records; contract and oldAssetsIn
            // have no case here, so their toolbar title is not set.
            switch (viewModel.pendingType) {
                case "useCar":
                    getToolbar().title.set(getString(R.string.oa_use_car_title));
                    break;
                case "leave":
                    getToolbar().title.set(getString(R.string.oa_ask_leave_title));
                    break;
                case "assetsPurchase":
                    getToolbar().title.set(getString(R.string.oa_assets_purchase_title));
                    break;
                case "room":
                    getToolbar().title.set(getString(R.string.oa_room_title));
                    break;
                case "safe":
                    getToolbar().title.set(getString(R.string.oa_safety_patrol_title));
                    break;
                case "meeting":
                    getToolbar().title.set(getString(R.string.oa_meeting_order_title));
                    break;
                case "rentCar":
                    getToolbar().title.set(getString(R.string.oa_rent_car_title));
                    break;
                case "assetsOut":
                    getToolbar().title.set(getString(R.string.oa_assets_out_title));
                    break;
                default:
                    break;
            }
        } else {
            viewModel.isNew = false;
            // Existing records of every kind share one generic details title.
            getToolbar().title.set(getString(R.string.oa_ask_leave_file_details_title));
            viewModel.id = intentId;
        }
        //初始化
        loadDetail();

    }

    @Override
    public OACommonInfoContainerVM createViewModel() {
        // The view model is scoped to this fragment and is the state shared by loading, button
        // building, click handling and activity results.
        return ViewModelProviders.of(this, getViewModelFactory()).get(OACommonInfoContainerVM.class);
    }

    @Override
    public void initBinding(OaHainanFragmentAskLeaveContainerBinding binding, OACommonInfoContainerVM viewModel) {
        bindViewModel(viewModel);
    }

    /**
     * Converts the two dimension resources to whole pixels before the observers are registered, so
     * rows built from later results can use tenHeight and lineHeight.
     */
    public void bindViewModel(OACommonInfoContainerVM vm) {
        tenHeight = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
        lineHeight = (int) getResources().getDimension(R.dimen.line_normal_height);
        binding.setViewModel(vm);
        binding.setLifecycleOwner(this);
        //详情
        viewModel.detailState.observe(this, state -> onDetailStateChanged(state));

        //合同详情
        viewModel.contractDetailState.observe(this, state -> onDetailStateChanged(state));
    }

    /**
     * Handles one DataState: a null state is ignored, a failure hides the spinner and shows the
     * server message, loading shows the spinner, and success runs the full page setup below.
     */
    private void onDetailStateChanged(DataState state) {
        if (state == null) {
            return;
        }
        if (state.isFailed()) {
            hideLoading();
            showToast(state.getMessage());
        } else if (state.isLoading()) {
            showLoading("正在加载,请稍后");
        } else if (state.isSucceed()) {
            hideLoading();
            // Both detail states hold a subclass of this base DTO, so one cast covers every kind;
            // the later per-kind casts pick the concrete type each child fragment expects.
            BaseOACommonPageInfoDTO bean = (BaseOACommonPageInfoDTO) state.getData();
            if (null != bean) {
                // The list is replaced rather than appended, so a reload after onResume does not
                // duplicate attachments; the "checkAppendixes" row reads this list.
                mediaList.clear();
                if (bean.getMediaList() != null) {
                    mediaList.addAll(bean.getMediaList());
                }
                //更新流程信息
                viewModel.currentFlowId = bean.getCurrentFlowId();
                // currentFlowId and flowTips are passed to the next-node picker when "chooseNext"
                // is clicked.
                viewModel.flowTips = bean.getFlowTips();
                // canEdit is true only when the page buttons exist and the server sent canEdit as
                // true; a missing object or a null flag both count as not editable.
                if (bean.getPageButton() != null && bean.getPageButton().getCanEdit() != null
                        && bean.getPageButton().getCanEdit()) {
                    viewModel.canEdit = true;
                } else {
                    viewModel.canEdit = false;
                }
                try {
                    // Only "chooseNext" changes state here: its required flag is copied into the
                    // view model, and with duplicate "chooseNext" entries the last one wins;
                    // "remark" is skipped on purpose.
                    for (OAAskInnerButtonDTO button : bean.getPageButton().getFlowButtons()) {
                        if (TextUtils.equals(button.getKey(), "remark")) {
                            //填写意见按钮不做处理
                            continue;
                        }
                        if (TextUtils.equals(button.getKey(), "chooseNext")) {
                            //是否必填
                            viewModel.chooseNext = button.isRequired();
                        }
                    }
                } catch (Exception e) {

                }
                // Picks the child fragment for the kind and hands it the loaded bean under
                // "intent_Pending_detail" together with the edit flag.
                switch (viewModel.pendingType) {
                    case "useCar":
                        detailFragment = new OAOfficialCarsDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("intent_Pending_detail", (OACommonPageDetail) bean);
                        bundle.putBoolean("intent_canEdit", viewModel.canEdit);
                        detailFragment.setArguments(bundle);
                        break;
                    case "leave":
                        detailFragment = new OAAskLeaveDetailFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("intent_Pending_detail", (OACommonPageDetail) bean);
                        bundle2.putBoolean("intent_canEdit", viewModel.canEdit);
                        detailFragment.setArguments(bundle2);
                        break;
                    // Purchase and asset-out records share one child class, so it also gets the
                    // kind and organization type to know which record it shows.
                    case "assetsPurchase":
                    case "assetsOut":
                        detailFragment = new OAAssetsDetailFragment();
                        Bundle bundle3 = new Bundle();
                        bundle3.putSerializable("intent_Pending_detail", (OACommonPageDetail) bean);
                        bundle3.putBoolean("intent_canEdit", viewModel.canEdit);
                        bundle3.putString("intent_Pending_type", viewModel.pendingType);
                        bundle3.putString("organizationType", viewModel.organizationType);
                        detailFragment.setArguments(bundle3);
                        break;
                    case "room":
                        detailFragment = new OAReserveConfRoomDetailFragment();
                        Bundle bundle4 = new Bundle();
                        bundle4.putSerializable("intent_Pending_detail", (OACommonPageDetail) bean);
                        bundle4.putBoolean("intent_canEdit", viewModel.canEdit);
                        detailFragment.setArguments(bundle4);
                        break;
                    case "safe":
                        detailFragment = new OASecurityPatrolDetailFragment();
                        Bundle bundle5 = new Bundle();
                        bundle5.putSerializable("intent_Pending_detail", (OACommonPageDetail) bean);
                        bundle5.putBoolean("intent_canEdit", viewModel.canEdit);
                        detailFragment.setArguments(bundle5);
                        break;
                    case "meeting":
                        detailFragment = new OAAgendaDetailFragment();
                        Bundle bundle6 = new Bundle();
                        bundle6.putSerializable("intent_Pending_detail", (OACommonPageDetail) bean);
                        bundle6.putBoolean("intent_canEdit", viewModel.canEdit);
                        detailFragment.setArguments(bundle6);
                        break;
                    case "rentCar":
                        detailFragment = new OARentCarDetailFragment();
                        Bundle bundle7 = new Bundle();
                        bundle7.putSerializable("intent_Pending_detail", (OACommonPageDetail) bean);
                        bundle7.putBoolean("intent_canEdit", viewModel.canEdit);
                        detailFragment.setArguments(bundle7);
                        break;
                    // The old-asset intake child also gets the kind, but unlike the shared asset
                    // child it gets no organization type.
                    case "oldAssetsIn":
                        detailFragment = new OAAssetsOldInFragment();
                        Bundle bundle8 = new Bundle();
                        bundle8.putSerializable("intent_Pending_detail", (OACommonPageDetail) bean);
                        bundle8.putBoolean("intent_canEdit", viewModel.canEdit);
                        bundle8.putString("intent_Pending_type", viewModel.pendingType);
                        detailFragment.setArguments(bundle8);
                        break;
                    // The contract child gets only the contract DTO and no edit flag.
                    case "contract":
                        detailFragment = new OAContractDetailFragment();
                        Bundle bundle9 = new Bundle();
                        bundle9.putSerializable("intent_Pending_detail", (OAOACommonPageContractDetailDTO) bean);
                        detailFragment.setArguments(bundle9);
                        break;
                    default:
                        break;
                }

                // Each successful load swaps a fresh child into the container, so any state held
                // by the previous child is dropped along with it.
                getParentFragmentManager().beginTransaction()
                        .replace(R.id.oa_hainan_ask_leave, detailFragment).commit();

                //获取 默认的审批人----bean.getChoosePersonDTO();
                DefaultPersonDTO person = bean.getChoosePersonDTO();
                if (null != person) {
                    if (person.getCurrentFlowNodeId() != null && person.getCurrentExecuteBasicPersonIds() != null) {
                        viewModel.flowNodeId = person.getCurrentFlowNodeId();
                        viewModel.flowNodeName = person.getCurrentFlowNodeName();
                        // personCount becomes 1 here whatever the number of ids, while personIds
                        // keeps the raw comma-separated id string from the server.
                        viewModel.personCount = 1;
                        viewModel.personIds.setLength(0);
                        viewModel.personIds.append(person.getCurrentExecuteBasicPersonIds());
                        //处理审批人可以多选
                        String[] split = person.getCurrentExecuteBasicPersonIds().split(",");
                        String[] nameSplit = person.getCurrentExecuteBasicPersonName() == null
                                ? new String[0] : person.getCurrentExecuteBasicPersonName().split(",");
                        // The handler list is replaced, not merged, so the picker later starts
                        // from exactly the server's default approvers.
                        viewModel.handlerList.clear();
                        for (int i = 0; i < split.length; i++) {
                            SignChiefVO signChiefVO = new SignChiefVO();
                            signChiefVO.setId(split[i]);
                            signChiefVO.setUploadId(split[i]);
                            if (nameSplit.length > i) {
                                signChiefVO.setName(nameSplit[i]);
                            }
                            signChiefVO.setCheck(true);
                            viewModel.handlerList.add(signChiefVO);
                        }

                    }
                }
                // Runs even when getPageButton is null, in which case refreshButtons draws only
                // the fixed rows for contract and meeting and then stops.
                refreshButtons(bean.getPageButton());
            }
        }
    }

    /**
     * 刷新
     *
     * @param buttons 按钮
     */
    public final void refreshButtons(OAAskLeaveDetailButtonDTO buttons) {
        // Stores the button set for later rebuilds and empties both containers first, so that
        // calling this again does not duplicate rows.
        buttonInfo = buttons;
        binding.flowButtonLayout.removeAllViews();
        binding.auditButtonLayout.removeAllViews();
        int normalHeight = lineHeight;
        //第一行是否需要上边距
        boolean needMargin;
        // Contract pages always start with a synthetic "document_info" row. Its bottom gap is
        // tenHeight, or lineHeight when a "showRemark" flow button is present, because the
        // "showRemark" row itself then gets the small gap.
        if ("contract".equals(viewModel.pendingType)) {
            //设置主按钮
            {
                int myHeight = tenHeight;
                if (null != buttons && null != buttons.getFlowButtons()) {
                    for (OAAskInnerButtonDTO button : buttons.getFlowButtons()) {
                        if ("showRemark".equals(button.getKey())) {
                            myHeight = normalHeight;
                            break;
                        }
                    }
                }
                OAAskInnerButtonDTO ask = new OAAskInnerButtonDTO();
                ask.setKey("document_info");
                ask.setName("呈批单详情");
                createArrowRow(ask, true, myHeight);
                needMargin = false;
            }
        } else {
            needMargin = true;
        }
        if ("meeting".equals(viewModel.pendingType)) {
            //新建界面不显示,
            if (!viewModel.isNew) {
                OAAskInnerButtonDTO ask = new OAAskInnerButtonDTO();
                ask.setKey("checkAppendixes");
                ask.setName("查看附件");
                createArrowRow(ask, needMargin, normalHeight);
                needMargin = false;
            }
        }

        // With no server buttons only the fixed rows above remain; the audit area stays empty.
        if (null == buttons) {
            return;
        }
        //上面主按钮,json的最外层
        List<OAAskInnerButtonDTO> mainButtons = buttons.getAuditButtons();

        // Asset kinds lay audit buttons out two per row, and all other kinds put every audit
        // button into one horizontal row.
        switch (viewModel.pendingType) {
            case "oldAssetsIn":
            case "assetsPurchase":
            case "assetsOut": {
                if (mainButtons != null && mainButtons.size() != 0) {
                    int buttonCount = mainButtons.size();
                    int margin = (int) getResources().getDimension(R.dimen.global_padding);
                    for (int i = 0; i < buttonCount; i++) {
                        // i only ever takes even values here because the pair branch also advances
                        // i, so this test really means "one button left". Each row is inserted at
                        // index 0, so later rows appear above earlier ones: with three buttons the
                        // pair (0,1) is built first and the single full-width button 2 ends up on
                        // top of it.
                        if (i % 2 == 0 && i == buttonCount - 1) {
                            //单数,并且是最后一个
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // A lone button gets margins left, right and bottom, using the
                            // global_padding size.
                            layoutParams.setMargins(margin, 0, margin, margin);
                            View view = createButton(mainButtons.get(i), layoutParams, margin);
                            binding.auditButtonLayout.addView(view, 0);
                        } else {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            LinearLayout linearLayout = new LinearLayout(getContext());
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setLayoutParams(layoutParams);

                            // Both buttons in a pair have weight 1 and zero width, so they split
                            // the row evenly whatever their label length.
                            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams1.weight = 1f;
                            layoutParams1.setMargins(margin, 0, margin, margin);
                            View view1 = createButton(mainButtons.get(i), layoutParams1, margin);
                            linearLayout.addView(view1);


                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams2.weight = 1f;
                            // The second button has no left margin because the first button's
                            // right margin already makes the gap, so the gaps stay equal.
                            layoutParams2.setMargins(0, 0, margin, margin);
                            View view2 = createButton(mainButtons.get(i + 1), layoutParams2, margin);
                            linearLayout.addView(view2);

                            binding.auditButtonLayout.addView(linearLayout, 0);
                            // Skips the second button of the pair, which was already added in this
                            // pass.
                            i++;
                        }
                    }
                }
            }
            break;
            default: {
                if (mainButtons != null && mainButtons.size() != 0) {
                    int buttonCount = mainButtons.size();
                    // The same size is used for the margins and for the vertical padding of each
                    // button.
                    int margin = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
                    LinearLayout linearLayout = new LinearLayout(getContext());
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    binding.auditButtonLayout.addView(linearLayout);
                    // Every button has weight 1, so the row is split evenly. Each button has a
                    // left margin and only the last one also has a right margin: with three
                    // buttons that gives margin, button, margin, button, margin, button, margin.
                    for (int i = 0; i < buttonCount; i++) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.weight = 1f;
                        //只有最后一个带右边距
                        if (mainButtons.size() == 1) {
                            //只有一个
                            layoutParams.setMargins(margin, 0, margin, margin);
                        } else if (mainButtons.size() - 1 == i) {
                            //最后一个
                            layoutParams.setMargins(margin, 0, margin, margin);
                        } else {
                            layoutParams.setMargins(margin, 0, 0, margin);
                        }
                        //创建居中的button

                        OAAskInnerButtonDTO button = mainButtons.get(i);
                        // Built the same way as createButton; the DTO tag is what lets onClick
                        // find the button's key.
                        TextView tv = new TextView(getContext());
                        tv.setTag(button);
                        tv.setBackgroundResource(getButtonBackground(button));
                        tv.setLayoutParams(layoutParams);
                        tv.setPadding(0, margin, 0, margin);
                        tv.setText(button.getName());
                        tv.setMaxLines(1);
                        tv.setGravity(Gravity.CENTER);
                        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_title));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        tv.setOnClickListener(this);

                        linearLayout.addView(tv);
                    }
                }
            }
            break;
        }

        // Each flow button becomes a full-width arrow row; "showRemark" rows get the small
        // tenHeight gap below, and other rows get lineHeight.
        List<OAAskInnerButtonDTO> subButtons = buttons.getFlowButtons();
        if (subButtons != null && subButtons.size() > 0) {

            for (int i = 0; i < subButtons.size(); i++) {
                OAAskInnerButtonDTO button = subButtons.get(i);

                int height = normalHeight;
                if ("showRemark".equals(button.getKey())) {
                    //审批意见,下面空出一行
                    height = tenHeight;
                }

                // The first flow row takes the top margin only when no fixed row has already used
                // it.
                if (needMargin) {
                    createArrowRow(button, true, height);
                    needMargin = false;
                } else {
                    createArrowRow(button, false, height);
                }

            }
        }
    }

    /**
     * 创建按钮
     */
    public final View createButton(OAAskInnerButtonDTO button, LinearLayout.LayoutParams layoutParams, int margin) {
        TextView tv = new TextView(getContext());
        tv.setTag(button);
        tv.setBackgroundResource(getButtonBackground(button));
        tv.setLayoutParams(layoutParams);
        tv.setPadding(0, margin, 0, margin);
        tv.setText(button.getName());
        tv.setMaxLines(1);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_title));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setOnClickListener(this);
        return tv;
    }

    /**
     * 创建一行,带箭头,点击事件的
     */
    public final void createArrowRow(OAAskInnerButtonDTO button, boolean needMargin, int height) {
        int padding = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
        int myHeight = (int) getResources().getDimension(R.dimen.line_normal_height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1f;
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(layoutParams);
        tv.setText(button.getName());
        tv.setMaxLines(1);
        tv.setGravity(Gravity.LEFT);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_dark));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_important_little));

        ImageView fileRightArraw = new ImageView(getContext());
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.leftMargin = tenHeight;
        params1.gravity = Gravity.CENTER_VERTICAL;
        fileRightArraw.setLayoutParams(params1);
        fileRightArraw.setScaleType(ImageView.ScaleType.CENTER_CROP);
        fileRightArraw.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_account_item_arrow));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = height;
        if (needMargin) {
            params.topMargin = myHeight;
        }
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setPadding(padding, padding, padding, padding);
        linearLayout.setBackgroundResource(R.color.bg_global_light);
        linearLayout.setLayoutParams(params);

        linearLayout.removeAllViews();
        linearLayout.addView(tv);
        // The selected marker appears only on "chooseNext" and only when both a next node id and
        // approver ids are set, either from the server default or from the picker result. That is
        // why onActivityResult rebuilds the rows.
        if ("chooseNext".equals(button.getKey())) {
            //选择下一节点之后,内容
            if (!TextUtils.isEmpty(viewModel.flowNodeId) && !TextUtils.isEmpty(viewModel.personIds.toString())) {
                TextView tvCount = new TextView(getContext());
                tvCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_important_little));
                tvCount.setText("（已选）");
                tvCount.setTextColor(getResources().getColor(R.color.text_global_alert));
                linearLayout.addView(tvCount);
            }
        }
        linearLayout.addView(fileRightArraw);

        // The DTO tag lets onClick treat arrow rows and audit buttons through the same key switch.
        linearLayout.setTag(button);
        linearLayout.setOnClickListener(this);
        binding.flowButtonLayout.addView(linearLayout);
    }

    /**
     * 根据业务类型和按钮状态获取按钮背景
     */
    public final int getButtonBackground(@NonNull OAAskInnerButtonDTO button) {
        //如果是禁用,就是不能点击
        if (button.isDisabled()) {
            return R.drawable.oa_hainan_btn_disable_round_4;
        } else if (TextUtils.equals("contract", viewModel.pendingType) &&
                TextUtils.equals(button.getKey(), "rollback")) {
            //回退,是红色按钮
            return R.drawable.oa_hainan_btn_red_round;
        } else if (TextUtils.equals(button.getKey(), "reject") ||
                TextUtils.equals(button.getKey(), "finishSafe") ||
                TextUtils.equals(button.getKey(), "delete")) {
            //退回 ,  办结安全检测 ,删除
            return R.drawable.oa_hainan_btn_orange_round_4;
        } else {
            return R.drawable.oa_hainan_btn_primary_round_4;
        }
    }

    /**
     * 初始化
     */
    public final void loadDetail() {
        switch (viewModel.pendingType) {
            case "assetsPurchase": {
                //查询资产 ,
                //有auditId, 并且没有id ,  ----> 从资产外出过来的,需要获取购资产数据 , 通过auditId
                if (!TextUtils.isEmpty(viewModel.auditId) && TextUtils.isEmpty(viewModel.id)) {
                    OARepository repository = viewModel.repository;
                    AssetsOutToBuyCommand command = new AssetsOutToBuyCommand();
                    command.setAuditId(viewModel.auditId);
                    repository.execute(viewModel.detailState, repository.netManager.getClient().create(OAApi.class).getAssetsOutToBuyDetail(command));
                } else {
                    OARepository repository = viewModel.repository;
                    OADailyJobInfoQO qo = new OADailyJobInfoQO();
                    qo.setId(viewModel.id);
                    qo.setQueryType(viewModel.queryType);
                    qo.setOrganizationType(repository.organizationType);
                    repository.execute(viewModel.detailState, repository.netManager.getClient().create(OAApi.class).getAssetsPurchaseDetail(qo));
                }
            }
            break;
            case "useCar": {
                //查询用车
                OARepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.id);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.execute(viewModel.detailState, repository.netManager.getClient().create(OAApi.class).getUseCarDetail(qo));
            }
            break;
            case "contract": {
                //合同
                OARepository repository = viewModel.repository;
                OAContractQO qo = new OAContractQO();
                qo.setId(viewModel.id);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                // Contract data goes to its own state because its DTO type differs from the other
                // kinds.
                repository.execute(viewModel.contractDetailState, repository.netManager.getClient().create(OAApi.class).getContractDetail(qo));
            }
            break;
            case "room": {
                //查询 会议室
                OARepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.id);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.execute(viewModel.detailState, repository.netManager.getClient().create(OAApi.class).getRoomDetail(qo));
            }
            break;
            case "safe": {
                //查询 安全巡检
                OARepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.id);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.execute(viewModel.detailState, repository.netManager.getClient().create(OAApi.class).getSafeDetail(qo));
            }
            break;
            case "leave": {
                //查询 请假
                OARepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.id);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.execute(viewModel.detailState, repository.netManager.getClient().create(OAApi.class).getLeaveDetail(qo));
            }
            break;
            case "meeting": {
                //会议
                ClearListenerHolder.setOnClearListener(this);
                OARepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.id);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.execute(viewModel.detailState, repository.netManager.getClient().create(OAApi.class).getMeetingDetail(qo));
            }
            break;
            case "rentCar": {
                //租车
                OARepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.id);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.execute(viewModel.detailState, repository.netManager.getClient().create(OAApi.class).getRentCarDetail(qo));
            }
            break;
            case "assetsOut": {
                //外出至企业
                OARepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.id);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.execute(viewModel.detailState, repository.netManager.getClient().create(OAApi.class).getAssetsOutDetail(qo));
            }
            break;
            case "oldAssetsIn": {
                //入库
                OARepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.id);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.execute(viewModel.detailState, repository.netManager.getClient().create(OAApi.class).getOldAssetsInDetail(qo));
            }
            break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Result of the opinion screen opened by "remark"; the text is kept until an
                // action button copies it into the child's view model.
                case 0x5001:
                    //填写意见
                    viewModel.opinion = data.getStringExtra("KEY_OPINION");
                    break;
                // Result of the next-node picker opened by "chooseNext"; the keys read here match
                // the extras sent there.
                case 0x5002: {
                    //选择下一个节点,
                    viewModel.flowNodeId = data.getStringExtra("KEY_PROCESS_ID");
                    viewModel.flowNodeName = data.getStringExtra("KEY_PROCESS");
                    viewModel.showAuditorHandler.set(data.getBooleanExtra("AUDITOR_HANDLER_SHOW_KEY", false));
                    // A missing count becomes -1.
                    viewModel.personCount = data.getIntExtra("KEY_PROCESS_PERSONCOUNT", -1);
                    String auditorList = data.getStringExtra("AUDITOR_LIST_STR_KEY");
                    // The auditor and handler lists are replaced only when the picker returns a
                    // non-empty JSON string; otherwise the earlier selection stays.
                    if (!TextUtils.isEmpty(auditorList)) {
                        List<SignChiefVO> list = JsonUtils.parseList(auditorList, SignChiefVO.class);
                        viewModel.auditorList.clear();
                        viewModel.auditorList.addAll(ListConverter.toAuditorList(list));
                    }
                    String auditorHandlerList = data.getStringExtra("AUDITOR_HANDLER_LIST_STR_KEY");
                    if (!TextUtils.isEmpty(auditorHandlerList)) {
                        List<SignChiefVO> list = JsonUtils.parseList(auditorHandlerList, SignChiefVO.class);
                        viewModel.handlerList.clear();
                        viewModel.handlerList.addAll(list);
                    }
                    // personIds is rebuilt from the handlers' upload ids: ["u1","u2"] gives
                    // "u1,u2," and the trailing comma is removed to give "u1,u2". An empty handler
                    // list leaves personIds empty, which hides the selected marker.
                    viewModel.personIds.setLength(0);
                    if (viewModel.handlerList != null && viewModel.handlerList.size() > 0) {
                        for (SignChiefVO signChiefVO : viewModel.handlerList) {
                            viewModel.personIds.append(signChiefVO.getUploadId());
                            viewModel.personIds.append(",");
                        }
                        if (viewModel.personIds.length() > 1) {
                            viewModel.personIds.deleteCharAt(viewModel.personIds.length() - 1);
                        }
                    }
                    // Rebuilding the rows lets the "chooseNext" row show or hide the selected
                    // marker for the new choice.
                    if (null != buttonInfo) {
                        refreshButtons(this.buttonInfo);
                    }

                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to clickSubject before this fragment's own handling.
        clickSubject.onNext(v);
        // Every view that gets this listener carries an OAAskInnerButtonDTO tag, set in
        // createButton, the audit row loop or createArrowRow.
        OAAskInnerButtonDTO button = (OAAskInnerButtonDTO) v.getTag();
        // A disabled button only shows its tip, if it has one, and does nothing else.
        if (button.isDisabled()) {
            //不必存在tip提示
            if (!TextUtils.isEmpty(button.getTip())) {
                showToast(button.getTip());
            }
            return;
        }
        switch (button.getKey()) {
            case "chooseNext": {
                //选择下一个办理人
                //处理会议的类型
                switch (viewModel.pendingType) {
                    case "meeting":
                        if (viewModel.canEdit) {
                            OAAgendaDetailFragment detail = (OAAgendaDetailFragment) detailFragment;
                            String currentFlowNodeId;
                            if (TextUtils.isEmpty(detail.viewModel.currentFlowNodeId.getValue())) {
                                currentFlowNodeId = "";
                            } else {
                                currentFlowNodeId = detail.viewModel.currentFlowNodeId.getValue();
                            }
                            if (TextUtils.isEmpty(currentFlowNodeId)) {
                                ToastUtils.show(context, "缺少当前节点的id,请先选择会议类型", 1);
                                return;
                            }
                            viewModel.currentFlowId = currentFlowNodeId;
                        }
                        break;
                    default:
                        break;
                }
                //这里的id用创建用的id
                String bId = viewModel.id;
                if (!TextUtils.isEmpty(viewModel.auditId) && TextUtils.isEmpty(viewModel.id)) {
                    bId = viewModel.auditId;
                }
                // Request code 0x5002 is the one onActivityResult matches to store the chosen node
                // and approvers.
                RouteRequest request = ActivityRouter.forResult(OAPostDocNextPointActivity.class, 0x5002);
                request.extras.putString("KEY_AUDIT_ID", bId);
                request.extras.putBoolean("KEY_SHOW_COUNTER_SIGN", false);
                request.extras.putString("CURRENT_FLOW_ID", "");
                request.extras.putString("CURRENT_FLOWNODE_ID", viewModel.currentFlowId);
                request.extras.putString("KEY_PROCESS", viewModel.flowNodeName);
                request.extras.putInt("KEY_PROCESS_PERSONCOUNT", viewModel.personCount);
                request.extras.putString("KEY_TRANSACTOR_ID", "");
                request.extras.putString("KEY_TRANSACTOR", "");
                // The current auditor and handler lists are sent as JSON under the same keys the
                // picker's result uses.
                request.extras.putString("AUDITOR_LIST_STR_KEY", JsonUtils.toJson(ListConverter.fromAuditorList(viewModel.auditorList)));
                request.extras.putString("AUDITOR_HANDLER_LIST_STR_KEY", JsonUtils.toJson(viewModel.handlerList));
                request.extras.putBoolean("DATA_IS_POST", true);
                request.extras.putBoolean("DATA_IS_READER", true);
                request.extras.putBoolean("DATA_CAN_READER", false);
                request.extras.putBoolean("DATA_CAN_COOPERATION", false);
                request.extras.putString("DATA_CAN_CHOOSE_NEXT_WITH_COOPERATION", "");
                request.extras.putString("DATA_CAN_CHOOSE_NEXT_TIP", viewModel.flowTips);
                request.extras.putString("DATA_CAN_CHOOSE_ORGANIZATION_TYPE", "");
                request.extras.putString("DATA_TITLE", button.getName());
                request.extras.putBoolean("DATA_CAN_CHOOSE_NEXT", viewModel.chooseNext);
                request.extras.putString("intent_Pending_type", viewModel.pendingType);
                request.extras.putString("intent_NextFlownodeId", viewModel.flowNodeId);
                request.navigateForResult(this);
            }
            break;
            case "remark": {
                //点击 填写意见
                RouteRequest request = ActivityRouter.forResult(OAPostDocOpinionActivity.class, 0x5001);
                request.extras.putString("KEY_OPINION", viewModel.opinion);
                request.extras.putBoolean("DATA_IS_POST", false);
                request.extras.putBoolean("DATA_IS_OPINION", true);
                request.extras.putString("DATA_TITLE", button.getName());
                request.extras.putString("intent_Pending_type", viewModel.pendingType);
                request.navigateForResult(this);
            }
            break;
            case "document_info": {
                //呈批单详情
                OAOACommonPageContractDetailDTO bean = viewModel.contractDetailState.getValue().getData();
                RouteRequest request = Router.build(OAContractInfoFragment.class.getCanonicalName());
                request.extras.putSerializable("intent_data", bean);
                request.navigate(getContext());
            }
            break;
            case "showRemark": {
                //审批意见 跳转
                RouteRequest request = Router.build(OAAuditOpinionListFragment.class.getCanonicalName());
                request.extras.putString("toolbar_title", button.getName());
                request.extras.putString("intent_audit_id", viewModel.id);
                request.navigate(getContext());
            }
            break;
            case "checkAppendixes": {
                //查看附件
                if (mediaList.isEmpty()) {
                    ToastUtils.show(context, "没有可查看的文件！", 1);
                } else {
                    OAPostChooseFileDialog.showDialog(getParentFragmentManager(), ListConverter.toFileList(mediaList));
                }
            }
            break;
            // Any other key is an action on the record: the parent's opinion, next node and
            // approver ids are copied into the child's view model. The child then runs its check
            // for that action and submits with an action code.
            default: {
                //先设置父fragment的 属性需要各个子fragment去拿

                if (null == detailFragment) {
                    return;
                }
                //判断类型
                switch (viewModel.pendingType) {
                    case "useCar": {
                        OAOfficialCarsDetailFragment detail0 = (OAOfficialCarsDetailFragment) detailFragment;
                        String opinion = viewModel.opinion;
                        String nextFlowNodeId = viewModel.flowNodeId;
                        String transactorIds = viewModel.personIds.toString();
                        detail0.viewModel.buttonKey.setValue(button.getKey());
                        detail0.viewModel.opinion.setValue(opinion);
                        detail0.viewModel.nextFlowNodeId.setValue(nextFlowNodeId);
                        detail0.viewModel.transactorIds.setValue(transactorIds);
                        detail0.viewModel.pendingType.setValue(viewModel.pendingType);
                        switch (button.getKey()) {
                            // Each kind maps keys the same way: "beginNode" needs the form check,
                            // "edit" needs the edit check and then the form check (the form check
                            // runs only if the edit check passes), "audit" needs the audit check,
                            // and any other key needs the operate check.
                            case "beginNode":
                                if (detail0.checkFormParams()) {
                                    detail0.submit(65553, button.getKey());
                                }
                                break;
                            case "edit":
                                if (detail0.checkEditParams() && detail0.checkFormParams()) {
                                    detail0.submit(65555, button.getKey());
                                }
                                break;
                            case "audit":
                                if (detail0.checkAuditParams()) {
                                    detail0.submit(65554, button.getKey());
                                }
                                break;
                            default:
                                if (detail0.checkOperateParams()) {
                                    detail0.submit(8192, button.getKey());
                                }
                                break;
                        }
                    }
                    break;
                    case "leave": {
                        OAAskLeaveDetailFragment detail = (OAAskLeaveDetailFragment) detailFragment;
                        String opinion = viewModel.opinion;
                        String nextFlowNodeId = viewModel.flowNodeId;
                        String transactorIds = viewModel.personIds.toString();
                        detail.viewModel.buttonKey.setValue(button.getKey());
                        detail.viewModel.opinion.setValue(opinion);
                        detail.viewModel.nextFlowNodeId.setValue(nextFlowNodeId);
                        detail.viewModel.transactorIds.setValue(transactorIds);
                        detail.viewModel.pendingType.setValue(viewModel.pendingType);
                        switch (button.getKey()) {
                            case "beginNode":
                                if (detail.checkFormParams()) {
                                    detail.submit(65553, button.getKey());
                                }
                                break;
                            case "edit":
                                if (detail.checkEditParams() && detail.checkFormParams()) {
                                    detail.submit(65555, button.getKey());
                                }
                                break;
                            case "audit":
                                if (detail.checkAuditParams()) {
                                    detail.submit(65554, button.getKey());
                                }
                                break;
                            default:
                                if (detail.checkOperateParams()) {
                                    detail.submit(8192, button.getKey());
                                }
                                break;
                        }
                    }
                    break;
                    case "assetsPurchase":
                    case "assetsOut": {
                        // Marks the record for reload on return, since the conversion screen
                        // opened below may change it.
                        if (button.getKey().equals("outToBuy") && !button.isDisabled()) {
                            needsReload = true;
                        }
                        OAAssetsDetailFragment detail2 = (OAAssetsDetailFragment) detailFragment;
                        String opinion = viewModel.opinion;
                        String nextFlowNodeId = viewModel.flowNodeId;
                        String transactorIds = viewModel.personIds.toString();
                        if (button.isDisabled()) {
                            if (button.getTip() != null) {
                                TipDialog.Builder builder = new TipDialog.Builder(detail2.getActivity());
                                builder.title = "提示";
                                builder.setMessage(button.getTip());
                                builder.positiveText = "我知道了";
                                builder.build().show();
                            }
                            break;
                        }
                        detail2.viewModel.buttonKey.setValue(button.getKey());
                        detail2.viewModel.opinion.setValue(opinion);
                        detail2.viewModel.nextFlowNodeId.setValue(nextFlowNodeId);
                        detail2.viewModel.transactorIds.setValue(transactorIds);
                        // On the asset child pendingType is a plain field, not LiveData, so it is
                        // assigned directly.
                        detail2.viewModel.pendingType = viewModel.pendingType;
                        switch (button.getKey()) {
                            case "beginNode":
                                if (detail2.checkFormParams()) {
                                    detail2.submit(65553, button.getKey());
                                }
                                break;
                            case "edit":
                                if (detail2.checkEditParams() && detail2.checkFormParams()) {
                                    detail2.submit(65555, button.getKey());
                                }
                                break;
                            // Opens a second container in new-record mode for a purchase, with the
                            // current record's id as auditId; loadDetail there uses it to prefill
                            // the purchase form.
                            case "outToBuy": {
                                //转购置,返回后重新加载
                                String value = detail2.viewModel.id.getValue();
                                RouteRequest request = Router.build(OACommonInfoContainerFragment.class.getCanonicalName());
                                request.requestCode = 34;
                                request.extras.putString("intent_audit_id", value);
                                request.extras.putString("intent_oa_querytype", "add");
                                request.extras.putString("intent_Pending_type", "assetsPurchase");
                                request.navigateForResult(detail2);
                            }
                            break;
                            case "audit":
                                if (detail2.checkAuditParams()) {
                                    detail2.submit(65554, button.getKey());
                                }
                                break;
                            // Opens the old-asset detail screen for the current record id without
                            // going through any check or submit.
                            case "oldDetail": {
                                Context context = detail2.getContext();
                                String value = detail2.viewModel.id.getValue();
                                RouteRequest request = Router.build(OAAssetsOldDetailFragment.class.getCanonicalName());
                                request.extras.putString("intent_id", value);
                                request.navigate(context);
                            }
                            break;
                            default:
                                if (detail2.checkOperateParams()) {
                                    detail2.submit(8192, button.getKey());
                                }
                                break;
                        }
                    }
                    break;
                    case "room": {
                        OAReserveConfRoomDetailFragment detail3 = (OAReserveConfRoomDetailFragment) detailFragment;
                        String opinion = viewModel.opinion;
                        String nextFlowNodeId = viewModel.flowNodeId;
                        String transactorIds = viewModel.personIds.toString();
                        detail3.viewModel.buttonKey.setValue(button.getKey());
                        detail3.viewModel.opinion.setValue(opinion);
                        detail3.viewModel.nextFlowNodeId.setValue(nextFlowNodeId);
                        detail3.viewModel.transactorIds.setValue(transactorIds);
                        detail3.viewModel.pendingType.setValue(viewModel.pendingType);
                        switch (button.getKey()) {
                            case "beginNode":
                                if (detail3.checkFormParams()) {
                                    detail3.submit(65553, button.getKey());
                                }
                                break;
                            case "edit":
                                if (detail3.checkEditParams() && detail3.checkFormParams()) {
                                    detail3.submit(65555, button.getKey());
                                }
                                break;
                            case "audit":
                                if (detail3.checkAuditParams()) {
                                    detail3.submit(65554, button.getKey());
                                }
                                break;
                            default:
                                if (detail3.checkOperateParams()) {
                                    detail3.submit(8192, button.getKey());
                                }
                                break;
                        }
                    }
                    break;
                    case "safe": {
                        OASecurityPatrolDetailFragment detail4 = (OASecurityPatrolDetailFragment) detailFragment;
                        String opinion = viewModel.opinion;
                        String nextFlowNodeId = viewModel.flowNodeId;
                        String transactorIds = viewModel.personIds.toString();
                        detail4.viewModel.buttonKey.setValue(button.getKey());
                        detail4.viewModel.opinion.setValue(opinion);
                        detail4.viewModel.nextFlowNodeId.setValue(nextFlowNodeId);
                        detail4.viewModel.transactorIds.setValue(transactorIds);
                        detail4.viewModel.pendingType.setValue(viewModel.pendingType);
                        switch (button.getKey()) {
                            case "beginNode":
                                if (detail4.checkFormParams()) {
                                    detail4.submit(65553, button.getKey());
                                }
                                break;
                            case "edit":
                                if (detail4.checkEditParams() && detail4.checkFormParams()) {
                                    detail4.submit(65555, button.getKey());
                                }
                                break;
                            case "audit":
                                if (detail4.checkAuditParams()) {
                                    detail4.submit(65554, button.getKey());
                                }
                                break;
                            // Safety patrol records also have "finishSafe", which has its own
                            // check and action code.
                            case "finishSafe":
                                if (detail4.checkFinishParams()) {
                                    detail4.submit(8193, button.getKey());
                                }
                                break;
                            default:
                                if (detail4.checkOperateParams()) {
                                    detail4.submit(8192, button.getKey());
                                }
                                break;
                        }
                    }
                    break;
                    case "meeting": {
                        OAAgendaDetailFragment detail5 = (OAAgendaDetailFragment) detailFragment;
                        String opinion = viewModel.opinion;
                        String nextFlowNodeId = viewModel.flowNodeId;
                        String transactorIds = viewModel.personIds.toString();
                        detail5.viewModel.buttonKey.setValue(button.getKey());
                        detail5.viewModel.opinion.setValue(opinion);
                        detail5.viewModel.nextFlowNodeId.setValue(nextFlowNodeId);
                        detail5.viewModel.transactorIds.setValue(transactorIds);
                        detail5.viewModel.pendingType.setValue(viewModel.pendingType);
                        switch (button.getKey()) {
                            case "beginNode":
                                if (detail5.checkFormParams()) {
                                    detail5.submit(65553, button.getKey());
                                }
                                break;
                            case "edit":
                                if (detail5.checkEditParams() && detail5.checkFormParams()) {
                                    detail5.submit(65555, button.getKey());
                                }
                                break;
                            case "audit":
                                if (detail5.checkAuditParams()) {
                                    detail5.submit(65554, button.getKey());
                                }
                                break;
                            default:
                                if (detail5.checkOperateParams()) {
                                    detail5.submit(8192, button.getKey());
                                }
                                break;
                        }
                    }
                    break;
                    case "rentCar": {
                        OARentCarDetailFragment detail6 = (OARentCarDetailFragment) detailFragment;
                        String opinion = viewModel.opinion;
                        String nextFlowNodeId = viewModel.flowNodeId;
                        String transactorIds = viewModel.personIds.toString();
                        detail6.viewModel.buttonKey.setValue(button.getKey());
                        detail6.viewModel.opinion.setValue(opinion);
                        detail6.viewModel.nextFlowNodeId.setValue(nextFlowNodeId);
                        detail6.viewModel.transactorIds.setValue(transactorIds);
                        detail6.viewModel.pendingType.setValue(viewModel.pendingType);
                        switch (button.getKey()) {
                            case "beginNode":
                                if (detail6.checkFormParams()) {
                                    detail6.submit(65553, button.getKey());
                                }
                                break;
                            case "edit":
                                if (detail6.checkEditParams() && detail6.checkFormParams()) {
                                    detail6.submit(65555, button.getKey());
                                }
                                break;
                            case "audit":
                                if (detail6.checkAuditParams()) {
                                    detail6.submit(65554, button.getKey());
                                }
                                break;
                            default:
                                if (detail6.checkOperateParams()) {
                                    detail6.submit(8192, button.getKey());
                                }
                                break;
                        }
                    }
                    break;
                    case "oldAssetsIn": {
                        OAAssetsOldInFragment detail7 = (OAAssetsOldInFragment) detailFragment;
                        String opinion = viewModel.opinion;
                        String nextFlowNodeId = viewModel.flowNodeId;
                        String transactorIds = viewModel.personIds.toString();
                        if (button.isDisabled()) {
                            if (button.getTip() != null) {
                                TipDialog.Builder builder = new TipDialog.Builder(detail7.getActivity());
                                builder.title = "提示";
                                builder.setMessage(button.getTip());
                                builder.positiveText = "我知道了";
                                builder.build().show();
                            }
                            break;
                        }
                        detail7.viewModel.buttonKey.setValue(button.getKey());
                        detail7.viewModel.opinion.setValue(opinion);
                        detail7.viewModel.nextFlowNodeId.setValue(nextFlowNodeId);
                        detail7.viewModel.transactorIds.setValue(transactorIds);
                        detail7.viewModel.pendingType = viewModel.pendingType;
                        switch (button.getKey()) {
                            case "beginNode":
                                if (detail7.checkFormParams()) {
                                    detail7.submit(65553, button.getKey());
                                }
                                break;
                            // Opens the list of old assets tied to this intake record, passing its
                            // id as the audit id.
                            case "oldAssetsDetail": {
                                Context context = detail7.getContext();
                                String value = detail7.viewModel.id.getValue();
                                RouteRequest request = Router.build(OAAssetsDetailsListFragment.class.getCanonicalName());
                                request.extras.putString("intent_audit_id", value);
                                request.extras.putString("toolbar_title", "入库（报废）旧资产");
                                request.navigate(context);
                            }
                            break;
                            case "edit":
                                if (detail7.checkEditParams() && detail7.checkFormParams()) {
                                    detail7.submit(65555, button.getKey());
                                }
                                break;
                            case "audit":
                                if (detail7.checkAuditParams()) {
                                    detail7.submit(65554, button.getKey());
                                }
                                break;
                            default:
                                if (detail7.checkOperateParams()) {
                                    detail7.submit(8192, button.getKey());
                                }
                                break;
                        }
                    }
                    break;
                    case "contract": {
                        OAContractDetailFragment detail8 = (OAContractDetailFragment) detailFragment;
                        String opinion = viewModel.opinion;
                        String nextFlowNodeId = viewModel.flowNodeId;
                        String transactorIds = viewModel.personIds.toString();
                        // The contract child gets only opinion, next node and approvers; unlike
                        // the other kinds, no button key or kind is set on its view model.
                        detail8.viewModel.opinion.setValue(opinion);
                        detail8.viewModel.nextFlowNodeId.setValue(nextFlowNodeId);
                        detail8.viewModel.transactorIds.setValue(transactorIds);
                        switch (button.getKey()) {
                            case "beginNode":
                                if (detail8.checkFormParams()) {
                                    detail8.submit(65553, button.getKey());
                                }
                                break;
                            case "edit":
                                if (detail8.checkEditParams() && detail8.checkFormParams()) {
                                    detail8.submit(65555, button.getKey());
                                }
                                break;
                            case "audit":
                                if (detail8.checkAuditParams()) {
                                    detail8.submit(65554, button.getKey());
                                }
                                break;
                            default:
                                if (detail8.checkOperateParams()) {
                                    detail8.submit(8192, button.getKey());
                                }
                                break;
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading so that only the first resume after an "outToBuy"
        // click reloads the record.
        if (needsReload) {
            needsReload = false;
            loadDetail();
        }
    }
}
