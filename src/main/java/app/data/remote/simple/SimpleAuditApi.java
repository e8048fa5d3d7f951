package app.data.remote.simple;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.oa.hainan.simple.data.model.command.SimpleAuditCommand;
import com.calvera.oa.hainan.simple.data.model.dto.BudgetInfoDTO;
import com.calvera.oa.hainan.simple.data.model.dto.DocumentInfoDTO;
import com.calvera.oa.hainan.simple.data.model.dto.DocumentItemDTO;
import com.calvera.oa.hainan.simple.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.hainan.simple.data.model.dto.OASimpleBudgetInfoDTO;
import com.calvera.oa.hainan.simple.data.model.dto.RemarkDTO;
import com.calvera.oa.hainan.simple.data.model.dto.RemarkTemplateDTO;
import com.calvera.oa.hainan.simple.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.hainan.simple.data.model.qo.DocumentQO;
import com.calvera.oa.hainan.simple.data.model.qo.FlowNodePersonQO;
import com.calvera.oa.hainan.simple.data.model.qo.NextNodeQO;
import com.calvera.oa.hainan.simple.data.model.qo.RemarkQO;
import com.calvera.oa.hainan.simple.data.model.qo.RemarkTemplateQO;

import app.core.base.net.model.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * oa 公文审批相关 api
 */
public interface SimpleAuditApi {

    /**
     * 公文审核校验
     */
    @POST("simple/audit/check")
    Observable<ApiResponse<Object>> checkAudit(@Body BaseCommand command);

    /**
     * 获取公文流转节点下一环节信息
     */
    @POST("simple/flowNode/next")
    Observable<ApiResponse<List<SimpleFlowNodeDTO>>> queryNextFlowNodes(@Body NextNodeQO qo);

    /**
     * 获取公文流转节点下一环节的人的信息
     */
    @POST("simple/flowNode/person")
    Observable<ApiResponse<List<FlowNodePersonDTO>>> queryFlowNodePersons(@Body FlowNodePersonQO qo);

    /**
     * 公文审核意见操作
     */
    @POST("common/simple/buttonFunc")
    Observable<ApiResponse<Object>> commonButtonFunc(@Body SimpleAuditCommand command);

    /**
     * 公文审核意见操作
     */
    @POST("simple/audit/buttonFunc")
    Observable<ApiResponse<Object>> auditButtonFunc(@Body SimpleAuditCommand command);

    /**
     * 获取公文审核意见列表
     */
    @POST("simple/audit/auditRemark")
    Observable<ApiResponse<List<RemarkDTO>>> queryAuditRemarks(@Body RemarkQO qo);

    /**
     * 获取公文审核意见常用词列表
     */
    @POST("simple/audit/templateOpinion")
    Observable<ApiResponse<List<RemarkTemplateDTO>>> queryRemarkTemplates(@Body RemarkTemplateQO qo);

    /**
     * 获取公文列表
     */
    @POST("common/simple/query")
    Observable<ApiResponse<Pagination<DocumentItemDTO>>> queryDocuments(@Body DocumentQO qo);

    /**
     * 获取公文数量
     */
    @POST("simple/audit/query")
    Observable<ApiResponse<Integer>> queryAuditCount(@Body DocumentQO qo);

    /**
     * 获取公文审批流程详情
     */
    @POST("common/simple/pageInfo")
    Observable<ApiResponse<BudgetInfoDTO>> queryBudgetPageInfo(@Body DocumentQO qo);

    /**
     * 获取公文审批流程详情
     */
    @POST("simple/audit/pageInfo")
    Observable<ApiResponse<DocumentInfoDTO>> queryAuditPageInfo(@Body DocumentQO qo);

    /**
     * 获取公文审批详情
     */
    @POST("common/simple/approvalDetails")
    Observable<ApiResponse<OASimpleBudgetInfoDTO>> queryApprovalDetails(@Body BaseQO<String> qo);


}
