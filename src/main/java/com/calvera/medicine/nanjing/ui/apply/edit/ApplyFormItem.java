/*
 * Holds one apply-form entry as LiveData for binding: a fixed key, a label, a hint, an enabled
 * flag and a plain Date, plus a listener interface for reporting that an item changed.
 */
package com.calvera.medicine.nanjing.ui.apply.edit;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;

/**
 * 申请表单中的一项，可带日期值
 *
 */
public class ApplyFormItem {

    /**
     * 关联名称
     */
    public final String key;
    /**
     * 显示名称
     */
    public final MutableLiveData<String> label = new MutableLiveData<>();
    /**
     * 选择的日期；未选时为 null
     */
    public final MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * 字段的值，与 error 是同一个
     */
    public final MutableLiveData<String> value = error;
    /**
     * 未选择时的提示
     */
    public final MutableLiveData<String> hint = new MutableLiveData<>();
    /**
     * 是否可编辑
     */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    /**
     *当前日期
     */
    public Date date;

    public ApplyFormItem(String key, String name, String value) {
        this.key = key;
        this.label.setValue(name);
        // The third constructor argument becomes the hint, not the value. Value and error are left
        // unset, and because they are the same object, setting either one changes both.
        this.hint.setValue(value);
        this.enabled.setValue(true);
    }

    /**
     * 表单项的回调
     */
    public interface ItemListener {

        void onItemUpdated(ApplyFormItem item);
    }
}
