/*
 * Holds the VIP dialog's state for binding: the picture URL as LiveData and the checkbox's checked
 * flag.
 */
package com.calvera.home.dialog.vm;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

/**
 * VIP 弹窗：图片与“不再提示”
 */
public class DialogVipVM {
    public final MutableLiveData<String> pictureUrl = new MutableLiveData<>();
    public final ObservableBoolean checked = new ObservableBoolean();
}
