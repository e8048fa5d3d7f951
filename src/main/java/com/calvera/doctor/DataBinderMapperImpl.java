/*
 * Maps nine doctor-module layouts between Android resource ids, view tags and their binding
 * classes, for the data-binding library to call. getDataBinder converts a resource id to a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals
 * the expected string before building that layout's binding. getLayoutId does the reverse lookup
 * from tag to resource id through InnerLayoutIdLookup. convertBrIdToString turns binding variable
 * ids into names. The lookup table, the tag map and the switch must all list the same layouts and
 * tags, or a layout is rejected or silently unmapped.
 */
package com.calvera.doctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.doctor.databinding.DoctorApplyEditBindingImpl;
import com.calvera.doctor.databinding.DoctorItemApplyEditImageBindingImpl;
import com.calvera.doctor.databinding.DoctorItemApplyEditImageSigleBindingImpl;
import com.calvera.doctor.databinding.DoctorItemApplyEditMultilineBindingImpl;
import com.calvera.doctor.databinding.DoctorItemApplyEditSimpleBindingImpl;
import com.calvera.doctor.databinding.DoctorItemMajorBindingImpl;
import com.calvera.doctor.databinding.DoctorItemMajorSelectedBindingImpl;
import com.calvera.doctor.databinding.DoctorMajorListBindingImpl;
import com.calvera.doctor.databinding.DoctorMajorSelectedListBindingImpl;

