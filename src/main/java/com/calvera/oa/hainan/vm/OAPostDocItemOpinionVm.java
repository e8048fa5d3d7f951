/*
 * Holds one stock opinion with selected and showTop flags. remark is the same field as content, so
 * either name reads and writes the text.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 一条常用意见
 */
public class OAPostDocItemOpinionVm {
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> remark = content;
    public final ObservableBoolean selected = new ObservableBoolean();
    public final ObservableBoolean showTop = new ObservableBoolean();

    public interface OpinionItemListener {
        void onItemClick(OAPostDocItemOpinionVm item);
    }
}
