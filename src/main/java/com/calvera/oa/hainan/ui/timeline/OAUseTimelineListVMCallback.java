/*
 * Maps each loaded Resource of timeline entries to a Resource of row view models for
 * OAUseTimelineListVM's items LiveData.
 */
package com.calvera.oa.hainan.ui.timeline;

import androidx.arch.core.util.Function;

import com.calvera.oa.hainan.data.model.OAUseTimeline;

import java.util.List;

import app.modules.base.data.model.Resource;
import app.timeline.item.OAUseTimelineItemConverter;

/**
 * Turns the loaded uses into row view models of its list view model
 */
public class OAUseTimelineListVMCallback implements Function<Resource<List<OAUseTimeline>>, Resource<List<OAUseTimelineItemVM>>> {
    public final OAUseTimelineListVM viewModel;

    public OAUseTimelineListVMCallback(OAUseTimelineListVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Resource<List<OAUseTimelineItemVM>> apply(Resource<List<OAUseTimeline>> input) {
        // The conversion is left to Resource.convertList, and the converter is built on this
        // callback, so it can reach viewModel through it.
        return Resource.convertList(input, new OAUseTimelineItemConverter(this));
    }
}
