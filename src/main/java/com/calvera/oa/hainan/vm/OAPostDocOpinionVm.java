/*
 * Holds the text entered on an opinion page, with flags for whether it is a post document, whether
 * it is an opinion (starts true), and whether stock opinions exist. The submit and clear callbacks
 * receive the whole view model.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 填写意见页：意见、是否发文、是否为意见（否则为办理结果）、是否有常用意见
 */
public class OAPostDocOpinionVm {
    public final ObservableField<String> opinion = new ObservableField<>();
    public final ObservableBoolean isPost = new ObservableBoolean();
    public final ObservableBoolean isOpinion = new ObservableBoolean(true);
    public final ObservableField<String> pendingType = new ObservableField<>();
    public final ObservableBoolean hasOpinions = new ObservableBoolean();

    public interface OpinionVmListener {
        void onSubmit(OAPostDocOpinionVm vm);

        void onClear(OAPostDocOpinionVm vm);
    }
}
