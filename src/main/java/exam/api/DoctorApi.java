package exam.api;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baselibrary.model.organization.qo.OrganizationQO;
import com.calvera.baselibrary.model.user.qo.MedicalWorkerAuthApplyRecordQO;

import app.modules.base.engine.net.ApiResponse;

import e.a.l_2;

import java.util.HashMap;
import java.util.List;

import l.s.o;

/**
 * 医生认证相关接口。
 */
public interface DoctorApi {
    /**
     * 查询机构
     */
    @o("organization/query")
    l_2<ApiResponse<Organization>> queryOrganization(@l.s.a_2 OrganizationQO organizationQO);

    /**
     * 查询专业
     */
    @o("common/doctor_major_type/query_list")
    l_2<ApiResponse<List<DoctorMajorType>>> queryDoctorMajorTypes(@l.s.a_2 BaseQO baseQO);


    /**
     * 查询个人认证申请信息
     */
    @o("medical_worker/auth_apply_record/query")
    l_2<ApiResponse<HashMap<String, Object>>> queryAuthApplyRecords(@l.s.a_2 MedicalWorkerAuthApplyRecordQO baseQO);

    /**
     * 提交认证信息
     */
    @o("medical_worker/auth_apply")
    l_2<ApiResponse<Object>> submitAuthApply(@l.s.a_2 HashMap<String, Object> map);
}
