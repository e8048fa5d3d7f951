package app.member.data;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.membership.data.model.entity.ApplyMemberRecord;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.MemberConfig;
import com.calvera.membership.data.model.entity.RoleCheckMedical;
import com.calvera.membership.data.model.qo.MemberConfigCommand;

import java.util.Map;

import app.core.base.net.model.ApiResponse;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 学会（会员）接口
 */
public interface MemberApi {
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
}
