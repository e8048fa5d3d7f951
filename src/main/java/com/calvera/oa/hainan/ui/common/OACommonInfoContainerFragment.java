/*
 * Hosts one OA business record (leave, overtime, trip, meeting, room, car use, car rental, patrol,
 * asset purchase or scrap, old-asset intake, budget or contract): it fetches the record, shows a
 * type-specific detail fragment, and builds the flow entries and audit buttons around it. initData
 * reads the arguments and chooses add or edit mode, then loadData picks the endpoint for
 * pendingType and feeds one of five LiveData streams. bindViewModel routes every stream into
 * handlePageResult, which swaps in the detail fragment, presets the next handlers and calls
 * renderButtons. Clicks come back through onClick: container-level keys open choosers or viewers,
 * and results return through onActivityResult, while every other key goes to handleDetailButton,
 * which copies the shared opinion, next node and handler ids into the detail fragment's view model
 * before asking it to validate and submit.
 */
package com.calvera.oa.hainan.ui.common;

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

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.base.entity.MediaEntity;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.FlowNodeDTO;
import com.calvera.oa.hainan.data.model.OAAskInnerButtonDTO;
import com.calvera.oa.hainan.data.model.OAAskLeaveDetailButtonDTO;
import com.calvera.oa.hainan.data.model.OADailyJobInfoQO;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.data.model.command.AssetsOutToBuyCommand;
import com.calvera.oa.hainan.data.model.entity.BaseOACommonPageInfoDTO;
import com.calvera.oa.hainan.data.model.entity.DefaultPersonDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageBudgetDetailDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageContractDetailDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;
import com.calvera.oa.hainan.data.model.entity.OAOvertimePageContractDetailDTO;
import com.calvera.oa.hainan.data.model.entity.OATripPageContractDetailDTO;
import com.calvera.oa.hainan.data.model.qo.OABudgetQO;
import com.calvera.oa.hainan.data.model.qo.OACommonPageQO;
import com.calvera.oa.hainan.databinding.OaHainanFragmentAskLeaveContainerBinding;
import com.calvera.oa.hainan.ui.OAPostChooseFileDialog;
import com.calvera.oa.hainan.ui.OAPostDocNextPointActivity;
import com.calvera.oa.hainan.ui.OAPostDocOpinionActivity;
import com.calvera.oa.hainan.ui.agenda.OAAgendaDetailFragment;
import com.calvera.oa.hainan.ui.agenda.OAAgendaDetailVM;
import com.calvera.oa.hainan.ui.askleavedetail.OAAskLeaveDetailFragment;
import com.calvera.oa.hainan.ui.askleavedetail.OAAskLeaveDetailVM;
import com.calvera.oa.hainan.ui.asserts.detail.OAAssetsDetailFragment;
import com.calvera.oa.hainan.ui.asserts.detail.OAAssetsDetailVM;
import com.calvera.oa.hainan.ui.asserts.detail.list.OAAssetsDetailsListFragment;
import com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailFragment;
import com.calvera.oa.hainan.ui.asserts.old.in.OAAssetsOldInFragment;
import com.calvera.oa.hainan.ui.asserts.old.in.OAAssetsOldInVM;
import com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionListFragment;
import com.calvera.oa.hainan.ui.budget.detail.OABudgetDetailFragment;
import com.calvera.oa.hainan.ui.budget.detail.OABudgetDetailVM;
import com.calvera.oa.hainan.ui.budget.info.OABudgetInfoFragment;
import com.calvera.oa.hainan.ui.contract.detail.OAContractDetailFragment;
import com.calvera.oa.hainan.ui.contract.detail.OAContractDetailVM;
import com.calvera.oa.hainan.ui.contract.info.OAContractInfoFragment;
import com.calvera.oa.hainan.ui.officialcarsdetail.OAOfficialCarsDetailFragment;
import com.calvera.oa.hainan.ui.officialcarsdetail.OAOfficialCarsDetailVM;
import com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailFragment;
import com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM;
import com.calvera.oa.hainan.ui.rentcardetail.OARentCarDetailFragment;
import com.calvera.oa.hainan.ui.rentcardetail.OARentCarDetailVM;
import com.calvera.oa.hainan.ui.reserveconfroom.OAReserveConfRoomDetailFragment;
import com.calvera.oa.hainan.ui.reserveconfroom.OAReserveConfRoomDetailVM;
import com.calvera.oa.hainan.ui.schedule.calendar.CalendarFragment;
import com.calvera.oa.hainan.ui.securitypatroldetail.OASecurityPatrolDetailFragment;
import com.calvera.oa.hainan.ui.securitypatroldetail.OASecurityPatrolDetailVM;
import com.calvera.oa.hainan.ui.trip.detail.OATripDetailFragment;
import com.calvera.oa.hainan.ui.trip.detail.OATripDetailVM;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

import app.modules.base.data.model.Resource;
import app.common.util.CommonUtils;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import oa.hainan.convert.OAPostDocConverter;
import app.ui.binding.callback.ClearListener;
import app.ui.binding.callback.ClearListenerHolder;
import oa.postdoc.PostDocRepository;
import app.oa.api.OaService;
import app.widget.dialog.CommonDialog;
import io.reactivex.subjects.PublishSubject;
import router.RouteRequest;
import router.Router2;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务详情容器界面，里面包含详情页面，按钮，信息栏。
 */
