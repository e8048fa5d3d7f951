package com.calvera.oa.hainan.ui.timeline;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.data.model.OAUseTimeline;

/**
 * One use: the business number, who used it, and from when to when
 */
public class OAUseTimelineItemVM {
    public final OAUseTimeline timeline;
    public final String text;

    public OAUseTimelineItemVM(MutableLiveData<String> businessNumber, OAUseTimeline timeline) {
        this.timeline = timeline;
        this.text = businessNumber.getValue() + "  " + timeline.getName() + "  " + timeline.getBusinessBeginDate() + " ~ " + timeline.getBusinessEndDate();
    }
}
