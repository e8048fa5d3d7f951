/*
 * Wraps one AuthFieldDTO from the doctor application form as observable state. The constructor
 * copies the DTO's field name value, required flag and tip into LiveData. It keeps the first tip
 * as defaultTip and turns the field key into a mappedKey and mappedName pair. The four key lists
 * sort field keys into simple, sensitive, multiline and image groups. getDisplayTip returns the
 * live tip, or defaultTip when the live tip is blank.
 */
package com.calvera.doctor.mvvm.apply.edit;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.baselibrary.model.common.AuthFieldDTO;

import java.util.Arrays;
import java.util.List;

public class DoctorApplyItemVM extends ViewModel {

    public AuthFieldDTO authField;

    /**
     * Arrays.asList gives fixed-size lists: set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public List<String> simpleFields = Arrays.asList(
            "name",
            "gender",
            "hospitalId",
            "professionId",
            "administrativeOfficeId",
            "title",
            "idCard",
            "birthday",
            "creditCardNo",
            "doctorMajorTypeId",
            "userInterestMajorIds",
            "education",
            "unitDuty",
            "partyId"
    );
    // 敏感
    public List<String> sensitiveFieldKeys = Arrays.asList(
            "name",
            "idCard",
            "creditCardNo",
            "unitDuty"
     );
    // 文本框
    public List<String> multilineFields = Arrays.asList(
            "expertsScheduleIntro",
            "skillIntro",
            "personIntro",
            "applyReason"
    );
    // 图片
    public List<String> imageFields= Arrays.asList(
            "headImageId",
            "cerImageId1",
            "cerImageId2"
    );
    /**
     * 某项变更回调的监听器
     */
    public interface ItemChangeListener{
        /**
         * 每个item变更回调
         * @param vm ItemVM
         */
        void onItemChanged(DoctorApplyItemVM vm);
    }

    public Object selectedObject = null;

    public String value = null;

    /**
     * This is captured once at construction, so later changes to tipLiveData never alter the
     * fallback used by getDisplayTip.
     */
    public final String defaultTip;

    /**
     * 当前的key
     */
    public final String mappedKey;
    public final String mappedName;

    /**
     * 标题
     */
    public final MutableLiveData<String> displayValue = new MutableLiveData<>();

    /**
     * 展示的文本
     */
    public final MutableLiveData<String> fieldValue = new MutableLiveData<>();

    /**
     * 是否必项
     */
    public final MutableLiveData<Boolean> essential = new MutableLiveData<>();

    /**
     * 提示
     */
    public final MutableLiveData<String> tipLiveData = new MutableLiveData<>();

    /**
     * 是否可编辑
     */
    public final MutableLiveData<Boolean> editable = new MutableLiveData<>();

    /**
     * 构造器
     * 所有数据以AuthFieldDTO为基础
     */
    public DoctorApplyItemVM(AuthFieldDTO authField) {
        // authField must not be null, or getFieldNameKey throws a NullPointerException on the next
        // line.
        this.authField = authField;
        String fieldNameKey = this.authField.getFieldNameKey();

        // fieldValue gets the DTO's field name value; displayValue is not set here and stays null
        // until something else sets it.
        this.fieldValue.setValue(this.authField.getFieldNameValue());
        this.essential.setValue(this.authField.getEssential());
        this.tipLiveData.setValue(this.authField.getTip());
        this.defaultTip = this.authField.getTip();

        // 设置filed的显示
        if(TextUtils.equals(fieldNameKey, "partyId")){
            this.mappedKey = fieldNameKey;
            this.mappedName = "party";
        }else if(TextUtils.equals(fieldNameKey, "hospitalId")){
            this.mappedKey = fieldNameKey;
            this.mappedName = "hospitalName";
        }else if(TextUtils.equals(fieldNameKey, "administrativeOfficeId")){
            this.mappedKey = fieldNameKey;
            this.mappedName = "officeName";
        }else if(TextUtils.equals(fieldNameKey, "title")){
            // Example: the key "title" gives mappedKey "titleId" and mappedName "title". Here, and
            // for the profession and image keys, the mapped key differs from the raw key.
            this.mappedKey = "titleId";
            this.mappedName = "title";
        }else if(TextUtils.equals(fieldNameKey, "doctorMajorTypeId")){
            this.mappedKey = fieldNameKey;
            this.mappedName = "doctorMajorTypeName";
        }else if(TextUtils.equals(fieldNameKey, "professionId")){
            this.mappedKey = "medicalWorkerProfessionId";
            this.mappedName = "medicalWorkerProfessionName";
        }else if(TextUtils.equals(fieldNameKey, "userInterestMajorIds")) {
            this.mappedKey = "userInterestMajorDto";
            this.mappedName = "userInterestMajorDto";
        }else if(TextUtils.equals(fieldNameKey, "headImageId")){
            this.mappedKey = "headImage";
            this.mappedName = "headImage";
        }else if(TextUtils.equals(fieldNameKey, "cerImageId1")){
            this.mappedKey = "cerImage1";
            this.mappedName = "cerImage1";
        }else if(TextUtils.equals(fieldNameKey, "cerImageId2")){
            this.mappedKey = "cerImage2";
            this.mappedName = "cerImage2";
        }else{
            // Any other key maps to itself. Example: "idCard" gives mappedKey and mappedName
            // "idCard".
            this.mappedKey = fieldNameKey;
            this.mappedName = fieldNameKey;
        }
    }

    public String getDisplayTip() {
        String tip = this.tipLiveData.getValue();
        // Example: a tip of "   " trims to empty and returns defaultTip, as a null tip does.
        // defaultTip may itself be null when the DTO had no tip.
        if (tip == null || tip.trim().isEmpty()) {
            return this.defaultTip;
        } else {
            return tip;
        }
    }

}
