/*
 * Backs a membership application form. On creation it requests the "member" field configuration
 * into authFieldsData and maps the repository's role check into a Boolean result. It also holds
 * fixed choice lists for education and position, plus LiveData slots for branches, payment
 * periods, form data and submission results, which nothing in this class fills.
 */
package com.calvera.membership.ui.member.apply;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.AuthFieldConfigQO;
import com.calvera.baselibrary.model.common.AuthFieldDTO;
import com.calvera.baselibrary.model.common.CommonMap;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.FiledKV;
import com.calvera.membership.data.model.entity.MedicalBranchApplyConfigPaymentPeriod;
import com.calvera.membership.data.model.entity.MemberBranch;
import com.calvera.membership.data.model.entity.RoleCheckMedical;

import app.data.ApiService;
import app.data.AppContext;
import app.member.data.MemberRepository;
import app.modules.base.data.model.Resource;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MemberApplyVM extends BaseVM<MemberRepository> {

    public MemberApplyVM(AppContext context, MemberRepository repository) {
        super(context, repository);
        // The request starts on every construction and is not guarded against a load already
        // running; its result is published through authFieldsData.
        repo.load(authFieldsData, repo.appContext.getRetrofit().create(ApiService.class).queryAuthField(new AuthFieldConfigQO("member")));

        // Uses the same mapping as the home screen: missing data, or data of another type, gives
        // false rather than an error.
        roleCheck = Transformations.map(repo.getRoleCheck(), res -> {
            if (res == null) {
                return null;
            }
            boolean b = false;
            try {
                RoleCheckMedical data = (RoleCheckMedical) res.getData();
                b = data.isCheck();
            } catch (Exception e) {
            }
            return Resource.convert(res, b);
        });
    }


    /**
     * 学历选项
     */
    public final List<String> degreeOptions = Arrays.asList("高中", "大专","本科", "研究生","博士");
    /**
     * 任职选项
     */
    public final List<String> positionOptions = Arrays.asList("名誉主任委员", "顾问","主任委员", "副主任委员","常务委员","委员", "否");
    /**
     * 所属分支机构列表
     */
    public MutableLiveData<List<CommonMap>> branchOptions = new MutableLiveData<>();
    /**
     * 搜索文本
     */
    public MutableLiveData<String> searchText = new MutableLiveData<>();
    /**
     * 是否正在提交
     */
    public MutableLiveData<Boolean> isSubmitting = new MutableLiveData<>();

    /**
     * 分支机构列表
     */
    public MutableLiveData<Resource<List<CommonMap>>> commonMapData = new MutableLiveData<>();
    /**
     * 字段配置请求结果
     */
    public MutableLiveData<Resource<List<AuthFieldDTO>>> authFieldsData = new MutableLiveData<>();
    /**
     * 申请结果
     */
    public MutableLiveData<Resource<Object>> submitResult = new MutableLiveData<>();
    /**
     * 分支机构请求结果
     */
    public MutableLiveData<Resource<MemberBranch>> branchData = new MutableLiveData<>();

    /**
     * 缴费周期列表
     */
    public MutableLiveData<Resource<List<MedicalBranchApplyConfigPaymentPeriod>>> paymentPeriodsData = new MutableLiveData<>();

    /**
     * Resource-wrapped list of FiledKV entries, left for callers to set.
     */
    public MutableLiveData<Resource<List<FiledKV>>> filedKvData = new MutableLiveData<>();

    // 表单
    public MutableLiveData<Resource<HashMap<String, Object>>> formData = new MutableLiveData<>();

    /**
     * Callers set applyResult and protocolUrl; nothing in this class writes them.
     */
    public MutableLiveData<Resource<String>> applyResult = new MutableLiveData<>();

    public MutableLiveData<String> protocolUrl = new MutableLiveData<>();

    // 角色检查
    public LiveData<Resource<Boolean>> roleCheck;

    /**
     * Lets a caller react separately to confirming and to cancelling.
     */
    public interface ApplyCallback{
        void onConfirm();
        void onCancel();
    }

}
