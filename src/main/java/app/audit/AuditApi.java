package app.audit;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.oa.yancheng.data.model.command.ArchiveAuditCommand;
import com.calvera.oa.yancheng.data.model.command.DraftAuditCommand;
import com.calvera.oa.yancheng.data.model.command.ReceiveAuditCommand;
import com.calvera.oa.yancheng.data.model.command.RejectAuditCommand;
import com.calvera.oa.yancheng.data.model.command.RemarkTemplateCommand;
import com.calvera.oa.yancheng.data.model.command.RollbackCommand;
import com.calvera.oa.yancheng.data.model.dto.DocumentCountDTO;
import com.calvera.oa.yancheng.data.model.dto.DocumentDetailDTO;
import com.calvera.oa.yancheng.data.model.dto.DocumentItemDTO;
import com.calvera.oa.yancheng.data.model.dto.FlowNodeDefaultPersonsDTO;
import com.calvera.oa.yancheng.data.model.dto.RemarkTemplateDTO;
import com.calvera.oa.yancheng.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.yancheng.data.model.qo.DocumentQO;
import com.calvera.oa.yancheng.data.model.qo.FlowNodePersonQO;
import com.calvera.oa.yancheng.data.model.qo.NextNodeQO;

import app.core.base.net.model.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 文书审核相关接口
 * */
public interface AuditApi {

    /**
     * 查询待审核列表
     * */
    @POST("yc/audit/need/query")
    Observable<ApiResponse<Pagination<DocumentItemDTO>>> queryNeed(@Body DocumentQO body);

    /**
     * 查询待审核的数量
     * */
    @POST("yc/audit/need/query")
    Observable<ApiResponse<List<DocumentCountDTO>>> queryNeedCount(@Body DocumentQO body);

    /**
     * 查询待审核详情
     * */
    @POST("yc/audit/need/query")
    Observable<ApiResponse<DocumentDetailDTO>> queryNeedDetail(@Body DocumentQO body);

    /**
     * 查询已审核
     * */
    @POST("yc/audit/already/query")
    Observable<ApiResponse<Pagination<DocumentItemDTO>>> queryAlready(@Body DocumentQO body);

    /**
     * 查询已审核详情
     * */
    @POST("yc/audit/already/query")
    Observable<ApiResponse<DocumentDetailDTO>> queryAlreadyDetail(@Body DocumentQO body);

    /**
     * 提交拟稿
     * */
    @POST("yc/audit/draft")
    Observable<ApiResponse<Object>> draftAudit(@Body DraftAuditCommand body);

    /**
     * 审核接收
     * */
    @POST("yc/audit/receive")
    Observable<ApiResponse<Object>> receiveAudit(@Body ReceiveAuditCommand body);

    /**
     * 审核归档
     * */
    @POST("yc/audit/archive")
    Observable<ApiResponse<Object>> archiveAudit(@Body ArchiveAuditCommand body);

    /**
     * 审核驳回
     * */
    @POST("yc/audit/reject")
    Observable<ApiResponse<Object>> rejectAudit(@Body RejectAuditCommand body);

    /**
     * 审核撤回
     * */
    @POST("yc/audit/rollback")
    Observable<ApiResponse<Object>> rollbackAudit(@Body RollbackCommand body);

    /**
     * 审核检查
     * */
    @POST("yc/audit/check")
    Observable<ApiResponse<Object>> checkAudit(@Body BaseCommand body);

    /**
     * 查询审核发起
     * */
    @POST("yc/audit/launch/query")
    Observable<ApiResponse<Pagination<DocumentItemDTO>>> queryLaunch(@Body DocumentQO body);

    /**
     * 查询审核发起详情
     * */
    @POST("yc/audit/launch/query")
    Observable<ApiResponse<DocumentDetailDTO>> queryLaunchDetail(@Body DocumentQO body);

    /**
     * 查询下一流程节点
     * */
    @POST("yc/flowNode/getNextNodes")
    Observable<ApiResponse<List<SimpleFlowNodeDTO>>> getNextNodes(@Body NextNodeQO body);

    /**
     * 查询流程节点人员
     * */
    @POST("yc/flowNode/getPersons")
    Observable<ApiResponse<FlowNodeDefaultPersonsDTO>> getPersons(@Body FlowNodePersonQO body);

    /**
     * 获取审批意见模板
     * */
    @POST("yc/audit/getRemark")
    Observable<ApiResponse<List<RemarkTemplateDTO>>> getRemarkTemplates(@Body RemarkTemplateCommand body);

}
