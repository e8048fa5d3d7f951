/*
 * Holds the state of the apply form as LiveData fields for the layout to bind, plus the record id
 * and medicine type, and has no logic of its own. The results of loading an existing record and of
 * submitting arrive as Resource-wrapped maps in detailResult and submitResult.
 */
package com.calvera.medicine.nanjing.ui.apply.edit;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.nanjing.data.model.entity.MedicineTypeDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import com.calvera.medicine.nanjing.api.MedicinePresenter;
import lib.core.ui.widget.toolbar.action.ConfirmAction;

import java.util.Map;

/**
 * 申请鉴定 - 填写或查看申请
 */
public class MedicineApplyEditVM extends BaseVM<MedicinePresenter> {
    /**
     * 已有申请的 id；新申请时为 null
     */
    public String recordId;
    public MedicineTypeDTO medicineType;
    /**
     * Each Resource carries a state and a string-keyed map. A null value means nothing has been
     * posted yet.
     */
    public final MutableLiveData<Resource<Map<String, Object>>> detailResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<Map<String, Object>>> submitResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> editable = new MutableLiveData<>();
    public final MutableLiveData<String> submitText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> recordExists = new MutableLiveData<>();
    /**
     * 需上传的文件名称：申请书或委托书
     */
    public final MutableLiveData<String> docName = new MutableLiveData<>();
    /**
     * 审核意见
     */
    public final MutableLiveData<String> remark = new MutableLiveData<>();

    public MedicineApplyEditVM(AppContext appContext, MedicinePresenter presenter) {
        super(appContext, presenter);
    }

    public interface EditItemListener {
        void submitApply();

        /**
         * 标题栏下载图标的动作：显示申请书模板的下载地址
         */
        ConfirmAction createCopyUrlListener();
    }
}
