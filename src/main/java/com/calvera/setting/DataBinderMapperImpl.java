/*
 * Supplies this module's data-binding mapper. Both getDataBinder overloads return null or throw,
 * so this mapper never builds a binding itself. Binding creation is left to the mappers that
 * StringUtils.addMapperDependencies puts in collectDependencies. BrIdMap turns variable ids 0 to
 * 26 into their names for convertBrIdToString. InnerLayoutIdLookup maps layout tags to layout ids
 * for getLayoutId.
 */
package com.calvera.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.support.collection.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Lists the layout ids whose root view must carry a tag. SparseIntArray.get returns 0 for a
     * missing key, so the tag check fires only for ids stored here with a positive value.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returns null even when the check passes, so the dependency mappers handle every layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same result as a tag that sKeys does not contain.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
        // Returning null for a null or empty array means views[0] is only read when it exists.
        if(views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 is only an initial size; addMapperDependencies decides how many
        // mappers the list ends up holding.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        StringUtils.addMapperDependencies(result);
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id outside the 0 to 26 entries below.
        return BrIdMap.brIdNames.get(id);
    }

    public static class BrIdMap {
        /**
         * The capacity of 27 matches the 27 entries put in the static block, ids 0 through 26 in
         * name order.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(27);
        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "background");
            brIdNames.put(2, "btnName");
            brIdNames.put(3, "centerListener");
            brIdNames.put(4, "fixedListener");
            brIdNames.put(5, "leftListener");
            brIdNames.put(6, "listener");
            brIdNames.put(7, "message");
            brIdNames.put(8, "model");
            brIdNames.put(9, "popupFixedListener");
            brIdNames.put(10, "popupVariableListener");
            brIdNames.put(11, "qrcodeStr");
            brIdNames.put(12, "rightListener");
            brIdNames.put(13, "title");
            brIdNames.put(14, "titleLeft");
            brIdNames.put(15, "titleLeftDrawable");
            brIdNames.put(16, "titleLeftDrawableDirection");
            brIdNames.put(17, "titleLeftDrawablePadding");
            brIdNames.put(18, "titleRight");
            brIdNames.put(19, "titleRightColor");
            brIdNames.put(20, "titleRightDrawable");
            brIdNames.put(21, "titleRightDrawableDirection");
            brIdNames.put(22, "titleRightDrawablePadding");
            brIdNames.put(23, "titleRightSize");
            brIdNames.put(24, "titlecolor");
            brIdNames.put(25, "toolunderlinehide");
            brIdNames.put(26, "variableListener");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * While this map holds no entries, getLayoutId returns 0 for every tag.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }
}
