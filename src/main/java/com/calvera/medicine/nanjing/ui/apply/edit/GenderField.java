/*
 * Holds a gender selection as a code plus display text, defaulting to code "male" shown as "男",
 * with a listener interface for reporting changes.
 */
package com.calvera.medicine.nanjing.ui.apply.edit;

import androidx.lifecycle.MutableLiveData;

/**
 * 申请表单上的性别字段
 *
 * @see ApplyFormItem
 */
public class GenderField {

    /**
     * 关联名称
     */
    public final String key;
    /**
     * 显示名称
     */
    public final MutableLiveData<String> label = new MutableLiveData<>();
    /**
     * 显示的性别文本
     */
    public final MutableLiveData<String> valueText = new MutableLiveData<>();
    /**
     * 是否可编辑
     */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    /**
     * 性别代码
     */
    public String genderCode;

    public GenderField(String key) {
        this.key = key;
        this.label.setValue("性别");
        // genderCode is a plain field, not LiveData, so changing it neither updates valueText nor
        // notifies observers. Both must be set together to stay in step.
        this.genderCode = "male";
        this.valueText.setValue("男");
        this.enabled.setValue(true);
    }

    /**
     * 性别变化
     */
    public interface GenderChangeListener {

        /**
         * 性别变化后的回调
         *
         * @param field 性别字段
         */
        void onGenderChanged(GenderField field);
    }
}
