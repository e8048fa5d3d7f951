/*
 * Models a single editable text input as LiveData: key, title, value and hint, with the hint built
 * from the title.
 */
package com.calvera.medicine.nanjing.ui.apply.edit;

import androidx.lifecycle.MutableLiveData;

/**
 * 文本输入字段
 *
 * @see ApplyFormItem
 */
public class TextInputField {

    /**
     * 关联名称
     */
    public final String key;
    /**
     * 显示名称
     */
    public final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * 输入的值
     */
    public final MutableLiveData<String> value = new MutableLiveData<>();
    /**
     * 输入框的提示文本
     */
    public final MutableLiveData<String> hint = new MutableLiveData<>();
    /**
     * 是否可编辑
     */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public TextInputField(String key, String title) {
        this.key = key;
        this.title.setValue(title);
        // For example, title "单位" gives hint "请输入单位"; value is left null here.
        this.hint.setValue("请输入" + title);
        this.enabled.setValue(true);
    }
}
