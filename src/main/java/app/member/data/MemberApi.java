/*
 * Retrofit declarations for membership requests. Each is a POST whose body is serialized, and each
 * reply arrives as an RxJava Observable of ApiResponse. Most calls send a BaseCommand body.
 * submitApply sends the application form as a map, and the two nested classes are the bodies for
 * the certificate and payment-order calls. Instances come from a Retrofit client's create.
 */
package app.member.data;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.membership.data.model.entity.ApplyMemberRecord;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.CommitteeCertificate;
import com.calvera.membership.data.model.entity.FiledKV;
import com.calvera.membership.data.model.entity.MedicalBranchApplyConfigPaymentPeriod;
import com.calvera.membership.data.model.entity.MemberBranch;
import com.calvera.membership.data.model.entity.MemberConfig;
import com.calvera.membership.data.model.entity.RoleCheckMedical;
import com.calvera.membership.data.model.entity.SpecialtyBranchDTO;
import com.calvera.membership.data.model.qo.MemberConfigCommand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.base.net.model.ApiResponse;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 学会（会员）接口
 */
public interface MemberApi {
    /**
     * The only call here that takes a MemberConfigCommand body.
     */
    @POST("member/config/query")
    Observable<ApiResponse<MemberConfig>> getMemberConfig(@Body MemberConfigCommand command);

    /**
     * 各入口的待办数，按入口类型
     */
    @POST("member/entry/count")
    Observable<ApiResponse<Map<String, Integer>>> queryEntryCounts(@Body BaseCommand command);

    @POST("member/role/check")
    Observable<ApiResponse<RoleCheckMedical>> checkRole(@Body BaseCommand command);

    @POST("member/apply/record")
    Observable<ApiResponse<ApplyMemberRecord>> queryApplyRecord(@Body BaseCommand command);

    @POST("member/branch/query")
    Observable<ApiResponse<BranchMember>> queryBranchMember(@Body BaseCommand command);

    /**
     * 已保存的入会申请（表单各字段），没有时 status 为 not_apply
     */
    @POST("member/apply/info")
    Observable<ApiResponse<HashMap<String, Object>>> queryApplyInfo(@Body BaseCommand command);

    /**
     * 申请加入的学会与其申请协议
     */
    @POST("member/apply/branch")
    Observable<ApiResponse<MemberBranch>> queryMemberBranch(@Body BaseCommand command);

    /**
     * The body is the application form as a map of field names to values, and the reply data is
     * read as an untyped Object.
     */
    @POST("member/apply/submit")
    Observable<ApiResponse<Object>> submitApply(@Body HashMap<String, Object> params);

    @POST("member/apply/areas")
    Observable<ApiResponse<List<FiledKV>>> queryBelongAreas(@Body BaseCommand command);

    @POST("member/apply/payment_periods")
    Observable<ApiResponse<List<MedicalBranchApplyConfigPaymentPeriod>>> queryPaymentPeriods(@Body BaseCommand command);

    @POST("member/apply/specialty_branches")
    Observable<ApiResponse<List<SpecialtyBranchDTO>>> querySpecialtyBranches(@Body BaseCommand command);

    /**
     * Creates the fee order for the application named by PaymentOrderCommand.applyId.
     */
    @POST("member/apply/order/create")
    Observable<ApiResponse<SingleBusinessOrderDTO>> createPaymentOrder(@Body PaymentOrderCommand command);

    /**
     * Returns the certificates filtered by CertificateQO.type, as a list.
     */
    @POST("member/certificate/query")
    Observable<ApiResponse<List<CommitteeCertificate>>> queryCertificates(@Body CertificateQO qo);

    /**
     * 按类型查询我的证书
     */
    class CertificateQO {
        /**
         * Certificate type, the only field in this request body.
         */
        public String type;
    }

    /**
     * 为入会申请创建会费订单
     */
    class PaymentOrderCommand {
        /**
         * Id of the application to bill, the only field in this request body.
         */
        public String applyId;
    }
}
