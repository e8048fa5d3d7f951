/*
 * Declares the OA module's HTTP calls for Retrofit: each method POSTs its one @Body argument,
 * written by the instance's converter, to a path resolved against the base URL, and reads the
 * reply into an ApiResponse of the declared payload type. Through Retrofit's RxJava adapter, the
 * request is sent when the returned Observable is subscribed, and failures arrive through onError.
 * Paths are shared: oa/common/create and oa/common/modify take meeting, leave, car, asset, trip
 * and overtime bodies, and oa/member/calendar/query and oa/backlog/query each back two methods
 * with different payload types, so the body sent, not the method name, decides the request.
 */
package app.oa.api;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.oa.hainan.data.model.AuditQO;
import com.calvera.oa.hainan.data.model.AuditVO;
import com.calvera.oa.hainan.data.model.CommonOperationsQO;
import com.calvera.oa.hainan.data.model.FlowNodeDTO;
import com.calvera.oa.hainan.data.model.FlowNodeRangeStaffQO;
import com.calvera.oa.hainan.data.model.OAAuditRemarkInfo;
import com.calvera.oa.hainan.data.model.OACommonAuditingQO;
import com.calvera.oa.hainan.data.model.OACommonLeaveCreateQO;
import com.calvera.oa.hainan.data.model.OAConfRoomCreateCommand;
import com.calvera.oa.hainan.data.model.OADailyJobInfo;
import com.calvera.oa.hainan.data.model.OADailyJobInfoQO;
import com.calvera.oa.hainan.data.model.OAEntrance;
import com.calvera.oa.hainan.data.model.OAUseCarCreateCommand;
import com.calvera.oa.hainan.data.model.OAUseTimeline;
import com.calvera.oa.hainan.data.model.OAUseTimelineQO;
import com.calvera.oa.hainan.data.model.OaTodoCount;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.data.model.SimpleBean;
import com.calvera.oa.hainan.data.model.command.AssetsCommand;
import com.calvera.oa.hainan.data.model.command.AssetsOutToBuyCommand;
import com.calvera.oa.hainan.data.model.command.BusinessTripPersonCommand;
import com.calvera.oa.hainan.data.model.command.CalendarStatusCommand;
import com.calvera.oa.hainan.data.model.command.GetAssetsDetailCommand;
import com.calvera.oa.hainan.data.model.command.GetPunchCardCommand;
import com.calvera.oa.hainan.data.model.command.OACreateOrEditOvertimeCommand;
import com.calvera.oa.hainan.data.model.command.OACreateOrEditTripCommand;
import com.calvera.oa.hainan.data.model.command.OAEntryCommand;
import com.calvera.oa.hainan.data.model.command.OaTodoCountCommand;
import com.calvera.oa.hainan.data.model.command.OldAssetsFixCommand;
import com.calvera.oa.hainan.data.model.command.PunchInOrOutCommand;
import com.calvera.oa.hainan.data.model.command.ScheduleCreateCommand;
import com.calvera.oa.hainan.data.model.command.ScheduleDeleteCommand;
import com.calvera.oa.hainan.data.model.command.ScheduleUpdateCommand;
import com.calvera.oa.hainan.data.model.entity.AssetsDetailDTO;
import com.calvera.oa.hainan.data.model.entity.AssetsDetailsItemDTO;
import com.calvera.oa.hainan.data.model.entity.CalendarStatusDTO;
import com.calvera.oa.hainan.data.model.entity.OABudgetInfoDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageBudgetDetailDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageContractDetailDTO;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;
import com.calvera.oa.hainan.data.model.entity.OAOvertimePageContractDetailDTO;
import com.calvera.oa.hainan.data.model.entity.OATripPageContractDetailDTO;
import com.calvera.oa.hainan.data.model.entity.PunchCardDTO;
import com.calvera.oa.hainan.data.model.entity.PunchCardRecordDTO;
import com.calvera.oa.hainan.data.model.entity.PunchCardSelfRecordDTO;
import com.calvera.oa.hainan.data.model.entity.ScheduleDTO;
import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;
import com.calvera.oa.hainan.data.model.qo.OABudgetQO;
import com.calvera.oa.hainan.data.model.qo.OACommonPageQO;
import com.calvera.oa.hainan.data.model.qo.PunchCardRecordQO;
import com.calvera.oa.hainan.data.model.qo.ScheduleQO;

import app.core.base.net.model.ApiResponse;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

/**
 * Oa api
 *
 */
public interface OaService {

    /**
     * 日程列表查询
     */
    @POST("oa/member/calendar/query")
    Observable<ApiResponse<List<ScheduleDTO>>> querySchedules(@Body ScheduleQO scheduleQO);

