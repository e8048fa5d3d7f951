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

import app.data.http.ApiResponse;

import e.a.l_2;

import java.util.List;

import l.s.Body;
import l.s.POST;

/**
 * oa 公文审批相关 api
 */
public interface SimpleAuditApi {

    /**
     * 公文审核校验
     */
    @POST("simple/audit/check")
    l_2<ApiResponse<Object>> checkAudit(@Body BaseCommand command);

    /**
     * 获取公文流转节点下一环节信息
     */
    @POST("simple/flowNode/next")
    l_2<ApiResponse<List<SimpleFlowNodeDTO>>> queryNextFlowNodes(@Body NextNodeQO qo);

    /**
     * 获取公文流转节点下一环节的人的信息
     */
    @POST("simple/flowNode/person")
    l_2<ApiResponse<List<FlowNodePersonDTO>>> queryFlowNodePersons(@Body FlowNodePersonQO qo);

    /**
     * 公文审核意见操作
     */
    @POST("common/simple/buttonFunc")
    l_2<ApiResponse<Object>> commonButtonFunc(@Body SimpleAuditCommand command);

    /**
     * 公文审核意见操作
     */
    @POST("simple/audit/buttonFunc")
    l_2<ApiResponse<Object>> auditButtonFunc(@Body SimpleAuditCommand command);

    /**
     * 获取公文审核意见列表
     */
    @POST("simple/audit/auditRemark")
    l_2<ApiResponse<List<RemarkDTO>>> queryAuditRemarks(@Body RemarkQO qo);

    /**
     * 获取公文审核意见常用词列表
     */
    @POST("simple/audit/templateOpinion")
    l_2<ApiResponse<List<RemarkTemplateDTO>>> queryRemarkTemplates(@Body RemarkTemplateQO qo);

    /**
     * 获取公文列表
     */
    @POST("common/simple/query")
    l_2<ApiResponse<Pagination<DocumentItemDTO>>> queryDocuments(@Body DocumentQO qo);

    /**
     * 获取公文数量
     */
    @POST("simple/audit/query")
    l_2<ApiResponse<Integer>> queryAuditCount(@Body DocumentQO qo);

    /**
     * 获取公文审批流程详情
     */
    @POST("common/simple/pageInfo")
    l_2<ApiResponse<BudgetInfoDTO>> queryBudgetPageInfo(@Body DocumentQO qo);

    /**
     * 获取公文审批流程详情
     */
    @POST("simple/audit/pageInfo")
    l_2<ApiResponse<DocumentInfoDTO>> queryAuditPageInfo(@Body DocumentQO qo);

    /**
     * 获取公文审批详情
     */
    @POST("common/simple/approvalDetails")
    l_2<ApiResponse<OASimpleBudgetInfoDTO>> queryApprovalDetails(@Body BaseQO<String> qo);


}
