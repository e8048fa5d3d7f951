/*
 * Maps two layouts to their binding classes. getDataBinder checks the layout id, verifies that the
 * root's tag has the form layout/<entry name>_0, and builds the matching binding. getLayoutId maps
 * those two tags back to ids. The overloads for several root views and for BR ids return null, and
 * dependency mappers are added through StringUtils.
 */
package com.calvera.plesson;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.plesson.databinding.PlessonActivityInfoEditBindingImpl;
import com.calvera.plesson.databinding.PublicLessonActivityDetailBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.support.collection.util.StringUtils;

/**
 * The plesson module's layouts with a binding in this version: plesson_activity_info_edit and
 * public_lesson_activity_detail.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id returns null, which tells the caller this mapper has no binding for
        // it.
        if (layoutId != R.layout.plesson_activity_info_edit && layoutId != R.layout.public_lesson_activity_detail) {
            return null;
        }
        // Example: plesson_activity_info_edit expects the tag layout/plesson_activity_info_edit_0,
        // and a null or different tag throws.
        if (!("layout/" + view.getResources().getResourceEntryName(layoutId) + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + view.getTag());
        }
        // The first check leaves only two possible ids, so anything other than
        // plesson_activity_info_edit here is public_lesson_activity_detail.
        return layoutId == R.layout.plesson_activity_info_edit ? new PlessonActivityInfoEditBindingImpl(component, view)
                : new PublicLessonActivityDetailBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown tags map to 0, which is never a valid resource id.
        return "layout/plesson_activity_info_edit_0".equals(tag) ? R.layout.plesson_activity_info_edit
                : "layout/public_lesson_activity_detail_0".equals(tag) ? R.layout.public_lesson_activity_detail : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        StringUtils.addMapperDependencies(result);
        return result;
    }
}
