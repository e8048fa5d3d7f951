/*
 * Two observable fields: the avatar image address and the name shown beneath it.
 */
package com.calvera.bind.widget.vm;

import androidx.databinding.ObservableField;

/**
 * 头像：图片地址与下面的名字
 */
public class HeadIconVM {
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
}
