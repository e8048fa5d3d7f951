/*
 * Groups four independent LiveData strings for a form's label, value, hint and error, and declares
 * the copy or cancel callback that CopyLinkCallback implements.
 */
package com.calvera.medicine.nanjing.ui.apply.edit;

import androidx.lifecycle.MutableLiveData;

/**
 * 表单的文本状态及复制操作的回调
 */
public class ApplyFormState {

    public MutableLiveData<String> label = new MutableLiveData<>();
    public MutableLiveData<String> value = new MutableLiveData<>();
    public MutableLiveData<String> hint = new MutableLiveData<>();
    /**
     * Unlike in ApplyFormItem, error here is its own object, separate from value.
     */
    public MutableLiveData<String> error = new MutableLiveData<>();

    /**
     * 复制操作的回调
     */
    public interface CopyCallback {
        /**
         * 将信息复制到剪贴板
         */
        void onCopy();

        /**
         * 取消操作
         */
        void onCancel();
    }
}
