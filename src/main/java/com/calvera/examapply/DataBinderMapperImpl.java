/*
 * Maps four examapply layouts to their generated binding classes, in both directions.
 * getDataBinder checks the layout id and the root view's tag before building a binding.
 * getLayoutId turns a tag back into the layout id. Layouts not listed here return null or 0,
 * leaving them to the mappers that collectDependencies adds.
 */
package com.calvera.examapply;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.examapply.databinding.ActivityExamApplyCommandNextBindingImpl;
import com.calvera.examapply.databinding.ActivityExamApplyRegistrationBindingImpl;
import com.calvera.examapply.databinding.ItemExamApplyRegistrationImgBindingImpl;
import com.calvera.examapply.databinding.LayoutExamApplyRegistrationImagesBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.support.collection.util.StringUtils;

/**
 * The examapply module's layouts with a binding in this version: the registration page, its
 * photo container and photo item, and the application's second step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout outside these four yields null, so another mapper can claim it.
        if (layoutId != R.layout.activity_exam_apply_registration && layoutId != R.layout.layout_exam_apply_registration_images
                && layoutId != R.layout.item_exam_apply_registration_img && layoutId != R.layout.activity_exam_apply_command_next) {
            return null;
        }
        // The root must carry the tag "layout/<resource entry name>_0". For
        // activity_exam_apply_registration, that is "layout/activity_exam_apply_registration_0";
        // any other tag, including none, throws.
        if (!("layout/" + view.getResources().getResourceEntryName(layoutId) + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.activity_exam_apply_command_next) {
            return new ActivityExamApplyCommandNextBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_exam_apply_registration) {
            return new ActivityExamApplyRegistrationBindingImpl(component, view);
        }
        // By this point only the images container or the single photo item can remain, so the last
        // case needs no check.
        return layoutId == R.layout.layout_exam_apply_registration_images ? new LayoutExamApplyRegistrationImagesBindingImpl(component, view)
                : new ItemExamApplyRegistrationImgBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts is bound from several root views, so this form always returns
        // null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // names and ids must keep the same length and order, because one index reads both arrays.
        String[] names = {"activity_exam_apply_registration", "layout_exam_apply_registration_images", "item_exam_apply_registration_img",
                "activity_exam_apply_command_next"};
        int[] ids = {R.layout.activity_exam_apply_registration, R.layout.layout_exam_apply_registration_images, R.layout.item_exam_apply_registration_img,
                R.layout.activity_exam_apply_command_next};
        for (int i = 0; i < names.length; i++) {
            // A tag such as "layout/item_exam_apply_registration_img_0" matches index 2 and
            // returns R.layout.item_exam_apply_registration_img.
            if (("layout/" + names[i] + "_0").equals(tag)) {
                return ids[i];
            }
        }
        // 0 signals that no layout here matches the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is filled by StringUtils.addMapperDependencies; 1 is only its starting
        // capacity.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        StringUtils.addMapperDependencies(result);
        return result;
    }
}
