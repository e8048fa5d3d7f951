package app.core.identification.expert;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.identificationningxia.model.entity.ExpertApplyResultDTO;
import com.calvera.identificationningxia.model.entity.ExpertApplyStatusDTO;
import com.calvera.identificationningxia.model.entity.ExpertMajorDTO;
import com.calvera.identificationningxia.model.entity.SelfMedicalWorkerInfoDTO;

import app.core.base.net.model.ApiResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 认定申请相关api
 *
 */
public interface ExpertApplyApi {

    /**
     * 新建认定申请记录
     */
    @POST("medicalDiagnosticianCertificationRecord/create")
    Observable<ApiResponse<ExpertApplyResultDTO>> createRecord(@Body Map<String, Object> commandMap);

    /**
     * 修改认定申请记录
     */
    @POST("medicalDiagnosticianCertificationRecord/modify")
    Observable<ApiResponse<ExpertApplyResultDTO>> modifyRecord(@Body Map<String, Object> commandMap);

    /**
     * 获取最新的认定申请记录
     */
    @POST("medicalDiagnosticianCertificationRecord/queryNewest")
    Observable<ApiResponse<HashMap<String, Object>>> queryNewest(@Body BaseCommand command);

    /**
     * 查询本人的鉴定专家信息
     */
    @POST("medicalDiagnostician/querySelf")
    Observable<ApiResponse<HashMap<String, Object>>> querySelf(@Body BaseCommand command);

    /**
     * 查询申请记录
     */
    @POST("medicalDiagnosticianCertificationRecord/query")
    Observable<ApiResponse<HashMap<String, Object>>> queryRecords(@Body BaseQO<String> qo);

    /**
     * 查询一个认定申请记录状态
     */
    @POST("medicalDiagnosticianCertificationRecord/queryStatus")
    Observable<ApiResponse<ExpertApplyStatusDTO>> queryStatus(@Body BaseCommand command);

    /**
     * 查询下级专业
     */
    @POST("specialty/children")
    Observable<ApiResponse<List<ExpertMajorDTO>>> queryMajorChildren(@Body BaseCommand command);

    /**
     * 查询当前登录医务人员信息
     */
    @POST("medicalDiagnosticianCertificationRecord/selfMedicalWorkerInfo")
    Observable<ApiResponse<SelfMedicalWorkerInfoDTO>> querySelfWorkerInfo(@Body BaseCommand command);

    /**
     * 判断用户能否申请
     */
    @POST("medicalDiagnosticianCertificationRecord/canApply")
    Observable<ApiResponse<Object>> canApply(@Body BaseCommand qo);
}
