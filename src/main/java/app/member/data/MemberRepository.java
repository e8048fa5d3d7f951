/*
 * Holds LiveData for membership data shared across pages and fills it through MemberApi calls made
 * with the inherited request helper. Each load method writes into a fixed LiveData field, so
 * observers of that field see every reload. loadPaymentPeriods instead writes into a LiveData the
 * caller passes in.
 */
package app.member.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.membership.data.model.entity.ApplyMemberRecord;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.MedicalBranchApplyConfigPaymentPeriod;
import com.calvera.membership.data.model.entity.RoleCheckMedical;

import java.util.List;
import java.util.Map;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.modules.mvvm.base.data.BaseViewModel;

/**
 * 学会模块的数据：入口待办数、医务人员认证、入会申请记录与所在分会，各页面共用
 */
public class MemberRepository extends BaseViewModel {
    public final MutableLiveData<Resource<Map<String, Integer>>> entryCounts = new MutableLiveData<>();
    public final MutableLiveData<Resource<ApplyMemberRecord>> applyRecord = new MutableLiveData<>();
    public final MutableLiveData<Resource<BranchMember>> branch = new MutableLiveData<>();
    /**
     * Private, unlike the other results, and exposed read-only through getRoleCheck.
     */
    private final MutableLiveData<Resource<RoleCheckMedical>> roleCheck = new MutableLiveData<>();
    public final MemberApi memberApi;
    public final ApiClients netManager = apiProvider;

    public MemberRepository(AppContext appContext) {
        super(appContext);
        // The API is created once from the app context's client and then shared by every load
        // method.
        memberApi = appContext.getApiClient().create(MemberApi.class);
    }

    public void loadPaymentPeriods(MutableLiveData<Resource<List<MedicalBranchApplyConfigPaymentPeriod>>> result) {
        request(result, memberApi.queryPaymentPeriods(new BaseCommand()));
    }

    public void loadEntryCounts() {
        request(entryCounts, memberApi.queryEntryCounts(new BaseCommand()));
    }

    public void loadApplyRecord() {
        // These are two separate requests. The record and the branch membership arrive
        // independently, each into its own field, with no set order between them.
        request(applyRecord, memberApi.queryApplyRecord(new BaseCommand()));
        request(branch, memberApi.queryBranchMember(new BaseCommand()));
    }

    /**
     * 重新检查是否已认证为医务人员
     */
    public LiveData<Resource<RoleCheckMedical>> getRoleCheck() {
        // Every call sends a new check but returns the same LiveData object, so observers attached
        // earlier also receive the new result.
        request(roleCheck, memberApi.checkRole(new BaseCommand()));
        return roleCheck;
    }
}