import app.support.collection.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
     * reserved to mean "layout not handled here".
     */
    private static final int LAYOUT_DOCTORAPPLYEDIT = 1;

    private static final int LAYOUT_DOCTORITEMAPPLYEDITIMAGE = 2;

    private static final int LAYOUT_DOCTORITEMAPPLYEDITIMAGESIGLE = 3;

    private static final int LAYOUT_DOCTORITEMAPPLYEDITMULTILINE = 4;

    private static final int LAYOUT_DOCTORITEMAPPLYEDITSIMPLE = 5;

    private static final int LAYOUT_DOCTORITEMMAJOR = 6;

    private static final int LAYOUT_DOCTORITEMMAJORSELECTED = 7;

    private static final int LAYOUT_DOCTORMAJORLIST = 8;

    private static final int LAYOUT_DOCTORMAJORSELECTEDLIST = 9;

    /**
     * Keyed by R.layout id with the local constants as values; the capacity of 9 matches the nine
     * layouts in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_apply_edit, LAYOUT_DOCTORAPPLYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_item_apply_edit_image, LAYOUT_DOCTORITEMAPPLYEDITIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_item_apply_edit_image_sigle, LAYOUT_DOCTORITEMAPPLYEDITIMAGESIGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_item_apply_edit_multiline, LAYOUT_DOCTORITEMAPPLYEDITMULTILINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_item_apply_edit_simple, LAYOUT_DOCTORITEMAPPLYEDITSIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_item_major, LAYOUT_DOCTORITEMMAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_item_major_selected, LAYOUT_DOCTORITEMMAJORSELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_major_list, LAYOUT_DOCTORMAJORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_major_selected_list, LAYOUT_DOCTORMAJORSELECTEDLIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.doctor_item_major maps to 6 and reaches the sixth case; an id from
        // any other module maps to 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A mapped layout whose view has no tag is an error and throws, unlike an unmapped
            // layout, which returns null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_DOCTORAPPLYEDIT: {
                    // The literal is compared against the tag, so a non-String or differently
                    // named tag gives false and reaches the IllegalArgumentException below, whose
                    // message includes the received tag.
                    if ("layout/doctor_apply_edit_0".equals(tag)) {
                        return new DoctorApplyEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for doctor_apply_edit is invalid. Received: ", tag));
                }
                case LAYOUT_DOCTORITEMAPPLYEDITIMAGE: {
                    if ("layout/doctor_item_apply_edit_image_0".equals(tag)) {
                        return new DoctorItemApplyEditImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for doctor_item_apply_edit_image is invalid. Received: ", tag));
                }
                case LAYOUT_DOCTORITEMAPPLYEDITIMAGESIGLE: {
                    if ("layout/doctor_item_apply_edit_image_sigle_0".equals(tag)) {
                        return new DoctorItemApplyEditImageSigleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for doctor_item_apply_edit_image_sigle is invalid. Received: ", tag));
                }
                case LAYOUT_DOCTORITEMAPPLYEDITMULTILINE: {
                    if ("layout/doctor_item_apply_edit_multiline_0".equals(tag)) {
                        return new DoctorItemApplyEditMultilineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for doctor_item_apply_edit_multiline is invalid. Received: ", tag));
                }
                case LAYOUT_DOCTORITEMAPPLYEDITSIMPLE: {
                    if ("layout/doctor_item_apply_edit_simple_0".equals(tag)) {
                        return new DoctorItemApplyEditSimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for doctor_item_apply_edit_simple is invalid. Received: ", tag));
                }
                case LAYOUT_DOCTORITEMMAJOR: {
                    if ("layout/doctor_item_major_0".equals(tag)) {
                        return new DoctorItemMajorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for doctor_item_major is invalid. Received: ", tag));
                }
                case LAYOUT_DOCTORITEMMAJORSELECTED: {
                    if ("layout/doctor_item_major_selected_0".equals(tag)) {
                        return new DoctorItemMajorSelectedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for doctor_item_major_selected is invalid. Received: ", tag));
                }
                case LAYOUT_DOCTORMAJORLIST: {
                    if ("layout/doctor_major_list_0".equals(tag)) {
                        return new DoctorMajorListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for doctor_major_list is invalid. Received: ", tag));
                }
                case LAYOUT_DOCTORMAJORSELECTEDLIST: {
                    if ("layout/doctor_major_selected_list_0".equals(tag)) {
                        return new DoctorMajorSelectedListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for doctor_major_selected_list is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case
        // either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] access below; a null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed, so a known layout id with a tagged first view still ends at
            // return null.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same "not found" value as the layout
        // lookup above.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Tests for null before unboxing, since HashMap.get returns null for an absent key.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0–28, so callers can receive null here.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list starts empty with capacity 3; it is filled by StringUtils.addMapperDependencies
        // and returned as-is.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        StringUtils.addMapperDependencies(result);
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Holds 29 entries in id order. Id 0 is "_all", and the names after it run in ASCII order,
         * which is why "titlecolor" comes after "titleRightSize".
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(29);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "background");
            sKeys.put(2, "btnName");
            sKeys.put(3, "centerListener");
            sKeys.put(4, "fixedListener");
            sKeys.put(5, "item");
            sKeys.put(6, "leftListener");
            sKeys.put(7, "listener");
            sKeys.put(8, "message");
            sKeys.put(9, "model");
            sKeys.put(10, "multiSelection");
            sKeys.put(11, "popupFixedListener");
            sKeys.put(12, "popupVariableListener");
            sKeys.put(13, "qrcodeStr");
            sKeys.put(14, "rightListener");
            sKeys.put(15, "title");
            sKeys.put(16, "titleLeft");
            sKeys.put(17, "titleLeftDrawable");
            sKeys.put(18, "titleLeftDrawableDirection");
            sKeys.put(19, "titleLeftDrawablePadding");
            sKeys.put(20, "titleRight");
            sKeys.put(21, "titleRightColor");
            sKeys.put(22, "titleRightDrawable");
            sKeys.put(23, "titleRightDrawableDirection");
            sKeys.put(24, "titleRightDrawablePadding");
            sKeys.put(25, "titleRightSize");
            sKeys.put(26, "titlecolor");
            sKeys.put(27, "toolunderlinehide");
            sKeys.put(28, "variableListener");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Each key is the exact tag string that getDataBinder checks, and each value is the
         * R.layout id, e.g. "layout/doctor_major_list_0" maps back to R.layout.doctor_major_list.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/doctor_apply_edit_0", R.layout.doctor_apply_edit);
            sKeys.put("layout/doctor_item_apply_edit_image_0", R.layout.doctor_item_apply_edit_image);
            sKeys.put("layout/doctor_item_apply_edit_image_sigle_0", R.layout.doctor_item_apply_edit_image_sigle);
            sKeys.put("layout/doctor_item_apply_edit_multiline_0", R.layout.doctor_item_apply_edit_multiline);
            sKeys.put("layout/doctor_item_apply_edit_simple_0", R.layout.doctor_item_apply_edit_simple);
            sKeys.put("layout/doctor_item_major_0", R.layout.doctor_item_major);
            sKeys.put("layout/doctor_item_major_selected_0", R.layout.doctor_item_major_selected);
            sKeys.put("layout/doctor_major_list_0", R.layout.doctor_major_list);
            sKeys.put("layout/doctor_major_selected_list_0", R.layout.doctor_major_selected_list);
        }
    }
}
