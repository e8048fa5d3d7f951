/*
 * Turns each OAUseTimeline record into an OAUseTimelineItemVM. Every item receives the same
 * sharedData object from the list callback's view model, so all items built by one converter share
 * that state.
 */
package app.timeline.item;

import com.calvera.oa.hainan.data.model.OAUseTimeline;
import com.calvera.oa.hainan.ui.timeline.OAUseTimelineItemVM;
import com.calvera.oa.hainan.ui.timeline.OAUseTimelineListVMCallback;

import app.data.Converter;

public class OAUseTimelineItemConverter implements Converter {

    public final OAUseTimelineListVMCallback listCallback;

    public OAUseTimelineItemConverter(OAUseTimelineListVMCallback callback) {
        this.listCallback = callback;
    }

    @Override
    public Object convert(Object data) {
        OAUseTimeline timeline = (OAUseTimeline) data;
        return new OAUseTimelineItemVM(listCallback.viewModel.sharedData, timeline);
    }
}
