/*
 * Loads one asset request by id and spreads it into observable fields for the detail layout.
 * getAssetsDetail hands a command and an OaService call to the repository, with detailLiveData as
 * the target. fillViewModel copies the DTO into the fields and picks the section labels from the
 * record type. type and id are plain fields, so the layout is not notified when they change.
 */
package com.calvera.oa.hainan.ui.asserts.old.detail;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.command.GetAssetsDetailCommand;
import com.calvera.oa.hainan.data.model.entity.AssetsDetailDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;
import app.oa.api.OaService;

public class OAAssetsOldDetailVM extends BaseVM<PostDocRepository> {
    public OAAssetsOldDetailVM(AppContext app, PostDocRepository repository) {
        super(app, repository);
    }

    public MutableLiveData<Resource<AssetsDetailDTO>> detailLiveData = new MutableLiveData<>(); // 详情
    public MutableLiveData<Boolean> hasAuditRemark = new MutableLiveData<>(); // 审核备注

    /**
     * Read by fillViewModel to choose labels. id is read by the fragment when opening the opinion
     * list.
     */
    public String type;
    public String id;
    public MutableLiveData<String> organizationType = new MutableLiveData<>(); // 申请人机构
    public MutableLiveData<String> name = new MutableLiveData<>(); // 申请人
    public MutableLiveData<String> departmentName = new MutableLiveData<>(); // 申请部门
    public MutableLiveData<String> reasonLabel = new MutableLiveData<>(); // 申请事由标签
    public MutableLiveData<String> reason = new MutableLiveData<>(); // 申请事由
    public MutableLiveData<String> detailsLabel = new MutableLiveData<>(); // 采购明细标签
    public MutableLiveData<String> details = new MutableLiveData<>(); // 采购明细

    /**
     * The fragment observes detailLiveData for the loading, failed and success states.
     */
    void getAssetsDetail(String id) {
        GetAssetsDetailCommand command = new GetAssetsDetailCommand();
        command.setId(id);
        this.repository.request(this.detailLiveData, this.repository.apiManager.getClient().create(OaService.class).getAssetsDetail(command));
    }

    /**
     * Calls setValue, so it must run on the main thread; the fragment calls it from its observer.
     */
    void fillViewModel(AssetsDetailDTO dto) {
        // A null payload becomes an empty DTO, so the getters below can be called without a null
        // check and every field is still overwritten.
        if (dto == null) {
            dto = new AssetsDetailDTO();
        }
        this.type = dto.getType();
        this.id = dto.getId();
        this.organizationType.setValue(dto.getOrganizationType());
        this.name.setValue(dto.getName());
        this.departmentName.setValue(dto.getDepartmentName());
        this.reason.setValue(dto.getAssetsReason());
        this.details.setValue(dto.getAssetsDetails());
        // True for any non-null remark, an empty string included.
        this.hasAuditRemark.setValue(dto.getAuditRemark() == null ? false : true);

        // The constant-first equals also covers a null type. For example, type "assetsPurchase"
        // gives the purchase labels, while null or any other value gives the outbound labels.
        if ("assetsPurchase".equals(this.type)) {
            this.reasonLabel.setValue("采购事由");
            this.detailsLabel.setValue("采购明细");
        } else {
            this.reasonLabel.setValue("出库事由");
            this.detailsLabel.setValue("出库明细");
        }

    }

    /**
     * The fragment implements this and passes itself to the binding as the listener.
     */
    public interface OpinionClickListener {
        void onOpinionClick();
    }
}
