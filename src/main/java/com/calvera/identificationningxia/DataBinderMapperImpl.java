/*
 * Maps the module's ten data-binding layouts to their generated binding classes. A layout resource
 * id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks the root view's tag against the expected "layout/<name>_0" string before it
 * constructs the matching binding. getLayoutId works in the opposite direction, turning such a tag
 * back into a layout resource id through InnerLayoutIdLookup. convertBrIdToString turns a
 * bindable-property id into its name through InnerBrLookup. All tables are filled once in static
 * initializers and are only read afterwards.
 */
package com.calvera.identificationningxia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.identificationningxia.databinding.IdentificationningxiaApplyEditFragmentBindingImpl;
import com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemImagesBindingImpl;
import com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemImagesItemBindingImpl;
import com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemInputBindingImpl;
import com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemRemarkBindingImpl;
import com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemSelectorBindingImpl;
import com.calvera.identificationningxia.databinding.IdentificationningxiaHomeFragmentBindingImpl;
import com.calvera.identificationningxia.databinding.IdentificationningxiaHomeHeadBindingImpl;
import com.calvera.identificationningxia.databinding.IdentificationningxiaHomeItemEntryBindingImpl;
import com.calvera.identificationningxia.databinding.IdentificationningxiaStatusFragmentBindingImpl;

