package exam.api;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baselibrary.model.organization.qo.OrganizationQO;
import com.calvera.baselibrary.model.user.qo.MedicalWorkerAuthApplyRecordQO;

import app.core.base.net.model.ApiResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 医生认证相关接口。
 */
public interface DoctorApi {
    /**
     * 查询机构
     */
    @POST("organization/query")
    Observable<ApiResponse<Organization>> queryOrganization(@Body OrganizationQO organizationQO);

    /**
     * 查询专业
     */
    @POST("common/doctor_major_type/query_list")
    Observable<ApiResponse<List<DoctorMajorType>>> queryDoctorMajorTypes(@Body BaseQO baseQO);


    /**
     * 查询个人认证申请信息
     */
    @POST("medical_worker/auth_apply_record/query")
    Observable<ApiResponse<HashMap<String, Object>>> queryAuthApplyRecords(@Body MedicalWorkerAuthApplyRecordQO baseQO);

    /**
     * 提交认证信息
     */
    @POST("medical_worker/auth_apply")
    Observable<ApiResponse<Object>> submitAuthApply(@Body HashMap<String, Object> map);
}