public class OACommonInfoContainerFragment
    extends BaseOAFragment<OaHainanFragmentAskLeaveContainerBinding, OACommonInfoContainerVM>
    implements ClearListener, View.OnClickListener {

    /**
     * Every click on a flow or audit button, before it is handled
     */
    public final PublishSubject<View> clickEvents = PublishSubject.create();

    /**
     * The detail page currently attached under R.id.oa_hainan_ask_leave, replaced by
     * handlePageResult on each successful load; it stays null until the first success.
     * handleDetailButton and the meeting branch of onClick cast it to the class that
     * handlePageResult creates for the same pendingType, so the type and this fragment must always
     * change together.
     */
    public Fragment detailFragment;

    /**
     * 附件列表
     */
    public final ArrayList<MediaEntity> mediaList = new ArrayList<>();
    /**
     * 是否需要返回时刷新
     */
    public boolean needRefresh = false;
    /**
     * 控件的外间距
     */
    public int itemMargin = 0;
    /**
     * 行间距
     */
    public int lineMargin = 0;

    /**
     * Only hands the view model to bindViewModel; the binding itself is stored by the base class
     * and read there as the binding field.
     */
    @Override
    public void initBinding(OaHainanFragmentAskLeaveContainerBinding binding, OACommonInfoContainerVM model) {
        bindViewModel(model);
    }

    @Override
    public OACommonInfoContainerVM createViewModel() {
        // The view model is scoped to this fragment, so pendingType, handler lists and the opinion
        // live as long as this page and are shared by every method below.
        return ViewModelProviders.of(this, getViewModelFactory()).get(OACommonInfoContainerVM.class);
    }

    @Override
    public int getLayoutId() {
        // The layout supplies the detail container R.id.oa_hainan_ask_leave and the two button
        // containers flowButtonLayout and auditButtonLayout that renderButtons and addFlowItem
        // fill.
        return R.layout.oa_hainan_fragment_ask_leave_container;
    }

    @Override
    public void initData(Bundle bundle) {
        // 机构判别
        String organizationType = bundle.getString("organizationType");
        // The organization type is stored twice: the view model copy goes into the asset detail
        // arguments, and the repository copy is what loadData puts into every query object.
        viewModel.organizationType = organizationType;
        viewModel.repository.setOrganizationType(organizationType);
        viewModel.pendingType = bundle.getString("intent_Pending_type");
        viewModel.queryType = bundle.getString("intent_oa_querytype");
        // Both pendingType and queryType are required because every switch below and every query
        // in loadData depends on them; missing either one closes the page before any request is
        // made.
        if (viewModel.pendingType == null || viewModel.queryType == null
                || TextUtils.isEmpty(viewModel.pendingType) || TextUtils.isEmpty(viewModel.queryType)) {
            ToastUtils.showToast(context, "缺少参数", 1);
            // finishPage does not end this method, so the return below is what stops loadData from
            // running with a null pendingType, which would throw when loadData switches on it.
            finishPage();
            return;
        }
        // The presence of intent_id decides the mode: empty means a new record is being filled in,
        // non-empty means an existing record is opened by id.
        String pendingId = bundle.getString("intent_id");
        if (TextUtils.isEmpty(pendingId)) {
            /*
                添加模式
             */
            viewModel.addMode = true;
            // auditId arrives only in add mode, for example from the outToBuy route in
            // handleDetailButton; loadData and the chooseNext click both treat "auditId set and
            // pendingId empty" as the scrap-to-purchase case.
            String auditId = bundle.getString("intent_audit_id");
            viewModel.auditId = auditId;
            // Only the ten listed add-mode types get a specific title; budget, contract,
            // oldAssetsIn and any other type fall to the default branch and keep whatever title
            // the toolbar already had.
            switch (viewModel.pendingType) {
                /*
                    请假
                 */
                case "leave":
                    getToolbarVm().title.set(getString(R.string.oa_ask_leave_title));
                    break;
                /*
                    加班
                 */
                case "workOverTime":
                    getToolbarVm().title.set(getString(R.string.oa_ask_overtime_title));
                    break;
                /*
                    出差
                 */
                case "businessTrips":
                    getToolbarVm().title.set(getString(R.string.oa_ask_trip_title));
                    break;
                /*
                    安全与保卫
                 */
                case "safe":
                    getToolbarVm().title.set(getString(R.string.oa_safety_patrol_title));
                    break;
                /*
                    会议
                 */
                case "meeting":
                    getToolbarVm().title.set(getString(R.string.oa_meeting_order_title));
                    break;
                /*
                    会议室
                 */
                case "room":
                    getToolbarVm().title.set(getString(R.string.oa_room_title));
                    break;
                /*
                    使用车辆
                 */
                case "useCar":
                    getToolbarVm().title.set(getString(R.string.oa_use_car_title));
                    break;
                /*
                    固定资产采购
                 */
                case "assetsPurchase":
                    getToolbarVm().title.set(getString(R.string.oa_assets_purchase_title));
                    break;
                /*
                    固定资产报废
                 */
                case "assetsOut":
                    getToolbarVm().title.set(getString(R.string.oa_assets_out_title));
                    break;
                /*
                    租车
                 */
                case "rentCar":
                    getToolbarVm().title.set(getString(R.string.oa_rent_car_title));
                    break;
                default:
                    break;
            }
        } else {
            /*
                编辑模式
             */
            viewModel.addMode = false;
            // pendingId is the record id used by loadData queries, the budget approval-detail
            // route, the opinion list route and, outside the scrap-to-purchase case, the
            // chooseNext route.
            viewModel.pendingId = pendingId;
            /*
                标题对应
             */
            switch (viewModel.pendingType) {
                // In edit mode budget is the only type with its own literal title; every other
                // type, including all asset and trip types, shows the shared file-details title.
                case "budget":
                    getToolbarVm().title.set("预算详情");
                    break;
                default:
                    getToolbarVm().title.set(getString(R.string.oa_ask_leave_file_details_title));
                    break;
            }
        }
        // Called last because loadData reads pendingType, pendingId, queryType, auditId and the
        // repository's organization type, all of which are assigned above.
        loadData();
    }

    /**
     * This is the shared handler for all five detail LiveData streams. A null result is ignored,
     * and a success with null data only hides the loading indicator. On success with data it
     * refills the attachments, copies flow state into the view model, builds and attaches the
     * detail fragment for pendingType, preselects default handlers and renders the buttons. Each
     * successful result replaces the detail fragment in the container, and detailFragment points
     * at the most recent one.
     */
    public static void handlePageResult(OACommonInfoContainerFragment fragment, Resource result) {
        // A null Resource does nothing, so an emission with no value never touches the loading
        // indicator or the page.
        if (result != null) {
            // The three states are tested in this order, failed, loading, succeeded, so a Resource
            // reports only one of them here; failure shows the server message through showError
            // after hiding the spinner.
            if (result.isFailed()) {
                fragment.hideLoading();
                fragment.showError(result.getMessage());
            } else if (result.isLoading()) {
                fragment.showLoading("正在加载,请稍后");
            } else if (result.isSucceed()) {
                fragment.hideLoading();
                // The cast holds for all five streams only because each response type extends
                // BaseOACommonPageInfoDTO; the narrower cast per type happens later in the switch
                // on pendingType.
                BaseOACommonPageInfoDTO data = (BaseOACommonPageInfoDTO) result.getData();
                if (data != null) {
                    // The attachment list is cleared before refilling so a reload after onResume
                    // does not duplicate entries; if the response has no media list the attachment
                    // viewer will report that there is nothing to show.
                    fragment.mediaList.clear();
                    if (data.getMediaList() != null) {
                        fragment.mediaList.addAll(data.getMediaList());
                    }
                    /*
                        1.解析流程节点
                     */
                    fragment.viewModel.currentFlowNodeId = data.getCurrentFlowId();
                    fragment.viewModel.flowTips = data.getFlowTips();
                    // getCanEdit returns a Boolean that may be null, so canEdit becomes true only
                    // when the page button exists and the flag is non-null and true; every other
                    // case leaves editing off.
                    boolean canEdit = false;
                    if (data.getPageButton() != null && data.getPageButton().getCanEdit() != null
                            && data.getPageButton().getCanEdit()) {
                        canEdit = true;
                    }
                    fragment.viewModel.canEdit = canEdit;
                    /*
                        解析下一步是否必填
                     */
                    try {
                        // A null page button or a null button list throws inside this try and is
                        // swallowed, which leaves canChooseNext at its previous value instead of
                        // failing the whole page.
                        for (OAAskInnerButtonDTO b : data.getPageButton().getFlowButtons()) {
                            if (TextUtils.equals("remark", b.getKey())) {
                                // 意见按钮的必填标记不使用
                            } else if (TextUtils.equals("chooseNext", b.getKey())) {
                                // If the list holds more than one chooseNext button, the last
                                // one's required flag wins; the value is later sent to the
                                // next-step chooser as DATA_CAN_CHOOSE_NEXT.
                                fragment.viewModel.canChooseNext = b.isRequired();
                            }
                        }
                    } catch (Exception e) {
                        // ignore
                    }

                    // Each case downcasts data to the DTO its endpoint returns, so the pairing
                    // must match loadData: workOverTime comes from overtimeDetail, businessTrips
                    // from tripDetail, budget from budgetDetail, contract from contractDetail and
                    // the rest from commonDetail.
                    switch (fragment.viewModel.pendingType) {
                        case "workOverTime":
                            OAOvertimePageContractDetailDTO overtimeData = (OAOvertimePageContractDetailDTO) data;
                            /*
                                1.处理加班
                            */
                            boolean canEditOvertime = fragment.viewModel.canEdit;
                            // Every case builds a fresh detail fragment with the record serialized
                            // under intent_Pending_detail and, for most types, the edit flag under
                            // intent_canEdit; the fragment reads them as its arguments.
                            fragment.detailFragment = new OAOvertimeDetailFragment();
                            Bundle bdOvertime = new Bundle();
                            bdOvertime.putSerializable("intent_Pending_detail", overtimeData);
                            bdOvertime.putBoolean("intent_canEdit", canEditOvertime);
                            fragment.detailFragment.setArguments(bdOvertime);
                            break;
                        case "businessTrips":
                            OATripPageContractDetailDTO tripData = (OATripPageContractDetailDTO) data;
                            boolean canEditTrip = fragment.viewModel.canEdit;
                            /*
                                1.处理出差
                            */
                            fragment.detailFragment = new OATripDetailFragment();
                            Bundle bdTrip = new Bundle();
                            bdTrip.putSerializable("intent_Pending_detail", tripData);
                            bdTrip.putBoolean("intent_canEdit", canEditTrip);
                            fragment.detailFragment.setArguments(bdTrip);
                            break;
                        case "meeting":
                            OACommonPageDetail meetingData = (OACommonPageDetail) data;
                            boolean canEditMeeting = fragment.viewModel.canEdit;
                            fragment.detailFragment = new OAAgendaDetailFragment();
                            Bundle bdMeeting = new Bundle();
                            bdMeeting.putSerializable("intent_Pending_detail", meetingData);
                            bdMeeting.putBoolean("intent_canEdit", canEditMeeting);
                            fragment.detailFragment.setArguments(bdMeeting);
                            break;
                        case "room":
                            OACommonPageDetail roomData = (OACommonPageDetail) data;
                            boolean canEditRoom = fragment.viewModel.canEdit;
                            fragment.detailFragment = new OAReserveConfRoomDetailFragment();
                            Bundle bdRoom = new Bundle();
                            bdRoom.putSerializable("intent_Pending_detail", roomData);
                            bdRoom.putBoolean("intent_canEdit", canEditRoom);
                            fragment.detailFragment.setArguments(bdRoom);
                            break;
                        case "assetsPurchase":
                        case "assetsOut":
                            // Purchase and scrap share one detail fragment, so it also receives
                            // the business type to tell them apart and the organization type the
                            // container got from its own arguments.
                            OACommonPageDetail assetsData = (OACommonPageDetail) data;
                            boolean canEdit1 = fragment.viewModel.canEdit;
                            String type1 = fragment.viewModel.pendingType;
                            String organizationType = fragment.viewModel.organizationType;
                            fragment.detailFragment = new OAAssetsDetailFragment();
                            Bundle bdAssets = new Bundle();
                            bdAssets.putSerializable("intent_Pending_detail", assetsData);
                            bdAssets.putBoolean("intent_canEdit", canEdit1);
                            bdAssets.putString("intent_Pending_type", type1);
                            bdAssets.putString("organizationType", organizationType);
                            fragment.detailFragment.setArguments(bdAssets);
                            break;
                        // Budget and contract pass only the record, without an edit flag, unlike
                        // the other types.
                        case "budget":
                            OACommonPageBudgetDetailDTO budgetData= (OACommonPageBudgetDetailDTO) data;
                            fragment.detailFragment = new OABudgetDetailFragment();
                            Bundle bdBudgetAdd = new Bundle();
                            bdBudgetAdd.putSerializable("intent_Pending_detail", budgetData);
                            fragment.detailFragment.setArguments(bdBudgetAdd);
                            break;
                        case "leave":
                            OACommonPageDetail leaveData = (OACommonPageDetail) data;
                            boolean canEditLeave = fragment.viewModel.canEdit;
                            fragment.detailFragment = new OAAskLeaveDetailFragment();
                            Bundle bdLeave = new Bundle();
                            bdLeave.putSerializable("intent_Pending_detail", leaveData);
                            bdLeave.putBoolean("intent_canEdit", canEditLeave);
                            fragment.detailFragment.setArguments(bdLeave);
                            break;
                        case "safe":
                            OACommonPageDetail safeData = (OACommonPageDetail) data;
                            boolean canEditSafe = fragment.viewModel.canEdit;
                            fragment.detailFragment = new OASecurityPatrolDetailFragment();
                            Bundle bdSafe = new Bundle();
                            bdSafe.putSerializable("intent_Pending_detail", safeData);
                            bdSafe.putBoolean("intent_canEdit", canEditSafe);
                            fragment.detailFragment.setArguments(bdSafe);
                            break;
                        case "useCar":
                            OACommonPageDetail carData = (OACommonPageDetail) data;
                            boolean canEditCar = fragment.viewModel.canEdit;
                            fragment.detailFragment = new OAOfficialCarsDetailFragment();
                            Bundle bdCar = new Bundle();
                            bdCar.putSerializable("intent_Pending_detail", carData);
                            bdCar.putBoolean("intent_canEdit", canEditCar);
                            fragment.detailFragment.setArguments(bdCar);
                            break;
                        case "contract":
                            OACommonPageContractDetailDTO cData = (OACommonPageContractDetailDTO) data;
                            fragment.detailFragment = new OAContractDetailFragment();
                            Bundle bdContract = new Bundle();
                            bdContract.putSerializable("intent_Pending_detail", cData);
                            fragment.detailFragment.setArguments(bdContract);
                            break;
                        // oldAssetsIn also passes its type, but not the organization type that the
                        // purchase and scrap cases include.
                        case "oldAssetsIn":
                            OACommonPageDetail oldAssetsInData = (OACommonPageDetail) data;
                            boolean canEditOldAssetsIn = fragment.viewModel.canEdit;
                            String type2 = fragment.viewModel.pendingType;
                            fragment.detailFragment = new OAAssetsOldInFragment();
                            Bundle bdOldAssetsIn = new Bundle();
                            bdOldAssetsIn.putSerializable("intent_Pending_detail", oldAssetsInData);
                            bdOldAssetsIn.putBoolean("intent_canEdit", canEditOldAssetsIn);
                            bdOldAssetsIn.putString("intent_Pending_type", type2);
                            fragment.detailFragment.setArguments(bdOldAssetsIn);
                            break;
                        case "rentCar":
                            OACommonPageDetail rentCarData = (OACommonPageDetail) data;
                            boolean canEditRentCar = fragment.viewModel.canEdit;
                            fragment.detailFragment = new OARentCarDetailFragment();
                            Bundle bdRentCar = new Bundle();
                            bdRentCar.putSerializable("intent_Pending_detail", rentCarData);
                            bdRentCar.putBoolean("intent_canEdit", canEditRentCar);
                            fragment.detailFragment.setArguments(bdRentCar);
                            break;
                        // A type not listed here creates no new fragment, so detailFragment keeps
                        // its previous value.
                        default:
                            break;
                    }
                    // 添加详情页面
                    fragment.getParentFragmentManager().beginTransaction()
                            .replace(R.id.oa_hainan_ask_leave, fragment.detailFragment)
                            .commit();
                    /*
                        2.处理流程节点
                     */
                    DefaultPersonDTO defaultPerson = data.getChoosePersonDTO();
                    // Handlers are preselected only when the response names both a default next
                    // node and at least one executing person id; otherwise nextFlowNode and
                    // handlerList keep their earlier values.
                    if (defaultPerson != null && defaultPerson.getCurrentFlowNodeId() != null
                            && defaultPerson.getCurrentExecuteBasicPersonIds() != null) {
                        FlowNodeDTO node = new FlowNodeDTO();
                        node.setFlowNodeId(defaultPerson.getCurrentFlowNodeId());
                        node.setFlowNodeName(defaultPerson.getCurrentFlowNodeName());
                        // The default node is recorded with a person count of 1, the same default
                        // onActivityResult uses when the chooser returns no count.
                        node.setPersonCount(1);
                        fragment.viewModel.nextFlowNode = node;
                        // setLength(0) then append replaces the id string instead of adding to it,
                        // so a reload never concatenates two id lists; the string keeps the
                        // server's comma-joined form.
                        fragment.viewModel.handlerIds.setLength(0);
                        fragment.viewModel.handlerIds.append(defaultPerson.getCurrentExecuteBasicPersonIds());
                        // Ids and names are split on commas and paired by position; for ids
                        // "a,b,c" and names "n1,n2" three entries are built and the third has no
                        // name, while a null name string gives all entries no name.
                        String[] ids = defaultPerson.getCurrentExecuteBasicPersonIds().split(",");
                        String[] names = defaultPerson.getCurrentExecuteBasicPersonName() == null
                                ? new String[0] : defaultPerson.getCurrentExecuteBasicPersonName().split(",");
                        fragment.viewModel.handlerList.clear();
                        for (int i = 0; i < ids.length; i++) {
                            SignChiefVO personDTO = new SignChiefVO();
                            personDTO.setId(ids[i]);
                            if (names.length > i) {
                                personDTO.setName(names[i]);
                            }
                            // Every default handler starts checked, so it already counts as
                            // selected when the chooser opens.
                            personDTO.setCheck(true);
                            OAPostDocItemNextPointVm itemVm = new OAPostDocItemNextPointVm();
                            itemVm.id.set(personDTO.getId());
                            itemVm.name.set(personDTO.getName());
                            itemVm.check.set(personDTO.getCheck());
                            itemVm.defaultChoose.set(personDTO.getDefaultChoose());
                            // A person marked as default choice is forced to checked, which here
                            // only repeats the true value copied just above.
                            if (personDTO.getDefaultChoose()) {
                                itemVm.check.set(true);
                            }
                            // The list is cleared before the loop, so after this block handlerList
                            // holds exactly the handlers named in this response and matches
                            // handlerIds.
                            fragment.viewModel.handlerList.add(itemVm);
                        }
                    }
                    /*
                        3.处理按钮
                     */
                    fragment.renderButtons(data.getPageButton());
                }
            }
        }
    }

    /**
     * Forwards a button that the container does not handle itself to the current detail fragment.
     * For each type it copies the container's shared flow state (button key, opinion, next node
     * id, comma-joined handler ids, business type) into that fragment's view model, then picks a
     * check and submit code by key: beginNode checks the form, edit checks edit rights and the
     * form, audit checks audit, anything else checks the operation. submit is called only when the
     * check returns true.
     */
    public final void handleDetailButton(OAAskInnerButtonDTO button) {
        // Before the first successful load there is no detail fragment, so buttons do nothing
        // rather than fail on the casts below.
        if (detailFragment == null) {
            return;
        }
        // The casts below rely on detailFragment having been built by handlePageResult for this
        // same pendingType; an unlisted type falls to default and is ignored.
        switch (viewModel.pendingType) {
            case "rentCar": {
                OARentCarDetailFragment rentCarDetail = (OARentCarDetailFragment) detailFragment;
                // The values are read from the container each time because the chooser and opinion
                // results update the view model between clicks; the handler string is empty when
                // nothing was chosen.
                String remark2 = viewModel.opinion;
                String nextPointId2 = viewModel.getNextFlowNodeId();
                String nextPointIds2 = viewModel.handlerIds.toString();
                String type16 = viewModel.pendingType;
                ((OARentCarDetailVM) rentCarDetail.viewModel).buttonKey.setValue(button.getKey());
                ((OARentCarDetailVM) rentCarDetail.viewModel).opinion.setValue(remark2);
                ((OARentCarDetailVM) rentCarDetail.viewModel).nextFlowNodeId.setValue(nextPointId2);
                ((OARentCarDetailVM) rentCarDetail.viewModel).nextPersonIds.setValue(nextPointIds2);
                ((OARentCarDetailVM) rentCarDetail.viewModel).businessType.setValue(type16);
                // The keys map to fixed submit codes: beginNode to 65553, edit to 65555, audit to
                // 65554, and any other key to 8192, each guarded by the matching check on the
                // detail fragment.
                switch (button.getKey()) {
                    case "beginNode":
                        if (rentCarDetail.checkForm()) {
                            rentCarDetail.submit(65553, button.getKey());
                        }
                        break;
                    case "edit":
                        // For edit both checks must pass and checkEdit runs first, so checkForm is
                        // skipped when editing is not allowed.
                        if (rentCarDetail.checkEdit() && rentCarDetail.checkForm()) {
                            rentCarDetail.submit(65555, button.getKey());
                        }
                        break;
                    case "audit":
                        if (rentCarDetail.checkAudit()) {
                            rentCarDetail.submit(65554, button.getKey());
                        }
                        break;
                    default:
                        if (rentCarDetail.checkOperation()) {
                            rentCarDetail.submit(8192, button.getKey());
                        }
                        break;
                }
                break;
            }
            case "meeting": {
                OAAgendaDetailFragment meetingDetail = (OAAgendaDetailFragment) detailFragment;
                String remark1_ = viewModel.opinion;
                String nextPointId1_ = viewModel.getNextFlowNodeId();
                String nextPointIds1_ = viewModel.handlerIds.toString();
                String type15 = viewModel.pendingType;
                ((OAAgendaDetailVM) meetingDetail.viewModel).buttonKey.setValue(button.getKey());
                ((OAAgendaDetailVM) meetingDetail.viewModel).opinion.setValue(remark1_);
                ((OAAgendaDetailVM) meetingDetail.viewModel).nextFlowNodeId.setValue(nextPointId1_);
                ((OAAgendaDetailVM) meetingDetail.viewModel).nextPersonIds.setValue(nextPointIds1_);
                ((OAAgendaDetailVM) meetingDetail.viewModel).businessType.setValue(type15);
                switch (button.getKey()) {
                    case "beginNode":
                        if (meetingDetail.checkForm()) {
                            meetingDetail.submit(65553, button.getKey());
                        }
                        break;
                    case "edit":
                        if (meetingDetail.checkEdit() && meetingDetail.checkForm()) {
                            meetingDetail.submit(65555, button.getKey());
                        }
                        break;
                    case "audit":
                        if (meetingDetail.checkAudit()) {
                            meetingDetail.submit(65554, button.getKey());
                        }
                        break;
                    default:
                        if (meetingDetail.checkOperation()) {
                            meetingDetail.submit(8192, button.getKey());
                        }
                        break;
                }
                break;
            }
            case "businessTrips": {
                OATripDetailFragment tripDetail = (OATripDetailFragment) detailFragment;
                String remark1 = viewModel.opinion;
                String nextPointId1 = viewModel.getNextFlowNodeId();
                String nextPointIds1 = viewModel.handlerIds.toString();
                String type14 = viewModel.pendingType;
                ((OATripDetailVM) tripDetail.viewModel).buttonKey.setValue(button.getKey());
                ((OATripDetailVM) tripDetail.viewModel).opinion.setValue(remark1);
                ((OATripDetailVM) tripDetail.viewModel).nextFlowNodeId.setValue(nextPointId1);
                ((OATripDetailVM) tripDetail.viewModel).nextPersonIds.setValue(nextPointIds1);
                ((OATripDetailVM) tripDetail.viewModel).businessType = type14;
                switch (button.getKey()) {
                    case "beginNode":
                        if (tripDetail.checkForm()) {
                            tripDetail.submit(65553, button.getKey());
                        }
                        break;
                    case "edit":
                        if (tripDetail.checkEdit() && tripDetail.checkForm()) {
                            tripDetail.submit(65555, button.getKey());
                        }
                        break;
                    case "audit":
                        if (tripDetail.checkAudit()) {
                            tripDetail.submit(65554, button.getKey());
                        }
                        break;
                    default:
                        if (tripDetail.checkOperation()) {
                            tripDetail.submit(8192, button.getKey());
                        }
                        break;
                }
                break;
            }
            case "workOverTime": {
                OAOvertimeDetailFragment overtimeDetail = (OAOvertimeDetailFragment) detailFragment;
                String remark = viewModel.opinion;
                String nextPointId = viewModel.getNextFlowNodeId();
                String nextPointIds = viewModel.handlerIds.toString();
                String type13 = viewModel.pendingType;
                ((OAOvertimeDetailVM) overtimeDetail.viewModel).buttonKey.setValue(button.getKey());
                ((OAOvertimeDetailVM) overtimeDetail.viewModel).opinion.setValue(remark);
                ((OAOvertimeDetailVM) overtimeDetail.viewModel).nextFlowNodeId.setValue(nextPointId);
                ((OAOvertimeDetailVM) overtimeDetail.viewModel).nextPersonIds.setValue(nextPointIds);
                ((OAOvertimeDetailVM) overtimeDetail.viewModel).type = type13;
                switch (button.getKey()) {
                    case "beginNode":
                        if (overtimeDetail.checkForm()) {
                            overtimeDetail.submit(65553, button.getKey());
                        }
                        break;
                    case "edit":
                        if (overtimeDetail.checkEdit() && overtimeDetail.checkForm()) {
                            overtimeDetail.submit(65555, button.getKey());
                        }
                        break;
                    case "audit":
                        if (overtimeDetail.checkAudit()) {
                            overtimeDetail.submit(65554, button.getKey());
                        }
                        break;
                    default:
                        if (overtimeDetail.checkOperation()) {
                            overtimeDetail.submit(8192, button.getKey());
                        }
                        break;
                }
                break;
            }
            case "useCar": {
                OAOfficialCarsDetailFragment officialCarsDetailFragment = (OAOfficialCarsDetailFragment) detailFragment;
                String remark3 = viewModel.opinion;
                String nextPointId3 = viewModel.getNextFlowNodeId();
                String nextPointIds3 = viewModel.handlerIds.toString();
                String type4 = viewModel.pendingType;
                ((OAOfficialCarsDetailVM) officialCarsDetailFragment.viewModel).buttonKey.setValue(button.getKey());
                ((OAOfficialCarsDetailVM) officialCarsDetailFragment.viewModel).opinion.setValue(remark3);
                ((OAOfficialCarsDetailVM) officialCarsDetailFragment.viewModel).nextFlowNodeId.setValue(nextPointId3);
                ((OAOfficialCarsDetailVM) officialCarsDetailFragment.viewModel).nextPersonIds.setValue(nextPointIds3);
                ((OAOfficialCarsDetailVM) officialCarsDetailFragment.viewModel).businessType.setValue(type4);
                switch (button.getKey()) {
                    case "beginNode":
                        if (officialCarsDetailFragment.checkForm()) {
                            officialCarsDetailFragment.submit(65553, button.getKey());
                        }
                        break;
                    case "edit":
                        if (officialCarsDetailFragment.checkEdit() && officialCarsDetailFragment.checkForm()) {
                            officialCarsDetailFragment.submit(65555, button.getKey());
                        }
                        break;
                    case "audit":
                        if (officialCarsDetailFragment.checkAudit()) {
                            officialCarsDetailFragment.submit(65554, button.getKey());
                        }
                        break;
                    default:
                        if (officialCarsDetailFragment.checkOperation()) {
                            officialCarsDetailFragment.submit(8192, button.getKey());
                        }
                        break;
                }
                break;
            }
            // Same flow as the other types; only the order in which the shared values are read
            // differs, which has no effect since nothing changes them in between.
            case "room": {
                OAReserveConfRoomDetailFragment reserveConfRoomDetailFragment = (OAReserveConfRoomDetailFragment) detailFragment;
                String type3 = viewModel.pendingType;
                String nextPointIds2 = viewModel.handlerIds.toString();
                String nextPointId2 = viewModel.getNextFlowNodeId();
                String opinion1 = viewModel.opinion;
                ((OAReserveConfRoomDetailVM) reserveConfRoomDetailFragment.viewModel).buttonKey.setValue(button.getKey());
                ((OAReserveConfRoomDetailVM) reserveConfRoomDetailFragment.viewModel).opinion.setValue(opinion1);
                ((OAReserveConfRoomDetailVM) reserveConfRoomDetailFragment.viewModel).nextFlowNodeId.setValue(nextPointId2);
                ((OAReserveConfRoomDetailVM) reserveConfRoomDetailFragment.viewModel).nextPersonIds.setValue(nextPointIds2);
                ((OAReserveConfRoomDetailVM) reserveConfRoomDetailFragment.viewModel).businessType.setValue(type3);
                switch (button.getKey()) {
                    case "beginNode":
                        if (reserveConfRoomDetailFragment.checkForm()) {
                            reserveConfRoomDetailFragment.submit(65553, button.getKey());
                        }
                        break;
                    case "edit":
                        if (reserveConfRoomDetailFragment.checkEdit() && reserveConfRoomDetailFragment.checkForm()) {
                            reserveConfRoomDetailFragment.submit(65555, button.getKey());
                        }
                        break;
                    case "audit":
                        if (reserveConfRoomDetailFragment.checkAudit()) {
                            reserveConfRoomDetailFragment.submit(65554, button.getKey());
                        }
                        break;
                    default:
                        if (reserveConfRoomDetailFragment.checkOperation()) {
                            reserveConfRoomDetailFragment.submit(8192, button.getKey());
                        }
                        break;
                }
                break;
            }
            case "safe": {
                OASecurityPatrolDetailFragment securityPatrolDetailFragment = (OASecurityPatrolDetailFragment) detailFragment;

                String opinion = viewModel.opinion;
                String nextPointId = viewModel.getNextFlowNodeId();
                String nextPointIds = viewModel.handlerIds.toString();
                String type2 = viewModel.pendingType;
                ((OASecurityPatrolDetailVM) securityPatrolDetailFragment.viewModel).buttonKey.setValue(button.getKey());
                ((OASecurityPatrolDetailVM) securityPatrolDetailFragment.viewModel).opinion.setValue(opinion);
                ((OASecurityPatrolDetailVM) securityPatrolDetailFragment.viewModel).nextFlowNodeId.setValue(nextPointId);
                ((OASecurityPatrolDetailVM) securityPatrolDetailFragment.viewModel).nextPersonIds.setValue(nextPointIds);
                ((OASecurityPatrolDetailVM) securityPatrolDetailFragment.viewModel).businessType.setValue(type2);
                switch (button.getKey()) {
                    case "beginNode":
                        if (securityPatrolDetailFragment.checkForm()) {
                            securityPatrolDetailFragment.submit(65553, button.getKey());
                        }
                        break;
                    case "edit":
                        if (securityPatrolDetailFragment.checkEdit() && securityPatrolDetailFragment.checkForm()) {
                            securityPatrolDetailFragment.submit(65555, button.getKey());
                        }
                        break;
                    case "audit":
                        if (securityPatrolDetailFragment.checkAudit()) {
                            securityPatrolDetailFragment.submit(65554, button.getKey());
                        }
                        break;
                    // Security patrol alone has finishSafe, which is checked by checkFinishSafe
                    // and submitted with code 8193 instead of the default 8192.
                    case "finishSafe":
                        if (securityPatrolDetailFragment.checkFinishSafe()) {
                            securityPatrolDetailFragment.submit(8193, button.getKey());
                        }
                        break;
                    default:
                        if (securityPatrolDetailFragment.checkOperation()) {
                            securityPatrolDetailFragment.submit(8192, button.getKey());
                        }
                        break;
                }
                break;
            }
            case "leave": {
                OAAskLeaveDetailFragment askLeaveDetailFragment = (OAAskLeaveDetailFragment) detailFragment;
                String remarks = viewModel.opinion;
                String nextPoints = viewModel.getNextFlowNodeId();
                String nextPointIds1 = viewModel.handlerIds.toString();
                String type = viewModel.pendingType;
                ((OAAskLeaveDetailVM) askLeaveDetailFragment.viewModel).buttonKey.setValue(button.getKey());
                ((OAAskLeaveDetailVM) askLeaveDetailFragment.viewModel).opinion.setValue(remarks);
                ((OAAskLeaveDetailVM) askLeaveDetailFragment.viewModel).nextFlowNodeId.setValue(nextPoints);
                ((OAAskLeaveDetailVM) askLeaveDetailFragment.viewModel).nextPersonIds.setValue(nextPointIds1);
                ((OAAskLeaveDetailVM) askLeaveDetailFragment.viewModel).businessType.setValue(type);
                switch (button.getKey()) {
                    case "beginNode":
                        if (askLeaveDetailFragment.checkForm()) {
                            askLeaveDetailFragment.submit(65553, button.getKey());
                        }
                        break;
                    case "edit":
                        if (askLeaveDetailFragment.checkEdit() && askLeaveDetailFragment.checkForm()) {
                            askLeaveDetailFragment.submit(65555, button.getKey());
                        }
                        break;
                    case "audit":
                        if (askLeaveDetailFragment.checkAudit()) {
                            askLeaveDetailFragment.submit(65554, button.getKey());
                        }
                        break;
                    default:
                        if (askLeaveDetailFragment.checkOperation()) {
                            askLeaveDetailFragment.submit(8192, button.getKey());
                        }
                        break;
                }
                break;
            }
            case "assetsPurchase":
            case "assetsOut": {
                OAAssetsDetailFragment assetsDetailFragment = (OAAssetsDetailFragment) detailFragment;
                String type1 = viewModel.pendingType;
                String nextPointIds = viewModel.handlerIds.toString();
                String nextPointId = viewModel.getNextFlowNodeId();
                String remark = viewModel.opinion;
                // needRefresh is set before the disabled check but only for an enabled outToBuy,
                // so the page reloads in onResume after the purchase form opened below is closed.
                if (TextUtils.equals(button.getKey(), "outToBuy") && !button.isDisabled()) {
                    needRefresh = true;
                }
                // A disabled asset button shows its tip, when it has one, and stops here without
                // touching the detail view model; onClick already returns on disabled buttons, so
                // this branch runs only for callers other than onClick.
                if (button.isDisabled()) {
                    if (button.getTip() != null) {
                        String tip = button.getTip();
                        CommonDialog.CommonDialogBuilder builder =
                                new CommonDialog.CommonDialogBuilder(assetsDetailFragment.getActivity());
                        builder.title = "提示";
                        builder.setMessage(tip);
                        builder.confirmText = "我知道了";
                        builder.build().show();
                    }
                    break;
                }
                ((OAAssetsDetailVM) assetsDetailFragment.viewModel).buttonKey.setValue(button.getKey());
                ((OAAssetsDetailVM) assetsDetailFragment.viewModel).opinion.setValue(remark);
                ((OAAssetsDetailVM) assetsDetailFragment.viewModel).nextFlowNodeId.setValue(nextPointId);
                ((OAAssetsDetailVM) assetsDetailFragment.viewModel).nextPersonIds.setValue(nextPointIds);
                ((OAAssetsDetailVM) assetsDetailFragment.viewModel).businessType = type1;
                switch (button.getKey()) {
                    case "beginNode":
                        if (assetsDetailFragment.checkForm()) {
                            assetsDetailFragment.submit(65553, button.getKey());
                        }
                        break;
                    case "edit":
                        if (assetsDetailFragment.checkEdit() && assetsDetailFragment.checkForm()) {
                            assetsDetailFragment.submit(65555, button.getKey());
                        }
                        break;
                    // outToBuy opens this same container in add mode as an assetsPurchase, passing
                    // the scrap record's id as intent_audit_id, so loadData there takes the
                    // scrap-to-purchase branch.
                    case "outToBuy": {
                        // 报废转采购，打开采购添加页
                        String id = ((OAAssetsDetailVM) assetsDetailFragment.viewModel).id.getValue();
                        RouteRequest request = Router2.build(OACommonInfoContainerFragment.class.getCanonicalName());
                        // requestCode 34 with navigateForResult on the detail fragment sends any
                        // result to that fragment rather than to this container.
                        request.requestCode = 34;
                        request.extras.putString("intent_audit_id", id);
                        request.extras.putString("intent_oa_querytype", "add");
                        request.extras.putString("intent_Pending_type", "assetsPurchase");
                        request.navigateForResult(assetsDetailFragment);
                        break;
                    }
                    case "audit":
                        if (assetsDetailFragment.checkAudit()) {
                            assetsDetailFragment.submit(65554, button.getKey());
                        }
                        break;
                    // oldDetail only opens the old-asset detail page for this record's id; it
                    // submits nothing.
                    case "oldDetail": {
                        Context context = assetsDetailFragment.getContext();
                        String id = ((OAAssetsDetailVM) assetsDetailFragment.viewModel).id.getValue();
                        RouteRequest request = Router2.build(OAAssetsOldDetailFragment.class.getCanonicalName());
                        request.extras.putString("intent_id", id);
                        request.navigate(context);
                        break;
                    }
                    default:
                        if (assetsDetailFragment.checkOperation()) {
                            assetsDetailFragment.submit(8192, button.getKey());
                        }
                        break;
                }
                break;
            }
            // Budget sets opinion, next node and handlers, but not the button key or business type
            // that the other types receive.
            case "budget": {
                OABudgetDetailFragment budgetDetailFragment = (OABudgetDetailFragment) detailFragment;
                String remarkBudget = viewModel.opinion;
                String nextPointIdBudget = viewModel.getNextFlowNodeId();
                String nextPointIdsBudget = viewModel.handlerIds.toString();
                ((OABudgetDetailVM) budgetDetailFragment.viewModel).opinion.setValue(remarkBudget);
                ((OABudgetDetailVM) budgetDetailFragment.viewModel).nextFlowNodeId.setValue(nextPointIdBudget);
                ((OABudgetDetailVM) budgetDetailFragment.viewModel).nextPersonIds.setValue(nextPointIdsBudget);
                switch (button.getKey()) {
                    case "beginNode":
                        if (budgetDetailFragment.checkForm()) {
                            budgetDetailFragment.submit(65553, button.getKey());
                        }
                        break;
                    case "edit":
                        if (budgetDetailFragment.checkEdit() && budgetDetailFragment.checkForm()) {
                            budgetDetailFragment.submit(65555, button.getKey());
                        }
                        break;
                    case "audit":
                        if (budgetDetailFragment.checkAudit()) {
                            budgetDetailFragment.submit(65554, button.getKey());
                        }
                        break;
                    default:
                        if (budgetDetailFragment.checkOperation()) {
                            budgetDetailFragment.submit(8192, button.getKey());
                        }
                        break;
                }
                break;
            }
            // Contract receives the same three shared values as budget and also no button key or
            // business type.
            case "contract": {
                OAContractDetailFragment contractDetailFragment = (OAContractDetailFragment) detailFragment;
                String remarkContract = viewModel.opinion;
                String nextPointIdContract = viewModel.getNextFlowNodeId();
                String nextPointIdsContract = viewModel.handlerIds.toString();
                ((OAContractDetailVM) contractDetailFragment.viewModel).opinion.setValue(remarkContract);
                ((OAContractDetailVM) contractDetailFragment.viewModel).nextFlowNodeId.setValue(nextPointIdContract);
                ((OAContractDetailVM) contractDetailFragment.viewModel).nextPersonIds.setValue(nextPointIdsContract);
                switch (button.getKey()) {
                    case "beginNode":
                        if (contractDetailFragment.checkForm()) {
                            contractDetailFragment.submit(65553, button.getKey());
                        }
                        break;
                    case "edit":
                        if (contractDetailFragment.checkEdit() && contractDetailFragment.checkForm()) {
                            contractDetailFragment.submit(65555, button.getKey());
                        }
                        break;
                    case "audit":
                        if (contractDetailFragment.checkAudit()) {
                            contractDetailFragment.submit(65554, button.getKey());
                        }
                        break;
                    default:
                        if (contractDetailFragment.checkOperation()) {
                            contractDetailFragment.submit(8192, button.getKey());
                        }
                        break;
                }
                break;
            }
            case "oldAssetsIn": {
                OAAssetsOldInFragment assetsOldInFragment = (OAAssetsOldInFragment) detailFragment;
                String remarkOldAssetsIn = viewModel.opinion;
                String nextPointIdOldAssetsIn = viewModel.getNextFlowNodeId();
                String nextPointIdsOldAssetsIn = viewModel.handlerIds.toString();
                String typeOldAssetsIn = viewModel.pendingType;
                // Like the asset case, a disabled old-asset button only shows its tip, and again
                // this runs only for callers other than onClick.
                if (button.isDisabled()) {
                    if (button.getTip() != null) {
                        String tip = button.getTip();
                        CommonDialog.CommonDialogBuilder builder =
                                new CommonDialog.CommonDialogBuilder(assetsOldInFragment.getActivity());
                        builder.title = "提示";
                        builder.setMessage(tip);
                        builder.confirmText = "我知道了";
                        builder.build().show();
                    }
                    break;
                }
                ((OAAssetsOldInVM) assetsOldInFragment.viewModel).buttonKey.setValue(button.getKey());
                ((OAAssetsOldInVM) assetsOldInFragment.viewModel).opinion.setValue(remarkOldAssetsIn);
                ((OAAssetsOldInVM) assetsOldInFragment.viewModel).nextFlowNodeId.setValue(nextPointIdOldAssetsIn);
                ((OAAssetsOldInVM) assetsOldInFragment.viewModel).nextPersonIds.setValue(nextPointIdsOldAssetsIn);
                ((OAAssetsOldInVM) assetsOldInFragment.viewModel).businessType = typeOldAssetsIn;
                switch (button.getKey()) {
                    case "beginNode":
                        if (assetsOldInFragment.checkForm()) {
                            assetsOldInFragment.submit(65553, button.getKey());
                        }
                        break;
                    // oldAssetsDetail opens the asset list page for this record with a fixed
                    // toolbar title and submits nothing.
                    case "oldAssetsDetail": {
                        Context context = assetsOldInFragment.getContext();
                        String id = ((OAAssetsOldInVM) assetsOldInFragment.viewModel).id.getValue();
                        RouteRequest request = Router2.build(OAAssetsDetailsListFragment.class.getCanonicalName());
                        request.extras.putString("intent_audit_id", id);
                        request.extras.putString("toolbar_title", "入库（报废）旧资产");
                        request.navigate(context);
                        break;
                    }
                    case "edit":
                        if (assetsOldInFragment.checkEdit() && assetsOldInFragment.checkForm()) {
                            assetsOldInFragment.submit(65555, button.getKey());
                        }
                        break;
                    case "audit":
                        if (assetsOldInFragment.checkAudit()) {
                            assetsOldInFragment.submit(65554, button.getKey());
                        }
                        break;
                    default:
                        if (assetsOldInFragment.checkOperation()) {
                            assetsOldInFragment.submit(8192, button.getKey());
                        }
                        break;
                }
                break;
            }
            // Unknown types ignore the button; no fragment method is called.
            default:
                break;
        }
    }

    /**
     * Reads the margins used when building buttons, binds the layout and sends all five detail
     * streams to handlePageResult. It must run before the first load result arrives, since
     * renderButtons reads itemMargin and lineMargin.
     */
    public void bindViewModel(OACommonInfoContainerVM model) {
        // itemMargin and lineMargin come from dimension resources in pixels; itemMargin is also
        // the left gap of every flow item's arrow icon.
        itemMargin = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
        float bottomMargin = getResources().getDimension(R.dimen.oa_hainan_ten_height);
        lineMargin = (int) getResources().getDimension(R.dimen.line_normal_height);
        binding.setVm(model);
        // With the fragment as lifecycle owner, bound LiveData fields refresh the layout only
        // while the fragment is active.
        binding.setLifecycleOwner(this);
        // 通用详情
        viewModel.commonDetail.observe(this, result -> {
            handlePageResult(this, (Resource) result);
        });
        // 合同
        viewModel.contractDetail.observe(this, result -> {
            handlePageResult(this, (Resource) result);
        });
        // 出差
        viewModel.tripDetail.observe(this, result -> {
            handlePageResult(this, (Resource) result);
        });
        // 加班
        viewModel.overtimeDetail.observe(this, result -> {
            handlePageResult(this, (Resource) result);
        });
        // 预算
        viewModel.budgetDetail.observe(this, result -> {
            handlePageResult(this, (Resource) result);
        });
    }

    /**
     * Rebuilds both button areas from scratch: synthetic flow entries first (approval detail for
     * contract, attachments in edit mode), then the audit buttons, then the server's flow entries.
     * The first flow entry added gets the top margin and later ones do not. The argument is kept
     * in flowButtonData so onActivityResult can redraw after a chooser returns.
     */
    public final void renderButtons(OAAskLeaveDetailButtonDTO btns) {
        flowButtonData = btns;
        // Both containers are emptied first, so calling this again, as onActivityResult does,
        // replaces the buttons instead of adding a second set.
        binding.flowButtonLayout.removeAllViews();
        binding.auditButtonLayout.removeAllViews();
        boolean needTopMargin = true;
        /*
            合同类型先加入呈批单详情入口
         */
        if ("contract".equals(viewModel.pendingType)) {
            int localMargin = itemMargin;
            if (btns != null && btns.getFlowButtons() != null) {
                for (OAAskInnerButtonDTO b : btns.getFlowButtons()) {
                    // If the server list also has showRemark, the approval entry gets the thin
                    // lineMargin below it; otherwise it gets the larger itemMargin. With flow keys
                    // remark and showRemark the margin is lineMargin.
                    if ("showRemark".equals(b.getKey())) {
                        localMargin = lineMargin;
                        break;
                    }
                }
            }
            OAAskInnerButtonDTO item = new OAAskInnerButtonDTO();
            item.setKey("approvalDetail");
            item.setName("呈批单详情");
            addFlowItem(item, true, localMargin); // 呈批单详情按钮
            needTopMargin = false;
        }
        // In edit mode purchase, meeting and trip pages get an attachment entry; it sits below the
        // contract entry only in the contract case, which never applies here, so for these three
        // types it takes the top margin.
        if (!viewModel.addMode) {
            /*
                编辑模式
             */
            switch (viewModel.pendingType) {
                case "assetsPurchase":
                case "meeting":
                case "businessTrips":
                    OAAskInnerButtonDTO item = new OAAskInnerButtonDTO();
                    item.setKey("checkAppendixes");
                    item.setName("查看附件");
                    addFlowItem(item, needTopMargin, lineMargin);
                    needTopMargin = false;
                    break;
            }
        }

        // With no button data the method stops after the synthetic entries, so no audit buttons or
        // server flow entries are shown.
        if (btns == null) {
            return;
        }
        List<OAAskInnerButtonDTO> list = btns.getAuditButtons();
        switch (viewModel.pendingType) {
            case "assetsPurchase":
            case "assetsOut":
            case "oldAssetsIn":
                if (list == null || list.size() == 0) {
                    break;
                }
                int listCount = list.size();
                // Asset pages use global_padding both as the margin around each button and as the
                // vertical padding inside it.
                int btnHeight = (int) getResources().getDimension(R.dimen.global_padding);
                // 两个按钮一行，落单的最后一个占满一行
                for (int i = 0; i < listCount; i++) {
                    // i only takes even values here because the else branch consumes two items, so
                    // this test means "the last button is left alone on its row". With three
                    // buttons the first row holds 0 and 1 and button 2 gets a full-width row.
                    if (i % 2 == 0 && i == listCount - 1) {
                        LinearLayout.LayoutParams lp_half = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp_half.setMargins(btnHeight, 0, btnHeight, btnHeight);
                        View item = createButtonView(list.get(i), lp_half, btnHeight);
                        // Rows are inserted at index 0, so each new row appears above the previous
                        // one: with four buttons the row of 2 and 3 sits above the row of 0 and 1.
                        binding.auditButtonLayout.addView(item, 0);
                    } else {
                        LinearLayout.LayoutParams lp_half = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        LinearLayout line = new LinearLayout(getContext());
                        line.setOrientation(LinearLayout.HORIZONTAL);

                        line.setLayoutParams(lp_half);
                        // Both buttons in a row get weight 1 and width 0, so they split the row
                        // evenly.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.weight = 1f;
                        lp.setMargins(btnHeight, 0, btnHeight, btnHeight);
                        View item = createButtonView(list.get(i), lp, btnHeight);
                        line.addView(item);

                        // Advancing i here consumes the second button of the pair; the loop
                        // increment then moves to the first button of the next pair.
                        i++;
                        lp = new LinearLayout.LayoutParams(0,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.weight = 1f;
                        // The second button has no left margin so the gap between the two equals
                        // one margin, matching the outer edges.
                        lp.setMargins(0, 0, btnHeight, btnHeight);
                        item = createButtonView(list.get(i), lp, btnHeight);
                        line.addView(item);
                        binding.auditButtonLayout.addView(line, 0);
                    }
                }
                break;
            default:
                // All other types put every audit button in one horizontal row, however many there
                // are, each with equal weight.
                if (list == null || list.size() == 0) {
                    break;
                }
                listCount = list.size();
                btnHeight = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
                LinearLayout line = new LinearLayout(getContext());
                line.setOrientation(LinearLayout.HORIZONTAL);
                binding.auditButtonLayout.addView(line);
                for (int i = 0; i < listCount; i++) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.weight = 1f;
                    // Every button gets a left margin and only the last also gets a right one, so
                    // gaps stay equal; a single button is covered by both branches and gets
                    // margins on both sides. With three buttons only the third has a right margin.
                    if (list.size() == 1) {
                        lp.setMargins(btnHeight, 0, btnHeight, btnHeight);
                    } else if (list.size() - 1 == i) {
                        lp.setMargins(btnHeight, 0, btnHeight, btnHeight);
                    } else {
                        lp.setMargins(btnHeight, 0, 0, btnHeight);
                    }
                    OAAskInnerButtonDTO data = list.get(i);
                    // Built the same way as createButtonView, with the DTO stored as the tag so
                    // onClick can read it back.
                    TextView b = new TextView(getContext());
                    b.setTag(data);
                    b.setBackgroundResource(getButtonBackground(data));
                    b.setLayoutParams(lp);
                    b.setPadding(0, btnHeight, 0, btnHeight);
                    b.setText(data.getName());
                    b.setMaxLines(1);
                    b.setGravity(Gravity.CENTER);
                    b.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_title));
                    b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    b.setOnClickListener(this);
                    line.addView(b);
                }
                break;
        }
        /*
            细节问题，审批意见和呈批单详情按钮一起时，要区分距离
         */
        List<OAAskInnerButtonDTO> buttons = btns.getFlowButtons();
        // Server flow entries are drawn after the audit buttons but in their own container, in
        // list order.
        if (buttons != null && buttons.size() > 0) {
            // endKey ends up as the key of the last showRemark or approvalDetail entry in the
            // list; only that entry gets the larger itemMargin below it, all others get
            // lineMargin.
            String endKey = null;
            for (OAAskInnerButtonDTO data : buttons) {
                if ("showRemark".equals(data.getKey()) || "approvalDetail".equals(data.getKey())) {
                    endKey = data.getKey();
                }
            }
            for (int i = 0; i < buttons.size(); i++) {
                OAAskInnerButtonDTO data = buttons.get(i);
                int localMargin = lineMargin;
                // The null test matters because TextUtils.equals treats two nulls as equal, so
                // without it an entry with a null key would match when endKey is null.
                if (TextUtils.equals(endKey, data.getKey()) && endKey != null) {
                    localMargin = itemMargin;
                }
                // The top margin is used at most once: only when no synthetic entry was added
                // above, and then only by the first server entry.
                if (needTopMargin) {
                    addFlowItem(data, true, localMargin);
                    needTopMargin = false;
                } else {
                    addFlowItem(data, false, localMargin);
                }
            }
        }
    }

    @DrawableRes
    public final int getButtonBackground(@NonNull OAAskInnerButtonDTO button) {
        // The disabled state is checked first, so a disabled rollback, reject, finishSafe or
        // delete still gets the disabled background.
        if (button.isDisabled()) {
            return R.drawable.oa_hainan_btn_disable_round_4;
        }
        // rollback gets its own background; reject, finishSafe and delete share a second one;
        // every other enabled key gets the primary background.
        if (TextUtils.equals(button.getKey(), "rollback")) {
            return R.drawable.oa_hainan_btn_red_round;
        } else if (TextUtils.equals(button.getKey(), "reject")
                || TextUtils.equals(button.getKey(), "finishSafe")
                || TextUtils.equals(button.getKey(), "delete")) {
            return R.drawable.oa_hainan_btn_orange_round_4;
        }
        return R.drawable.oa_hainan_btn_primary_round_4;
    }

    /**
     * Builds one audit button as a centered single-line TextView with the given layout params;
     * btnHeight is used as top and bottom padding, not as a fixed height.
     */
    public final View createButtonView(OAAskInnerButtonDTO data, LinearLayout.LayoutParams lp,
                                  int btnHeight) {

        TextView button = new TextView(getContext());
        // The DTO is stored as the tag because onClick reads the button's key, name, disabled flag
        // and tip from it.
        button.setTag(data);
        button.setBackgroundResource(getButtonBackground(data));
        button.setLayoutParams(lp);
        button.setPadding(0, btnHeight, 0, btnHeight);
        button.setText(data.getName());
        button.setMaxLines(1);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_title));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setOnClickListener(this);
        return button;
    }

    /**
     * Handles the two results this container asked for with navigateForResult: the next-step
     * chooser and the opinion editor. Cancelled results and results without data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        // A result that is not RESULT_OK, or carries no Intent, leaves every selection as it was.
        if (Activity.RESULT_OK != result || data == null) {
            return;
        }
        switch (requestCode) {
            // 20482 is the request code set on the chooseNext route in onClick; the returned
            // extras replace the next flow node, which becomes the id the detail view models
            // receive as nextFlowNodeId.
            case 20482:
                FlowNodeDTO processData = new FlowNodeDTO();
                processData.setFlowNodeId(data.getStringExtra("KEY_PROCESS_ID"));
                processData.setFlowNodeName(data.getStringExtra("KEY_PROCESS"));
                // A missing person count defaults to 1.
                processData.setPersonCount(data.getIntExtra("KEY_PROCESS_PERSONCOUNT", 1));
                // 下一流程节点
                viewModel.nextFlowNode = processData;
                //是否展示
                viewModel.showHandler.set(data.getBooleanExtra("AUDITOR_HANDLER_SHOW_KEY", false));
                // Each list is replaced only when its JSON extra is non-empty; an empty extra
                // keeps the previous list rather than clearing it.
                if (!TextUtils.isEmpty(data.getStringExtra("AUDITOR_LIST_STR_KEY"))) {
                    viewModel.auditorList.clear();
                    List<SignChiefVO> signChiefVOList = JsonUtils.parseList(data.getStringExtra("AUDITOR_LIST_STR_KEY"), SignChiefVO.class);
                    viewModel.auditorList.addAll(OAPostDocConverter.toNextPointVmList(signChiefVOList));
                }

                // The handler list is what handleDetailButton submits as nextPersonIds, via
                // handlerIds rebuilt below.
                if (!TextUtils.isEmpty(data.getStringExtra("AUDITOR_HANDLER_LIST_STR_KEY"))) {
                    viewModel.handlerList.clear();
                    List<SignChiefVO> signChiefVOList = JsonUtils.parseList(data.getStringExtra("AUDITOR_HANDLER_LIST_STR_KEY"), SignChiefVO.class);
                    viewModel.handlerList.addAll(OAPostDocConverter.toNextPointVmList(signChiefVOList));
                }
                // handlerIds is rebuilt from handlerList so the two stay in step; for ids a and b
                // the loop builds "a,b," and the trailing comma is removed to give "a,b". An empty
                // list leaves the string empty.
                viewModel.handlerIds.setLength(0);
                if (viewModel.handlerList != null && viewModel.handlerList.size() > 0) {
                    for (OAPostDocItemNextPointVm vmItem : viewModel.handlerList) {
                        viewModel.handlerIds.append(vmItem.id.get());
                        viewModel.handlerIds.append(",");
                    }
                    if (viewModel.handlerIds.length() > 1) {
                        viewModel.handlerIds.deleteCharAt(viewModel.handlerIds.length() - 1);
                    }
                }
                // Redrawing lets addFlowItem add the selected marker to the chooseNext entry now
                // that a node and handlers are set; it is skipped when no button data has arrived
                // yet.
                if (flowButtonData != null) {
                    renderButtons(flowButtonData);
                }
                break;
            // 20481 is the request code of the remark route; the returned text becomes the opinion
            // passed to the detail view model on the next submit.
            case 20481:
                //点击意见，返回意见内容
                viewModel.opinion = data.getStringExtra("KEY_OPINION");
                break;
            default:
                break;
        }
    }

    /**
     * Receives clicks from audit buttons and flow entries, all of which carry their DTO as the
     * tag. Container-level keys (attachments, approval detail, next step, opinion, opinion list)
     * are handled here and every other key goes to handleDetailButton.
     */
    @Override
    public void onClick(View v) {
        // The event is emitted before the disabled check, so subscribers see clicks on disabled
        // buttons too.
        clickEvents.onNext(v);
        OAAskInnerButtonDTO button = (OAAskInnerButtonDTO) v.getTag();
        // A disabled button never reaches the switch; it shows its tip in a dialog when the tip is
        // non-empty and otherwise does nothing.
        if (button.isDisabled()) {
            if (!TextUtils.isEmpty(button.getTip())) {
                String tip = button.getTip();
                CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getActivity());
                builder.title = "提示";
                builder.setMessage(tip);
                builder.confirmText = "我知道了";
                CommonDialog tipDialog = builder.build();
                tipDialog.show();
            }
            return;
        }
        switch (button.getKey()) {
            case "checkAppendixes":
                // mediaList is filled by handlePageResult from the last successful load; when
                // empty a toast is shown and no dialog opens.
                if (mediaList.isEmpty()) {
                    ToastUtils.showToast(context, "没有可查看的文件！", 1);
                    break;
                }
                OAPostChooseFileDialog.showChooseFileDialog(getParentFragmentManager(), OAPostDocConverter.toPostDocVmList(mediaList));
                break;
            case "approvalDetail":
                // 呈批单详情
                if ("contract".equals(viewModel.pendingType)) {
                    // The contract DTO is read from the current value of contractDetail; the entry
                    // exists only after renderButtons ran, which happens on a successful contract
                    // load.
                    OACommonPageContractDetailDTO contract = viewModel.contractDetail.getValue().getData();
                    RouteRequest routeRequest = Router2.build(OAContractInfoFragment.class.getCanonicalName());
                    routeRequest.extras.putSerializable("intent_data", contract);
                    routeRequest.navigate(getContext());
                } else if ("budget".equals(viewModel.pendingType)) {
                    // 预算
                    RouteRequest request = Router2.build(OABudgetInfoFragment.class.getCanonicalName());
                    // The budget info page is opened with the record id, not with the flow node id
                    // its variable name suggests.
                    String currentNodeId = viewModel.pendingId;
                    request.extras.putString("intent_id", currentNodeId);
                    request.navigate(getContext());
                }
                break;
            // Opens the next-step chooser with the current node, the preset node and both person
            // lists, and waits for the result under 20482.
            case "chooseNext": {
                String typeChoose = viewModel.pendingType;
                switch (typeChoose) {
                    case "meeting":
                        // 会议
                        if (viewModel.canEdit) {
                            // For an editable meeting the current node comes from the meeting
                            // detail form, which sets it once a meeting type is chosen; without it
                            // a toast is shown and the chooser is not opened.
                            OAAgendaDetailFragment meetingDetailFragment = (OAAgendaDetailFragment) detailFragment;
                            String currentNodeId = TextUtils.isEmpty(((OAAgendaDetailVM) meetingDetailFragment.viewModel).currentFlowNodeId.getValue())
                                    ? "" : ((OAAgendaDetailVM) meetingDetailFragment.viewModel).currentFlowNodeId.getValue();// 当前节点Id
                            if (TextUtils.isEmpty(currentNodeId)) {
                                ToastUtils.showToast(context, "缺少当前节点的id,请先选择会议类型", 1);
                                return;
                            }
                            // The form's node id overrides the one from the page response, so the
                            // chooser starts from the node of the chosen meeting type.
                            viewModel.currentFlowNodeId = currentNodeId;
                        }
                        break;
                    default:
                        break;
                }
                // 下一步
                String currentNodeId = !TextUtils.isEmpty(viewModel.auditId) && TextUtils.isEmpty(viewModel.pendingId)
                        ? viewModel.auditId : viewModel.pendingId;
                // The id sent as KEY_AUDIT_ID is auditId only in the scrap-to-purchase case, when
                // auditId is set and pendingId is empty; in every other case it is pendingId.
                RouteRequest request = Router2.build(OAPostDocNextPointActivity.class.getCanonicalName()).setRequestCode(20482);
                request.extras.putString("KEY_AUDIT_ID", currentNodeId);
                request.extras.putBoolean("KEY_SHOW_COUNTER_SIGN", false); // 不用改变
                request.extras.putString("CURRENT_FLOW_ID", ""); // 不用改变
                request.extras.putString("CURRENT_FLOWNODE_ID", viewModel.currentFlowNodeId); // 当前流程id
                // The preset node from handlePageResult or from an earlier chooser result is sent
                // back, so the chooser can open with the previous choice.
                request.extras.putSerializable("KEY_NEXT_FLOW_NODE", viewModel.nextFlowNode);
                request.extras.putString("KEY_TRANSACTOR_ID", "");
                request.extras.putString("KEY_TRANSACTOR", "");
                // Both person lists travel as JSON strings under the same keys onActivityResult
                // reads back, so the chooser can return them edited.
                String nextData = JsonUtils.toJson(OAPostDocConverter.toSignChiefVOList(viewModel.auditorList));
                request.extras.putString("AUDITOR_LIST_STR_KEY",nextData);
                String handlerData = JsonUtils.toJson(OAPostDocConverter.toSignChiefVOList(viewModel.handlerList));
                request.extras.putString("AUDITOR_HANDLER_LIST_STR_KEY",handlerData);
                request.extras.putBoolean("DATA_IS_POST", true); // 不用改变
                request.extras.putBoolean("DATA_IS_READER", true); // 不用改变
                request.extras.putBoolean("DATA_CAN_READER", false); // 不用改变
                request.extras.putBoolean("DATA_CAN_COOPERATION", false); // 不用改变
                request.extras.putString("DATA_CAN_CHOOSE_NEXT_WITH_COOPERATION", "");
                // flowTips and canChooseNext come from the last page response; canChooseNext is
                // the chooseNext button's required flag.
                request.extras.putString("DATA_CAN_CHOOSE_NEXT_TIP", viewModel.flowTips);
                request.extras.putString("DATA_CAN_CHOOSE_ORGANIZATION_TYPE", "");
                request.extras.putString("DATA_TITLE", button.getName());
                request.extras.putBoolean("DATA_CAN_CHOOSE_NEXT", viewModel.canChooseNext);
                request.extras.putString("intent_Pending_type", viewModel.pendingType);
                // The result returns to this fragment's onActivityResult with request code 20481
                // for remarks or 20482 for this chooser.
                request.navigateForResult(this);
                break;
            }
            // The current opinion is passed in so the editor opens with the text from the previous
            // edit; the new text returns under 20481.
            case "remark": {
                RouteRequest request = Router2.build(OAPostDocOpinionActivity.class.getCanonicalName()).setRequestCode(20481);
                request.extras.putString("KEY_OPINION", viewModel.opinion);
                request.extras.putBoolean("DATA_IS_POST", false);
                request.extras.putBoolean("DATA_IS_OPINION", true);
                request.extras.putString("DATA_TITLE", button.getName());
                request.extras.putString("intent_Pending_type", viewModel.pendingType);
                request.navigateForResult(this);
                break;
            }
            // The opinion list page is opened for the record id with the button name as its
            // toolbar title; no result is expected.
            case "showRemark": {
                RouteRequest request = Router2.build(OAAuditOpinionListFragment.class.getCanonicalName());
                String title = button.getName();
                request.extras.putString("toolbar_title", title);
                String currentNodeId = viewModel.pendingId;
                request.extras.putString("intent_audit_id", currentNodeId);
                request.navigate(getContext());
                break;
            }
            default:
                // Every other key, including beginNode, edit, audit, outToBuy and finishSafe, is
                // handled by the detail fragment through handleDetailButton.
                handleDetailButton(button);
                break;
        }

    }

    /**
     * Adds one flow entry row to flowButtonLayout: the name on the left, an optional selected
     * marker, and an arrow icon. The itemMargin parameter sets only the row's bottom margin and
     * hides the field of the same name, which is still used for the icon's left gap.
     */
    public final void addFlowItem(OAAskInnerButtonDTO button, boolean needTopMargin, int itemMargin) {
        // Padding and the optional top margin come from resources on every call rather than from
        // the fields set in bindViewModel.
        int margin = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
        int topMargin = (int) getResources().getDimension(R.dimen.line_normal_height);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(lp);
        textView.setText(button.getName());
        textView.setMaxLines(1);
        textView.setGravity(Gravity.LEFT);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_dark));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_important_little));
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = this.itemMargin;
        lp.gravity = Gravity.CENTER_VERTICAL;
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_account_item_arrow));
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = itemMargin;
        // Only the row that renderButtons marks as first gets a top margin, using the
        // line_normal_height dimension.
        if (needTopMargin) {
            lp.topMargin = topMargin;
        }
        LinearLayout itemLayout = new LinearLayout(getContext());
        itemLayout.setPadding(margin, margin, margin, margin);
        itemLayout.setBackgroundResource(R.color.bg_global_light);
        itemLayout.setLayoutParams(lp);
        itemLayout.removeAllViews();
        itemLayout.addView(textView);
        // The selected marker appears only on the chooseNext entry and only when both a next node
        // id and a non-empty handler string are set, such as after handlePageResult presets a
        // default or the chooser returns.
        if ("chooseNext".equals(button.getKey())) {
            if (!TextUtils.isEmpty(viewModel.getNextFlowNodeId()) && !TextUtils.isEmpty(viewModel.handlerIds.toString())) {
                TextView textAlready = new TextView(getContext());
                textAlready.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_important_little));
                textAlready.setText("（已选）");
                textAlready.setTextColor(getResources().getColor(R.color.text_global_alert));
                itemLayout.addView(textAlready);
            }
        }
        itemLayout.addView(imageView);
        // The DTO tag and this fragment as listener send the row's clicks into onClick like the
        // audit buttons.
        itemLayout.setTag(button);
        itemLayout.setOnClickListener(this);
        binding.flowButtonLayout.addView(itemLayout);
    }

    /*
        最近一次渲染的按钮数据
     */
    public OAAskLeaveDetailButtonDTO flowButtonData = null;


    /**
     * Reloads the record when returning from a page that may have changed it; needRefresh is set
     * only by an enabled outToBuy in handleDetailButton.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading so the reload runs once per set.
        if (needRefresh) {
            needRefresh = false;
            loadData();
        }
    }


    /**
     * Opens a business page from outside: the thirteen types listed go to this container in edit
     * mode with the given id, query type and organization type, cal opens the calendar, and any
     * other type shows a notice. A null type shows an alarm and returns, which keeps the switch
     * from throwing on null.
     */
    public static void openBusinessPage(Context context, String id, String type, String queryType, String organizationType) {
        if (type == null) {
            CommonUtils.showAlarm(context, "没有获取到业务类型！");
            return;
        }
        switch (type) {
            case "assetsPurchase":
            case "budget":
            case "useCar":
            case "contract":
            case "room":
            case "safe":
            case "leave":
            case "workOverTime":
            case "businessTrips":
            case "meeting":
            case "rentCar":
            case "assetsOut":
            case "oldAssetsIn":
                // The route passes intent_id, so initData always starts in edit mode from here;
                // the id should be non-empty or initData will take the add branch instead.
                RouteRequest routeRequest = Router2.build(OACommonInfoContainerFragment.class.getCanonicalName());
                routeRequest.extras.putString("intent_id", id);
                routeRequest.extras.putString("organizationType", organizationType);
                routeRequest.extras.putString("intent_oa_querytype", queryType);
                routeRequest.extras.putString("intent_Pending_type", type);
                routeRequest.navigate(context);
                break;
            // The calendar route passes no extras.
            case "cal": // 日程
                Router2.build(CalendarFragment.class.getCanonicalName()).navigate(context);
                break;
            // Unknown types show a notice and open nothing.
            default:
                CommonUtils.showAlarm(context, "敬请期待！");
                break;
        }
    }

    /**
     * Starts the request for pendingType and hands it with the target LiveData to
     * repository.subscribe, whose results reach handlePageResult through the observers set in
     * bindViewModel. Most types use commonDetail; trips, overtime, contract and budget use their
     * own stream and query class.
     */
    public final void loadData() {
        // Unknown types start no request, so the page stays empty.
        switch (viewModel.pendingType) {
            case "useCar": {
                // Every query carries the record id, the query type and the organization type
                // stored on the repository in initData.
                PostDocRepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.pendingId);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.subscribe(viewModel.commonDetail,
                        repository.netManager.getApiClient().create(OaService.class).getUseCarPageInfo(qo));
                break;
            }
            case "assetsPurchase": {
                PostDocRepository repository = viewModel.repository;
                // With an audit id and no record id this is a purchase created from a scrapped
                // asset, so the conversion endpoint is called with only the audit id; otherwise
                // the normal purchase page is loaded by record id.
                if (!TextUtils.isEmpty(viewModel.auditId) && TextUtils.isEmpty(viewModel.pendingId)) {
                    // 报废固转采
                    AssetsOutToBuyCommand command = new AssetsOutToBuyCommand();
                    command.setAuditId(viewModel.auditId);
                    repository.subscribe(viewModel.commonDetail,
                            repository.netManager.getApiClient().create(OaService.class).getOutToBuyInfo(command));
                } else {
                    OADailyJobInfoQO qo = new OADailyJobInfoQO();
                    qo.setId(viewModel.pendingId);
                    qo.setQueryType(viewModel.queryType);
                    qo.setOrganizationType(repository.organizationType);
                    repository.subscribe(viewModel.commonDetail,
                            repository.netManager.getApiClient().create(OaService.class).getAssetsPurchasePageInfo(qo));
                }
                break;
            }
            case "safe": {
                PostDocRepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.pendingId);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.subscribe(viewModel.commonDetail,
                        repository.netManager.getApiClient().create(OaService.class).getMelleLiaPageInfo(qo));
                break;
            }
            case "leave": {
                PostDocRepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.pendingId);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.subscribe(viewModel.commonDetail,
                        repository.netManager.getApiClient().create(OaService.class).getLeavePageInfo(qo));
                break;
            }
            case "businessTrips": {
                PostDocRepository repository = viewModel.repository;
                OACommonPageQO qo = new OACommonPageQO();
                qo.setId(viewModel.pendingId);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                // Trips are delivered to tripDetail, matching the cast to the trip DTO in
                // handlePageResult.
                repository.subscribe(viewModel.tripDetail,
                        repository.netManager.getApiClient().create(OaService.class).getTripPageInfo(qo));
                break;
            }
            case "room": {
                PostDocRepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.pendingId);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.subscribe(viewModel.commonDetail,
                        repository.netManager.getApiClient().create(OaService.class).getRoomPageInfo(qo));
                break;
            }
            case "meeting": {
                /*
                    注册清除监听
                */
                ClearListenerHolder.setOnClearListener(this);
                // The clear listener is registered on each meeting load, before the request
                // starts.
                PostDocRepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.pendingId);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.subscribe(viewModel.commonDetail,
                        repository.netManager.getApiClient().create(OaService.class).getMeetingPageInfo(qo));
                break;
            }
            case "workOverTime": {
                PostDocRepository repository = viewModel.repository;
                OACommonPageQO qo = new OACommonPageQO();
                qo.setId(viewModel.pendingId);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                // Overtime goes to overtimeDetail, matching the overtime DTO cast in
                // handlePageResult.
                repository.subscribe(viewModel.overtimeDetail,
                        repository.netManager.getApiClient().create(OaService.class).getOvertimeInfo(qo));
                break;
            }
            case "contract": {
                PostDocRepository repository = viewModel.repository;
                OACommonPageQO qo = new OACommonPageQO();
                qo.setId(viewModel.pendingId);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                // Contract data goes to contractDetail, whose current value the approvalDetail
                // click reads later.
                repository.subscribe(viewModel.contractDetail,
                        repository.netManager.getApiClient().create(OaService.class).getContractInfo(qo));
                break;
            }
            case "budget": {
                PostDocRepository repository = viewModel.repository;
                OABudgetQO qo = new OABudgetQO();
                qo.setId(viewModel.pendingId);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                // Budget uses its own query class and stream, matching the budget DTO cast in
                // handlePageResult.
                repository.subscribe(viewModel.budgetDetail,
                        repository.netManager.getApiClient().create(OaService.class).getBudgetPageInfo(qo));
                break;
            }
            case "rentCar": {
                PostDocRepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.pendingId);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.subscribe(viewModel.commonDetail,
                        repository.netManager.getApiClient().create(OaService.class).getRentCarPageInfo(qo));
                break;
            }
            case "assetsOut": {
                PostDocRepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.pendingId);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                repository.subscribe(viewModel.commonDetail,
                        repository.netManager.getApiClient().create(OaService.class).getAssetsOutPageInfo(qo));
                break;
            }
            case "oldAssetsIn": {
                PostDocRepository repository = viewModel.repository;
                OADailyJobInfoQO qo = new OADailyJobInfoQO();
                qo.setId(viewModel.pendingId);
                qo.setQueryType(viewModel.queryType);
                qo.setOrganizationType(repository.organizationType);
                // Old-asset intake shares commonDetail with most types; its detail fragment is
                // chosen by pendingType, not by the stream.
                repository.subscribe(viewModel.commonDetail,
                        repository.netManager.getApiClient().create(OaService.class).getOldAssetsInPageInfo(qo));
                break;
            }
            default:
                break;
        }
    }
}