import app.support.collection.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local layout constants start at 1 because SparseIntArray.get returns 0 for a missing
     * key, so 0 can only mean that the id is not one of these layouts.
     */
    private static final int LAYOUT_IDENTIFICATIONNINGXIAAPPLYEDITFRAGMENT = 1;

    private static final int LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMIMAGES = 2;

    private static final int LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMIMAGESITEM = 3;

    private static final int LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMINPUT = 4;

    private static final int LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMREMARK = 5;

    private static final int LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMSELECTOR = 6;

    private static final int LAYOUT_IDENTIFICATIONNINGXIAHOMEFRAGMENT = 7;

    private static final int LAYOUT_IDENTIFICATIONNINGXIAHOMEHEAD = 8;

    private static final int LAYOUT_IDENTIFICATIONNINGXIAHOMEITEMENTRY = 9;

    private static final int LAYOUT_IDENTIFICATIONNINGXIASTATUSFRAGMENT = 10;

    /**
     * Keyed by R.layout id and valued by the local constants above. It is sized for exactly the
     * ten entries put in the static block below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Resource ids are large and not contiguous, so they are keyed in a SparseIntArray rather
        // than used as array indices.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identificationningxia_apply_edit_fragment, LAYOUT_IDENTIFICATIONNINGXIAAPPLYEDITFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identificationningxia_apply_item_images, LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identificationningxia_apply_item_images_item, LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMIMAGESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identificationningxia_apply_item_input, LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identificationningxia_apply_item_remark, LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMREMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identificationningxia_apply_item_selector, LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identificationningxia_home_fragment, LAYOUT_IDENTIFICATIONNINGXIAHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identificationningxia_home_head, LAYOUT_IDENTIFICATIONNINGXIAHOMEHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identificationningxia_home_item_entry, LAYOUT_IDENTIFICATIONNINGXIAHOMEITEMENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identificationningxia_status_fragment, LAYOUT_IDENTIFICATIONNINGXIASTATUSFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a layout id that is not in the table. The > 0 test then
        // skips every case and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A tag on the root view is a precondition. A known layout inflated without one throws
            // RuntimeException instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact "_0" tag of its own layout. For example, a view
            // tagged "layout/identificationningxia_home_head_0" passed with the home_fragment
            // layout id reaches case 7, fails the equals test and throws IllegalArgumentException
            // naming the received tag.
            switch (localizedLayoutId) {
                case  LAYOUT_IDENTIFICATIONNINGXIAAPPLYEDITFRAGMENT: {
                    if ("layout/identificationningxia_apply_edit_fragment_0".equals(tag)) {
                        return new IdentificationningxiaApplyEditFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for identificationningxia_apply_edit_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMIMAGES: {
                    if ("layout/identificationningxia_apply_item_images_0".equals(tag)) {
                        return new IdentificationningxiaApplyItemImagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for identificationningxia_apply_item_images is invalid. Received: " + tag);
                }
                case  LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMIMAGESITEM: {
                    if ("layout/identificationningxia_apply_item_images_item_0".equals(tag)) {
                        return new IdentificationningxiaApplyItemImagesItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for identificationningxia_apply_item_images_item is invalid. Received: " + tag);
                }
                case  LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMINPUT: {
                    if ("layout/identificationningxia_apply_item_input_0".equals(tag)) {
                        return new IdentificationningxiaApplyItemInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for identificationningxia_apply_item_input is invalid. Received: " + tag);
                }
                case  LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMREMARK: {
                    if ("layout/identificationningxia_apply_item_remark_0".equals(tag)) {
                        return new IdentificationningxiaApplyItemRemarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for identificationningxia_apply_item_remark is invalid. Received: " + tag);
                }
                case  LAYOUT_IDENTIFICATIONNINGXIAAPPLYITEMSELECTOR: {
                    if ("layout/identificationningxia_apply_item_selector_0".equals(tag)) {
                        return new IdentificationningxiaApplyItemSelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for identificationningxia_apply_item_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_IDENTIFICATIONNINGXIAHOMEFRAGMENT: {
                    if ("layout/identificationningxia_home_fragment_0".equals(tag)) {
                        return new IdentificationningxiaHomeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for identificationningxia_home_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IDENTIFICATIONNINGXIAHOMEHEAD: {
                    if ("layout/identificationningxia_home_head_0".equals(tag)) {
                        return new IdentificationningxiaHomeHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for identificationningxia_home_head is invalid. Received: " + tag);
                }
                case  LAYOUT_IDENTIFICATIONNINGXIAHOMEITEMENTRY: {
                    if ("layout/identificationningxia_home_item_entry_0".equals(tag)) {
                        return new IdentificationningxiaHomeItemEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for identificationningxia_home_item_entry is invalid. Received: " + tag);
                }
                case  LAYOUT_IDENTIFICATIONNINGXIASTATUSFRAGMENT: {
                    if ("layout/identificationningxia_status_fragment_0".equals(tag)) {
                        return new IdentificationningxiaStatusFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for identificationningxia_status_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every one of
        // the ten cases either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a known layout, only the tag of views[0] is checked, and a missing tag throws
            // RuntimeException. Every other path returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0 instead of throwing. For example,
        // "layout/identificationningxia_status_fragment_0" yields
        // R.layout.identificationningxia_status_fragment.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag. The ternary turns that into 0, so
        // auto-unboxing cannot throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside the keys 0 to 29, so an unknown property
        // id comes back as null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 is only the starting size; the ArrayList grows if more mappers are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // adds the mappers of the modules this one depends on
        StringUtils.addMapperDependencies(result);
        return result;
    }

    /**
     * Lookup from bindable-property id to name, filled once at class load. The 30 entries are
     * keyed 0 to 29 in character order of their names, starting with "_all".
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(30);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "background");
            sKeys.put(2, "btnName");
            sKeys.put(3, "centerListener");
            sKeys.put(4, "fixedListener");
            sKeys.put(5, "isLast");
            sKeys.put(6, "isLastItem");
            sKeys.put(7, "leftListener");
            sKeys.put(8, "listener");
            sKeys.put(9, "message");
            sKeys.put(10, "model");
            sKeys.put(11, "parentVM");
            sKeys.put(12, "popupFixedListener");
            sKeys.put(13, "popupVariableListener");
            sKeys.put(14, "qrcodeStr");
            sKeys.put(15, "rightListener");
            sKeys.put(16, "title");
            sKeys.put(17, "titleLeft");
            sKeys.put(18, "titleLeftDrawable");
            sKeys.put(19, "titleLeftDrawableDirection");
            sKeys.put(20, "titleLeftDrawablePadding");
            sKeys.put(21, "titleRight");
            sKeys.put(22, "titleRightColor");
            sKeys.put(23, "titleRightDrawable");
            sKeys.put(24, "titleRightDrawableDirection");
            sKeys.put(25, "titleRightDrawablePadding");
            sKeys.put(26, "titleRightSize");
            sKeys.put(27, "titlecolor");
            sKeys.put(28, "toolunderlinehide");
            sKeys.put(29, "variableListener");
        }
    }

    /**
     * Inverse of the tag check in getDataBinder: each "layout/<name>_0" tag maps to its R.layout
     * id, covering the same ten layouts as INTERNAL_LAYOUT_ID_LOOKUP. A new layout needs matching
     * entries here, in that table and in the switch.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/identificationningxia_apply_edit_fragment_0", R.layout.identificationningxia_apply_edit_fragment);
            sKeys.put("layout/identificationningxia_apply_item_images_0", R.layout.identificationningxia_apply_item_images);
            sKeys.put("layout/identificationningxia_apply_item_images_item_0", R.layout.identificationningxia_apply_item_images_item);
            sKeys.put("layout/identificationningxia_apply_item_input_0", R.layout.identificationningxia_apply_item_input);
            sKeys.put("layout/identificationningxia_apply_item_remark_0", R.layout.identificationningxia_apply_item_remark);
            sKeys.put("layout/identificationningxia_apply_item_selector_0", R.layout.identificationningxia_apply_item_selector);
            sKeys.put("layout/identificationningxia_home_fragment_0", R.layout.identificationningxia_home_fragment);
            sKeys.put("layout/identificationningxia_home_head_0", R.layout.identificationningxia_home_head);
            sKeys.put("layout/identificationningxia_home_item_entry_0", R.layout.identificationningxia_home_item_entry);
            sKeys.put("layout/identificationningxia_status_fragment_0", R.layout.identificationningxia_status_fragment);
        }
    }
}