    /**
     * 日程详情查询
     */
    @POST("oa/member/calendar/query")
    Observable<ApiResponse<ScheduleDTO>> querySchedule(@Body ScheduleQO scheduleQO);

    /**
     * 创建日程
     */
    @POST("oa/member/calendar/create")
    Observable<ApiResponse<Object>> createSchedule(@Body ScheduleCreateCommand createCommand);

    /**
     * 修改日程
     */
    @POST("oa/member/calendar/update")
    Observable<ApiResponse<Object>> updateSchedule(@Body ScheduleUpdateCommand updateCommand);

    /**
     * 删除日程
     */
    @POST("oa/member/calendar/delete")
    Observable<ApiResponse<Object>> deleteSchedule(@Body ScheduleDeleteCommand deleteCommand);

    /**
     * 会议列表查询
     */
    @POST("oa/common/meetingPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getMeetingPageInfo(@Body OADailyJobInfoQO query);

    /**
     * 会议创建
     */
    @POST("oa/common/create")
    Observable<ApiResponse<Object>> createConfRoom(@Body OAConfRoomCreateCommand createCommand);

    /**
     * 会议修改
     */
    @POST("oa/common/modify")
    Observable<ApiResponse<Object>> modifyConfRoom(@Body OAConfRoomCreateCommand modifyCommand);

    /**
     * 请假列表查询
     */
    @POST("oa/common/leavePageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getLeavePageInfo(@Body OADailyJobInfoQO query);

    /**
     * 请假创建
     */
    @POST("oa/common/create")
    Observable<ApiResponse<Object>> createLeave(@Body OACommonLeaveCreateQO createCommand);

    /**
     * 任务安全完善
     */
    @POST("oa/common/finishSafe")
    Observable<ApiResponse<Object>> finishSafe(@Body OACommonLeaveCreateQO finishSafeCommand);

    /**
     * 请假修改
     */
    @POST("oa/common/modify")
    Observable<ApiResponse<Object>> modifyLeave(@Body OACommonLeaveCreateQO modifyCommand);

    /**
     * 用车列表查询
     */
    @POST("oa/common/useCarPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getUseCarPageInfo(@Body OADailyJobInfoQO query);

    /**
     * 租车列表查询
     */
    @POST("oa/common/rentCarPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getRentCarPageInfo(@Body OADailyJobInfoQO query);

    /**
     * 查询用车司机
     */
    @POST("oa/common/useCar/getDrivers")
    Observable<ApiResponse<List<SimpleBean>>> queryUseCarDrivers(@Body BaseCommand command);

    /**
     * 用车创建
     */
    @POST("oa/common/create")
    Observable<ApiResponse<Object>> createUseCar(@Body OAUseCarCreateCommand createCommand);

    /**
     * 用车修改
     */
    @POST("oa/common/modify")
    Observable<ApiResponse<Object>> modifyUseCar(@Body OAUseCarCreateCommand modifyCommand);

    /**
     * 固定资产列表查询
     */
    @POST("oa/common/assetsPurchasePageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getAssetsPurchasePageInfo(@Body OADailyJobInfoQO query);

    /**
     * 固定资产创建
     */
    @POST("oa/common/create")
    Observable<ApiResponse<Object>> createAssets(@Body AssetsCommand createCommand);

    /**
     * 固定资产修改
     */
    @POST("oa/common/modify")
    Observable<ApiResponse<Object>> modifyAssets(@Body AssetsCommand modifyCommand);

    /**
     * Posts an OldAssetsFixCommand to its own path, oa/common/oldFixAssets, and reads the payload
     * as a list of AssetsDetailsItemDTO. The asset create and modify calls above instead post
     * AssetsCommand to the shared create and modify paths and keep the payload as an untyped
     * Object, while getAssetsDetail below returns a single AssetsDetailDTO. This is therefore the
     * only asset call here whose reply is parsed into a typed list, and changing the element type
     * changes how each item of that list is read.
     */
    @POST("oa/common/oldFixAssets")
    Observable<ApiResponse<List<AssetsDetailsItemDTO>>> fixOldAssets(@Body OldAssetsFixCommand command);

    /**
     * 获取固定资产详情
     */
    @POST("oa/common/assetDetail")
    Observable<ApiResponse<AssetsDetailDTO>> getAssetsDetail(@Body GetAssetsDetailCommand assetsDetailCommand);

    /**
     * 安全巡检列表查询
     */
    @POST("oa/common/melleLiaPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getMelleLiaPageInfo(@Body OADailyJobInfoQO query);

    /**
     * 预算明细
     */
    @POST("oa/common/budgetPageInfo")
    Observable<ApiResponse<OACommonPageBudgetDetailDTO>> getBudgetPageInfo(@Body OABudgetQO query);

    /**
     * 审批详情
     */
    @POST("oa/common/approvalDetails")
    Observable<ApiResponse<OABudgetInfoDTO>> getApprovalDetails(@Body BaseQO<String> query);

    /**
     * Posts an OADailyJobInfoQO to oa/common/roomPageInfo and reads an OACommonPageDetail.
     * getMeetingPageInfo, getLeavePageInfo, getUseCarPageInfo, getRentCarPageInfo,
     * getAssetsPurchasePageInfo, getMelleLiaPageInfo, getOldAssetsInPageInfo and
     * getAssetsOutPageInfo use the same query and result types and differ only in path. So one
     * query class serves all of them, and a change to OACommonPageDetail affects every one of
     * these replies at once. queryDailyJobs also takes OADailyJobInfoQO, but it reads a Pagination
     * of OADailyJobInfo from oa/common/query instead.
     */
    @POST("oa/common/roomPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getRoomPageInfo(@Body OADailyJobInfoQO query);

    /**
     * Posts an OADailyJobInfoQO to oa/common/oldAssetsInPageInfo and reads an OACommonPageDetail,
     * the same pairing as getRoomPageInfo. The nearby getOutToBuyInfo also returns
     * OACommonPageDetail but takes an AssetsOutToBuyCommand. A query object built for these
     * OADailyJobInfoQO list calls therefore does not fit that method's signature.
     */
    @POST("oa/common/oldAssetsInPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getOldAssetsInPageInfo(@Body OADailyJobInfoQO query);

    /**
     * 物品外出申请列表查询
     */
    @POST("oa/common/assetsOutPageInfo")
    Observable<ApiResponse<OACommonPageDetail>> getAssetsOutPageInfo(@Body OADailyJobInfoQO query);

    /**
     * 零星采购申请列表查询
     */
    @POST("oa/common/outToBuy")
    Observable<ApiResponse<OACommonPageDetail>> getOutToBuyInfo(@Body AssetsOutToBuyCommand assetsCommand);

    /**
     * 增加外出出差创建
     */
    @POST("oa/common/create")
    Observable<ApiResponse<Object>> createTrip(@Body OACreateOrEditTripCommand param);

    /**
     * 增加外出出差修改
     */
    @POST("oa/common/modify")
    Observable<ApiResponse<Object>> modifyTrip(@Body OACreateOrEditTripCommand param);

    /**
     * 增加外出出差列表查询
     */
    @POST("oa/common/tripPageInfo")
    Observable<ApiResponse<OATripPageContractDetailDTO>> getTripPageInfo(@Body OACommonPageQO oaRequirementPageQO);

    /**
     * 加班创建
     */
    @POST("oa/common/create")
    Observable<ApiResponse<Object>> createOvertime(@Body OACreateOrEditOvertimeCommand param);

    /**
     * 加班修改
     */
    @POST("oa/common/modify")
    Observable<ApiResponse<Object>> modifyOvertime(@Body OACreateOrEditOvertimeCommand param);

    /**
     * 加班列表查询
     */
    @POST("oa/common/overTimeInfo")
    Observable<ApiResponse<OAOvertimePageContractDetailDTO>> getOvertimeInfo(@Body OACommonPageQO oaRequirementQO);

    /**
     * Posts an OACommonPageQO to oa/common/contractInfo and reads an
     * OACommonPageContractDetailDTO. getTripPageInfo and getOvertimeInfo take the same query type
     * but read OATripPageContractDetailDTO and OAOvertimePageContractDetailDTO, so the query class
     * is shared while each reply has its own detail class. Changing OACommonPageQO alters the body
     * of all three calls. These calls differ from the OADailyJobInfoQO list calls, which all read
     * OACommonPageDetail, and from getBudgetPageInfo, which takes OABudgetQO and reads
     * OACommonPageBudgetDetailDTO.
     */
    @POST("oa/common/contractInfo")
    Observable<ApiResponse<OACommonPageContractDetailDTO>> getContractInfo(@Body OACommonPageQO oaRequirementPageQO);

    /**
     * 公共审批
     */
    @POST("oa/common/auditing")
    Observable<ApiResponse<Object>> submitAuditing(@Body OACommonAuditingQO oaCommonAuditingQO);

    /**
     * 流程节点查询（通用）
     */
    @POST("oa/flowNode/getNodes")
    Observable<ApiResponse<List<FlowNodeDTO>>> queryFlowNodes(@Body FlowNodeRangeStaffQO flowNodeRangeStaffQO);

    /**
     * 公共审批操作按钮操作
     */
    @POST("oa/common/commonButtonFunc")
    Observable<ApiResponse<Object>> invokeCommonButton(@Body CommonOperationsQO commonOperationsQO);

    /**
     * 获取其他部门分管负责人
     */
    @POST("oa/flowNode/getOtherSectionChief/v2")
    Observable<ApiResponse<List<SignChiefVO>>> queryOtherSectionChiefs(@Body FlowNodeRangeStaffQO flowNodeRangeStaffQO);

    /**
     * 公共流程节点查询
     */
    @POST("oa/common/flow/getNodes")
    Observable<ApiResponse<List<FlowNodeDTO>>> queryCommonFlowNodes(@Body FlowNodeRangeStaffQO flowNodeRangeStaffQO);

    /**
     * 获取OA节点驳回/审核备注标签
     */
    @POST("oa/common/auditRemark")
    Observable<ApiResponse<OAAuditRemarkInfo>> queryAuditRemark(@Body BaseQO baseQO);

    /**
     * OA待审核/待审批/待签收/等记录数量
     */
    @POST("common/simple/getOaTodoCount")
    Observable<ApiResponse<List<OaTodoCount>>> querySimpleTodoCount(@Body BaseCommand request);

    /**
     * OA待审核/待审批/待签收/等记录数量
     */
    @POST("oa/common/getOaTodoCount")
    Observable<ApiResponse<List<OaTodoCount>>> queryTodoCount(@Body OaTodoCountCommand request);

    /**
     * 待办任务数量查询
     */
    @POST("oa/backlog/query")
    Observable<ApiResponse<Integer>> queryBacklogCount(@Body BaseQO<String> request);

    /**
     * 待办列表-查询（分页）
     */
    @POST("oa/backlog/query")
    Observable<ApiResponse<Pagination<AuditVO>>> queryBacklog(@Body AuditQO query);

    /**
     * 收件键记录查询
     */
    @POST("oa/receipt/query")
    Observable<ApiResponse<Pagination<AuditVO>>> queryReceipts(@Body AuditQO query);

    /**
     * 新-待办任务收件记录查询
     */
    @POST("oa/newAudit/commonQuery")
    Observable<ApiResponse<Pagination<AuditVO>>> queryNewAuditCommon(@Body AuditQO query);

    /**
     * 新-待办任务查询
     */
    @POST("oa/newAudit/query")
    Observable<ApiResponse<Pagination<AuditVO>>> queryNewAudit(@Body AuditQO query);

    /**
     * 检测当前账号是否可以继续处理该待办事项。
     */
    @POST("simple/audit/check")
    Observable<ApiResponse<Object>> checkAudit(@Body BaseCommand command);

    /**
     * 日报查询（分页）
     */
    @POST("oa/common/query")
    Observable<ApiResponse<Pagination<OADailyJobInfo>>> queryDailyJobs(@Body OADailyJobInfoQO query);

    /**
     * 入口查询
     */
    @POST("oa/common/getAppIndexEnter")
    Observable<ApiResponse<OAEntrance>> getAppIndexEntrance(@Body OAEntryCommand command);

    /**
     * 使用时间线查询
     */
    @POST("oa/common/useTimeline")
    Observable<ApiResponse<List<OAUseTimeline>>> queryUseTimeline(@Body OAUseTimelineQO query);

    /**
     * 获取打卡首页
     */
    @POST("punchCardDetails/index")
    Observable<ApiResponse<PunchCardDTO>> getPunchCardIndex(@Body GetPunchCardCommand command);

    /**
     * 打卡
     */
    @POST("punchCardDetails/checkIn")
    Observable<ApiResponse<String>> punchCheckIn(@Body PunchInOrOutCommand punchInOrOutCommand);

    /**
     * 获取自己的打卡记录
     */
    @POST("punchCardDetails/personal/details")
    Observable<ApiResponse<List<PunchCardSelfRecordDTO>>> queryPersonalPunchDetails(@Body PunchCardRecordQO punchCardRecordQO);

    /**
     * 获取所有的打卡记录
     */
    @POST("punchCardDetails/all/details")
    Observable<ApiResponse<List<PunchCardRecordDTO>>> queryAllPunchDetails(@Body PunchCardRecordQO punchCardRecordQO);

    /**
     * 查询日程状态
     */
    @POST("oa/member/calendar/queryStatus")
    Observable<ApiResponse<List<CalendarStatusDTO>>> queryCalendarStatus(@Body CalendarStatusCommand calendarStatusCommand);

    /**
     * 查询出差人员
     */
    @POST("oa/common/businessTripPerson")
    Observable<ApiResponse<List<TripPersonDTO>>> queryTripPersons(@Body BusinessTripPersonCommand businessTripPersonCommand);
}
