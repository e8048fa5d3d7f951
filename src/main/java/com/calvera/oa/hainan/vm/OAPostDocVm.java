/*
 * Holds one attachment. id and url are plain fields, title is a second name for name, selected is
 * a second name for checked, and downloadState starts at 0.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * 一个附件：名称、地址、是否选中与下载状态（0 未下载，1 下载中，2 已下载）
 */
public class OAPostDocVm {
    public String id;
    public String url;
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> title = name;
    public final ObservableBoolean checked = new ObservableBoolean();
    public final ObservableBoolean selected = checked;
    public final ObservableInt downloadState = new ObservableInt();
    public final ObservableBoolean showTop = new ObservableBoolean();

    public interface PostDocListener {
        void onItemClick(OAPostDocVm vm);
    }
}
