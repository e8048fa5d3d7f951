/*
 * Holds the state of the detail screen for one item, which is chosen by setting valrerixId before
 * calling loadDetail. loadDetail sends a single-result query and has the repository deliver its
 * result into detailResult. detailState maps each detailResult into the screen's LiveData and
 * plain fields, then hands back this VM wrapped by Resource.convert. Because the copying happens
 * inside Transformations.map, it runs only while something observes detailState. Observing
 * detailResult alone fills nothing.
 */
package com.calvera.valrerix.ui.detail;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.CommonButtonDTO;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.valrerix.data.model.entity.ValrerixDetailDTO;
import com.calvera.valrerix.data.model.entity.ValrerixStatusDTO;
import com.calvera.valrerix.data.model.qo.ValrerixQO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import valrerix.api.ValrerixApi;
import valrerix.api.ValrerixRepository;
import app.support.collection.util.StringUtils;

public class ValrerixDetailVM extends BaseVM<ValrerixRepository> {


    public MutableLiveData<Resource<Object>> objectResult = new MutableLiveData<>();

    public MutableLiveData<Resource<ValrerixStatusDTO>> statusResult = new MutableLiveData<>();

    public MutableLiveData<Resource<ValrerixDetailDTO>> detailResult = new MutableLiveData<>();

    /**
     * Fields are copied only when the resource succeeded and has non-null data. On failure, or
     * with no data, every field keeps its previous value, but the VM is still passed to
     * Resource.convert with the resource so observers see the status.
     */
    public LiveData<Resource<ValrerixDetailVM>> detailState = Transformations.map(detailResult, resource -> {
        if (resource != null && resource.isSucceed() && resource.getData() != null) {
            // 将数据转换到VM
            ValrerixDetailDTO data = resource.getData();
            this.projectName.setValue(data.getProjectName());
            // courseId and intro are plain fields, not LiveData, so bound views get no
            // notification when they change. Read them after detailState has emitted.
            courseId = data.getCourseId();
            this.scoreType.setValue(data.getScoreType());
            this.score.setValue(data.getScore());
            if (data.getImage() != null) {
                this.imageUrl.setValue(data.getImage().getDefaultImage());
            }
            // With begin A and end B the text becomes "有效时间：A~B". If either date is missing, only
            // the label is shown.
            if (data.getBeginDate() != null && data.getEndDate() != null) {
                this.validityText.setValue(StringUtils.newBuilder("有效时间：").append(data.getBeginDate()).append("~").append(data.getEndDate()).toString());
            } else {
                this.validityText.setValue("有效时间：");
            }
            intro = data.getIntro();
            // An empty status text is stored as null, so views see "" and null the same way.
            if (TextUtils.isEmpty(data.getStatusTxt())) {
                this.statusText.setValue(null);
            } else {
                this.statusText.setValue(data.getStatusTxt());
            }
            CommonButtonDTO bt = data.getButton();
            // Without a button DTO, buttonName, buttonEnabled, clickType, buttonType and
            // buttonMessage all keep whatever they held before.
            if (bt != null) {
                this.buttonName.setValue(bt.getButtonName());
                clickType = bt.getClickType();
                // The button is enabled only for click type "click" or "show". Any other value,
                // including null, disables it.
                this.buttonEnabled.setValue(TextUtils.equals(this.clickType, "click") ||
                        TextUtils.equals(this.clickType, "show"));
                this.buttonType = bt.getButtonType();
                this.buttonMessage = bt.getMessage();
            }
        }
        return Resource.convert(resource, ValrerixDetailVM.this);
    });
    /**
     * 华医项的id
     */
    public String valrerixId;

    /**
     * 华医项的项目id
     */
    public String courseId;

    /**
     * 查询到的数据后，填充到这里
     */
    public MutableLiveData<String> projectName = new MutableLiveData<>();
    public MutableLiveData<String> scoreType = new MutableLiveData<>();
    public MutableLiveData<String> score = new MutableLiveData<>();
    public MutableLiveData<String> validityText = new MutableLiveData<>();
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();
    public MutableLiveData<String> buttonName = new MutableLiveData<>();
    public MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();
    public String clickType;

    public MutableLiveData<String> statusText = new MutableLiveData<>();

    public String buttonType;
    public String buttonMessage;

    public String intro;

    public ValrerixDetailVM(AppContext appContext, ValrerixRepository naviRepo) {
        super(appContext, naviRepo);
    }

    public interface ActionListener {
        void onDone();
    }

    /**
     * Does nothing until valrerixId is set. detailResult is handed to the repository to receive the
     * single result.
     */
    public void loadDetail(){
        // Without an id no request is sent, and detailResult and detailState stay unchanged.
        if (valrerixId == null){
            return;
        }
        ValrerixQO qo = new ValrerixQO();
        // The unique result type asks for one detail record rather than a list.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setId(valrerixId);
        repository.request(detailResult, repository.apiManager.getRetrofit().create(ValrerixApi.class).queryProject(qo));
    }



}
