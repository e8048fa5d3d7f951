/*
 * Models one input field of the apply form as LiveData: key, label, value, hint, required and
 * enabled. The two-argument constructor yields an editable, optional field whose hint is "请输入"
 * followed by the label. create() yields a pre-filled, read-only field.
 */
package com.calvera.medicine.nanjing.ui.apply.edit;

import androidx.lifecycle.MutableLiveData;

/**
 * 申请表单上的输入字段
 *
 * @see ApplyFormItem
 */
public class ExtendedInputField {

    /**
     * 关联名称
     */
    public final String key;
    /**
     * 显示名称
     */
    public final MutableLiveData<String> label = new MutableLiveData<>();
    /**
     * 输入的值
     */
    public final MutableLiveData<String> value = new MutableLiveData<>();
    /**
     * 输入框的提示文本
     */
    public final MutableLiveData<String> hint = new MutableLiveData<>();
    /**
     * 是否必填
     */
    public final MutableLiveData<Boolean> required = new MutableLiveData<>();
    /**
     * 是否可编辑
     */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public ExtendedInputField(String key, String label) {
        // For example, label "姓名" gives hint "请输入姓名", with required false and enabled true.
        this(key, label, "请输入" + label, false);
    }

    /**
     * 创建一个带初始值且不可编辑的字段
     */
    public static ExtendedInputField create(String key, String label, String value, boolean required) {
        // The label itself is passed as the hint. enabled is then set to false, overriding the
        // true set by the four-argument constructor.
        ExtendedInputField field = new ExtendedInputField(key, label, label, required);
        field.value.setValue(value);
        field.enabled.setValue(false);
        return field;
    }

    public ExtendedInputField(String key, String name, String hint, boolean required) {
        this.key = key;
        this.label.setValue(name);
        this.hint.setValue(hint);
        this.required.setValue(required);
        // Every constructor path starts the field enabled; only create() turns it off afterwards.
        this.enabled.setValue(true);
    }
}
