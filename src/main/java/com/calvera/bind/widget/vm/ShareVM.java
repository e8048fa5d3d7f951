/*
 * The share window's title, held as LiveData that observers can watch.
 */
package com.calvera.bind.widget.vm;

import androidx.lifecycle.MutableLiveData;

/**
 * 分享窗口的内容
 */
public class ShareVM {
    public final MutableLiveData<String> title = new MutableLiveData<>();
}
