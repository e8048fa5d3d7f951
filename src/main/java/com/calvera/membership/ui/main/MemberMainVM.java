/*
 * Drives a membership home screen. It turns a loaded MemberConfig into a list of entry item view
 * models plus title image URLs, and derives approval flags from the repository's apply record. It
 * also exposes the role check, entry counts and branch data taken from the shared
 * MemberRepository. The constructor starts repository loads when no usable data is held and wires
 * up the transformations. loadConfig fills memberConfig, whose changes rebuild items, and
 * updateEntryCounts then copies counts onto those items once both have succeeded.
 */
package com.calvera.membership.ui.main;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.ApplyMemberRecord;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.MemberConfig;
import com.calvera.membership.data.model.entity.MemberEntry;
import com.calvera.membership.data.model.entity.MemberUnitStatus;
import com.calvera.membership.data.model.entity.RoleCheckMedical;
import com.calvera.membership.data.model.qo.MemberConfigCommand;

import app.data.AppContext;
import app.member.data.MemberApi;
import app.member.data.MemberRepository;
import app.modules.base.data.model.Resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberMainVM extends BaseVM<MemberRepository> {
    public MediatorLiveData<Resource<List<MemberMainItemVM>>> items = new MediatorLiveData<>();
    public MutableLiveData<List<String>> titleImages = new MutableLiveData<>();


    public MemberMainVM(AppContext context, MemberRepository repository) {
        super(context, repository);
        // Field initializers run before this body, so these LiveData objects already exist even
        // though they are declared below. They start as not approved, able to apply and member
        // area hidden until the apply record arrives.
        approved.setValue(false);
        canApply.setValue(true);
        memberVisible.setValue(false);

        // Entry counts already held by the repository are reused, and a reload happens only when
        // none are held or the last attempt failed.
        if (repo.entryCounts.getValue()==null || repo.entryCounts.getValue().isFailed()){
            repo.loadEntryCounts();
        }
        entryCounts = repo.entryCounts;

        // Every new memberConfig value rebuilds the whole item list, so counts set earlier by
        // updateEntryCounts are gone until it is called again.
        items.addSource(memberConfig, res -> {
            if (res==null){
                return;
            }
            if (res.getData()==null){
                items.postValue(Resource.convert(res, null));
                // While a load is running with no data, the previous title images stay. Once
                // loading ends without data, the images are cleared to an empty list.
                if (!res.isLoading()){
                    titleImages.postValue(new ArrayList<>());
                }
                return;
            }
            MemberConfig memberConfig = res.getData();
            List<MemberEntry> buttonList = memberConfig.getButtonList();
            ArrayList<MemberMainItemVM> itemVMS = new ArrayList<>();
            if (buttonList!=null) {
                for (MemberEntry item : buttonList) {
                    MemberMainItemVM itemVM = new MemberMainItemVM();
                    itemVM.entry = item;
                    itemVM.title.setValue(item.getName());
                    // Only the "default" key of the entry image map is used as the item image, and
                    // the same key is used for title images below.
                    String url = itemVM.entry.getEntryImageMap().get("default");
                    itemVM.image.setValue(url);
                    itemVM.type = itemVM.entry.getType();
                    itemVMS.add(itemVM);
                }
            }
            items.postValue(Resource.convert(res, itemVMS));

            List<Image> imgs = memberConfig.getTitleImageList();
            ArrayList<String> imgUrls = new ArrayList<>();
            if (imgs!=null) {
                for (Image image : imgs) {
                    String url = image.getSpecImageMap().get("default");
                    imgUrls.add(url);
                }
            }
            titleImages.postValue(imgUrls);
        });

        // If the result holds no data, or data of another type, the exception is swallowed and the
        // check resolves to false.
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

        // Unlike entry counts, the apply record is requested only when nothing is held, so a
        // failed result is not retried here.
        if (repo.applyRecord.getValue()==null){
            repo.loadApplyRecord();
        }
        // The flag updates below happen inside the mapping function, and Transformations.map only
        // runs it while applyStatus has an active observer. Without an observer, approved,
        // canApply and memberVisible keep their initial values.
        applyStatus = Transformations.map(repo.applyRecord, res -> {
            if (res==null){
                return null;
            }
            String status = null;
            try {
                ApplyMemberRecord record = (ApplyMemberRecord) res.getData();
                status = record.getStatus();
            }catch (Exception e){
            }

            // On success all three flags follow the status. For example, "approved" gives approved
            // true, canApply true and memberVisible true; "not_apply" gives false, false, false;
            // any other status such as "pending" gives false, true, false.
            if (res.isSucceed()){
                approved.postValue(TextUtils.equals(status, "approved"));
                canApply.postValue(!TextUtils.equals(status, "not_apply"));
                memberVisible.postValue(TextUtils.equals(status, "approved"));
            }else{
                // For results that have not succeeded, flags change only for these two statuses;
                // any other status leaves them as they were.
                if (TextUtils.equals(status, "approved")) {
                    approved.postValue(true);
                }else if (TextUtils.equals(status, "not_apply")){
                    canApply.postValue(false);
                    memberVisible.postValue(false);
                }
            }
            return Resource.convert(res, status);
        });

        branchMember = repo.branch;
        // 刷新session数据
        repo.appContext.refreshSession();
    }

    // 是否已通过审核
    public MutableLiveData<Boolean> approved = new MutableLiveData<>();
    public  MutableLiveData<Boolean> canApply = new MutableLiveData<>();
    public  MutableLiveData<Boolean> memberVisible = new MutableLiveData<>();

    // 执业状态
    public MutableLiveData<Resource<MemberUnitStatus>> unitStatus = new MutableLiveData<>();

    public LiveData<Resource<Boolean>> roleCheck;

    public LiveData<Resource<String>> applyStatus;

    public LiveData<Resource<Map<String, Integer>>> entryCounts;

    public LiveData<Resource<BranchMember>> branchMember;

    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> subtitle = new MutableLiveData<>();

    // 入口配置
    public MutableLiveData<Resource<MemberConfig>> memberConfig = new MutableLiveData<>();

    public boolean isApproved(){
        // Returns false while the value is unset, so callers need no null check.
        return approved!=null && approved.getValue()!=null && approved.getValue();
    }

    /**
     * Does nothing unless both items and entryCounts currently hold succeeded results, so it has
     * to be called again after either of them finishes loading. Each item gets the count stored
     * under its entry type.
     */
    public void updateEntryCounts(){
        if (items.getValue()!=null && items.getValue().isSucceed()
            && items.getValue().getData()!=null
            && entryCounts.getValue()!=null && entryCounts.getValue().isSucceed() ){
            Map<String, Integer> counts = entryCounts.getValue().getData();
            if (counts == null){
                counts = new HashMap<>();
            }
            Map<String, Integer> finalCounts = counts;
            for (MemberMainItemVM item : items.getValue().getData()) {
                int cnt = 0;
                try {
                    // A type missing from the map returns null, and unboxing it throws, so the
                    // catch leaves the count at 0. For example, counts {"news": 3} give 3 to a
                    // "news" item and 0 to a "task" item.
                    cnt = finalCounts.get(item.entry.getType());
                }catch (Exception e){}
                item.count.setValue(cnt);
            }
        }
    }

    public void loadConfig(String entry){
        // A new request is skipped while one is still loading, so repeated calls during a load do
        // not start duplicates.
        if (memberConfig.getValue()==null || !memberConfig.getValue().isLoading()){
            MemberConfigCommand command = new MemberConfigCommand();
            command.setEntryParameter(entry);
            // The response lands in memberConfig, which the items source in the constructor
            // observes.
            repo.load(memberConfig, repo.appContext.getRetrofit().create(MemberApi.class).getMemberConfig(command));
        }
    }
}
