/*
 * Maps this module's layout resources to binding classes so a binding of the right type can be
 * built for an inflated view. A layout resource id is first translated through layoutIds into a
 * small local constant, which picks a switch branch; the root view's tag must then equal the
 * expected "layout/<name>_0" string before the matching binding is constructed. getLayoutId walks
 * the other way, from tag string to resource id, and convertBrIdToString turns a numeric
 * bindable-property id into its name. collectDependencies returns a list that OutlineHelper adds
 * further mappers to. All lookup tables are static and are filled once, when their class
 * initializes.
 */
package com.calvera.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.home.databinding.BindEntryNewsMainBindingImpl;
import com.calvera.home.databinding.BindEntrySimpleMainBindingImpl;
import com.calvera.home.databinding.BindEntryViewMainBindingImpl;
import com.calvera.home.databinding.BindItemEntryNewsBindingImpl;
import com.calvera.home.databinding.BindItemEntrySimpleBindingImpl;
import com.calvera.home.databinding.BindItemEntryViewBindingImpl;
import com.calvera.home.databinding.BindItemEntryViewIndicatorBindingImpl;
import com.calvera.home.databinding.DialogVipMainBindingImpl;
import com.calvera.home.databinding.HomeFragmentMainBindingImpl;
import com.calvera.home.databinding.HomeFragmentOnlineActivityBindingImpl;
import com.calvera.home.databinding.HomeHainanFragmentStructureBindingImpl;
import com.calvera.home.databinding.HomeHainanFragmentStructureTabBindingImpl;
import com.calvera.home.databinding.HomeHainanUnitFragmentBindingImpl;
import com.calvera.home.databinding.HomeHainanUnitItemEntryHainanBindingImpl;
import com.calvera.home.databinding.HomeNewsItemListBindingImpl;
import com.calvera.home.databinding.HomeNoticeItemBindingImpl;
import com.calvera.home.databinding.HomeNoticeListBindingImpl;
import com.calvera.home.databinding.HomeNoticeTabBindingImpl;

import common.support.outline.helper.OutlineHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here must appear in three places that are kept in step by hand: a local
 * constant with its layoutIds entry, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants run from 1 to 18 with no gaps; 0 is left unused because SparseIntArray.get
     * returns 0 for a missing key, so 0 has to mean "not a layout of this module".
     */
    private static final int LAYOUT_BINDENTRYNEWSMAIN = 1;

    private static final int LAYOUT_BINDENTRYSIMPLEMAIN = 2;

    private static final int LAYOUT_BINDENTRYVIEWMAIN = 3;

    private static final int LAYOUT_BINDITEMENTRYNEWS = 4;

    private static final int LAYOUT_BINDITEMENTRYSIMPLE = 5;

    private static final int LAYOUT_BINDITEMENTRYVIEW = 6;

    private static final int LAYOUT_BINDITEMENTRYVIEWINDICATOR = 7;

    private static final int LAYOUT_DIALOGVIPMAIN = 8;

    private static final int LAYOUT_HOMEFRAGMENTMAIN = 9;

    private static final int LAYOUT_HOMEFRAGMENTONLINEACTIVITY = 10;

    private static final int LAYOUT_HOMEHAINANFRAGMENTSTRUCTURE = 11;

    private static final int LAYOUT_HOMEHAINANFRAGMENTSTRUCTURETAB = 12;

    private static final int LAYOUT_HOMEHAINANUNITFRAGMENT = 13;

    private static final int LAYOUT_HOMEHAINANUNITITEMENTRYHAINAN = 14;

    private static final int LAYOUT_HOMENEWSITEMLIST = 15;

    private static final int LAYOUT_HOMENOTICEITEM = 16;

    private static final int LAYOUT_HOMENOTICELIST = 17;

    private static final int LAYOUT_HOMENOTICETAB = 18;

    /**
     * The initial capacity of 18 matches the number of entries put below; the array is public and
     * mutable, so any code that writes to it changes which layouts getDataBinder recognises.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(18);

    static {
        // Keys are the resource ids generated in R and values are the local constants, so the
        // switch can use small fixed case labels instead of resource ids, which are not
        // compile-time constants here.
        layoutIds.put(R.layout.bind_entry_news_main, LAYOUT_BINDENTRYNEWSMAIN);
        layoutIds.put(R.layout.bind_entry_simple_main, LAYOUT_BINDENTRYSIMPLEMAIN);
        layoutIds.put(R.layout.bind_entry_view_main, LAYOUT_BINDENTRYVIEWMAIN);
        layoutIds.put(R.layout.bind_item_entry_news, LAYOUT_BINDITEMENTRYNEWS);
        layoutIds.put(R.layout.bind_item_entry_simple, LAYOUT_BINDITEMENTRYSIMPLE);
        layoutIds.put(R.layout.bind_item_entry_view, LAYOUT_BINDITEMENTRYVIEW);
        layoutIds.put(R.layout.bind_item_entry_view_indicator, LAYOUT_BINDITEMENTRYVIEWINDICATOR);
        layoutIds.put(R.layout.dialog_vip_main, LAYOUT_DIALOGVIPMAIN);
        layoutIds.put(R.layout.home_fragment_main, LAYOUT_HOMEFRAGMENTMAIN);
        layoutIds.put(R.layout.home_fragment_online_activity, LAYOUT_HOMEFRAGMENTONLINEACTIVITY);
        layoutIds.put(R.layout.home_hainan_fragment_structure, LAYOUT_HOMEHAINANFRAGMENTSTRUCTURE);
        layoutIds.put(R.layout.home_hainan_fragment_structure_tab, LAYOUT_HOMEHAINANFRAGMENTSTRUCTURETAB);
        layoutIds.put(R.layout.home_hainan_unit_fragment, LAYOUT_HOMEHAINANUNITFRAGMENT);
        layoutIds.put(R.layout.home_hainan_unit_item_entry_hainan, LAYOUT_HOMEHAINANUNITITEMENTRYHAINAN);
        layoutIds.put(R.layout.home_news_item_list, LAYOUT_HOMENEWSITEMLIST);
        layoutIds.put(R.layout.home_notice_item, LAYOUT_HOMENOTICEITEM);
        layoutIds.put(R.layout.home_notice_list, LAYOUT_HOMENOTICELIST);
        layoutIds.put(R.layout.home_notice_tab, LAYOUT_HOMENOTICETAB);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0, which fails the check below, so the method falls through
        // to return null without ever reading the view's tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to belong to this mapper; views of
            // other layouts are never inspected.
            final Object tag = view.getTag();
            if(tag == null) {
                // A recognised layout whose root view carries no tag is treated as a hard error
                // instead of returning null, so the failure surfaces at once rather than as a
                // missing binding.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, the layout name with the "_0" suffix, and
            // anything else throws with the received tag in the message. Example: layoutId
            // R.layout.dialog_vip_main maps to 8, selects the LAYOUT_DIALOGVIPMAIN case, and a tag
            // of "layout/dialog_vip_main_0" produces a DialogVipMainBindingImpl.
            switch(localizedLayoutId) {
                case  LAYOUT_BINDENTRYNEWSMAIN: {
                    // equals is called on the literal, so a tag of any type can be compared
                    // without a cast; a tag that is not a String of exactly this text never
                    // matches and leads to the exception below.
                    if ("layout/bind_entry_news_main_0".equals(tag)) {
                        return new BindEntryNewsMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bind_entry_news_main is invalid. Received: " + tag);
                }
                case  LAYOUT_BINDENTRYSIMPLEMAIN: {
                    if ("layout/bind_entry_simple_main_0".equals(tag)) {
                        return new BindEntrySimpleMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bind_entry_simple_main is invalid. Received: " + tag);
                }
                case  LAYOUT_BINDENTRYVIEWMAIN: {
                    if ("layout/bind_entry_view_main_0".equals(tag)) {
                        return new BindEntryViewMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bind_entry_view_main is invalid. Received: " + tag);
                }
                case  LAYOUT_BINDITEMENTRYNEWS: {
                    if ("layout/bind_item_entry_news_0".equals(tag)) {
                        return new BindItemEntryNewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bind_item_entry_news is invalid. Received: " + tag);
                }
                case  LAYOUT_BINDITEMENTRYSIMPLE: {
                    if ("layout/bind_item_entry_simple_0".equals(tag)) {
                        return new BindItemEntrySimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bind_item_entry_simple is invalid. Received: " + tag);
                }
                case  LAYOUT_BINDITEMENTRYVIEW: {
                    if ("layout/bind_item_entry_view_0".equals(tag)) {
                        return new BindItemEntryViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bind_item_entry_view is invalid. Received: " + tag);
                }
                case  LAYOUT_BINDITEMENTRYVIEWINDICATOR: {
                    if ("layout/bind_item_entry_view_indicator_0".equals(tag)) {
                        return new BindItemEntryViewIndicatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bind_item_entry_view_indicator is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVIPMAIN: {
                    if ("layout/dialog_vip_main_0".equals(tag)) {
                        return new DialogVipMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vip_main is invalid. Received: " + tag);
                }
                // Same pattern as every other case: on a matching tag the binding is constructed
                // from the component and the root view, and otherwise the method throws rather
                // than falling through to the next case.
                case  LAYOUT_HOMEFRAGMENTMAIN: {
                    if ("layout/home_fragment_main_0".equals(tag)) {
                        return new HomeFragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEFRAGMENTONLINEACTIVITY: {
                    if ("layout/home_fragment_online_activity_0".equals(tag)) {
                        return new HomeFragmentOnlineActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_online_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEHAINANFRAGMENTSTRUCTURE: {
                    if ("layout/home_hainan_fragment_structure_0".equals(tag)) {
                        return new HomeHainanFragmentStructureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_hainan_fragment_structure is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEHAINANFRAGMENTSTRUCTURETAB: {
                    if ("layout/home_hainan_fragment_structure_tab_0".equals(tag)) {
                        return new HomeHainanFragmentStructureTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_hainan_fragment_structure_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEHAINANUNITFRAGMENT: {
                    if ("layout/home_hainan_unit_fragment_0".equals(tag)) {
                        return new HomeHainanUnitFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_hainan_unit_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEHAINANUNITITEMENTRYHAINAN: {
                    if ("layout/home_hainan_unit_item_entry_hainan_0".equals(tag)) {
                        return new HomeHainanUnitItemEntryHainanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_hainan_unit_item_entry_hainan is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMENEWSITEMLIST: {
                    if ("layout/home_news_item_list_0".equals(tag)) {
                        return new HomeNewsItemListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_news_item_list is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMENOTICEITEM: {
                    if ("layout/home_notice_item_0".equals(tag)) {
                        return new HomeNoticeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_notice_item is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMENOTICELIST: {
                    if ("layout/home_notice_list_0".equals(tag)) {
                        return new HomeNoticeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_notice_list is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMENOTICETAB: {
                    if ("layout/home_notice_tab_0".equals(tag)) {
                        return new HomeNoticeTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_notice_tab is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId has no entry in layoutIds, because every case inside the
        // switch either returns or throws.
        return null;
    }

    /**
     * Multi-root variant of the lookup; for this module it never builds a binding and always
     * returns null, though it still insists that the first view of a known layout carries a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns early, which also keeps the views[0] access below from
        // throwing an index exception.
        if(views == null || views.length == 0) {
            return null;
        }
        // As in the single-view method, 0 means the layout is not one of this module's, and the
        // tag check is skipped.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same "not found" value that getDataBinder relies on from
        // layoutIds.
        if (tag == null) {
            return 0;
        }
        // An unknown tag returns a null Integer from the map; the ternary turns that into 0
        // instead of unboxing null, which would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so any id outside 0 to 26 yields
        // null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 is only an initial size; the list grows if more mappers are added to
        // it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The list is returned exactly as OutlineHelper leaves it, so the dependencies come
        // entirely from that call.
        OutlineHelper.addDependencies(result);
        return result;
    }

    /**
     * Reverse of the tag checks in getDataBinder: each key here is the one string a switch case
     * accepts, so a layout added there needs its tag added here too. As a static nested class, the
     * table is only built the first time sKeys is used.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            // Example: "layout/home_notice_tab_0" maps to R.layout.home_notice_tab, whose
            // layoutIds entry is 18, so getLayoutId followed by getDataBinder reaches the
            // LAYOUT_HOMENOTICETAB case.
            sKeys.put("layout/bind_entry_news_main_0", R.layout.bind_entry_news_main);
            sKeys.put("layout/bind_entry_simple_main_0", R.layout.bind_entry_simple_main);
            sKeys.put("layout/bind_entry_view_main_0", R.layout.bind_entry_view_main);
            sKeys.put("layout/bind_item_entry_news_0", R.layout.bind_item_entry_news);
            sKeys.put("layout/bind_item_entry_simple_0", R.layout.bind_item_entry_simple);
            sKeys.put("layout/bind_item_entry_view_0", R.layout.bind_item_entry_view);
            sKeys.put("layout/bind_item_entry_view_indicator_0", R.layout.bind_item_entry_view_indicator);
            sKeys.put("layout/dialog_vip_main_0", R.layout.dialog_vip_main);
            sKeys.put("layout/home_fragment_main_0", R.layout.home_fragment_main);
            sKeys.put("layout/home_fragment_online_activity_0", R.layout.home_fragment_online_activity);
            sKeys.put("layout/home_hainan_fragment_structure_0", R.layout.home_hainan_fragment_structure);
            sKeys.put("layout/home_hainan_fragment_structure_tab_0", R.layout.home_hainan_fragment_structure_tab);
            sKeys.put("layout/home_hainan_unit_fragment_0", R.layout.home_hainan_unit_fragment);
            sKeys.put("layout/home_hainan_unit_item_entry_hainan_0", R.layout.home_hainan_unit_item_entry_hainan);
            sKeys.put("layout/home_news_item_list_0", R.layout.home_news_item_list);
            sKeys.put("layout/home_notice_item_0", R.layout.home_notice_item);
            sKeys.put("layout/home_notice_list_0", R.layout.home_notice_list);
            sKeys.put("layout/home_notice_tab_0", R.layout.home_notice_tab);
        }
    }

    /**
     * Table from numeric bindable-property ids to their names, used only by convertBrIdToString;
     * its 27 entries cover ids 0 through 26 with no gaps, matching the initial capacity.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(27);

        static {
            // Id 0 is the name "_all"; the remaining ids follow the alphabetical order of the
            // property names, from "background" at 1 to "variableListener" at 26.
            sKeys.put(0, "_all");
            sKeys.put(1, "background");
            sKeys.put(2, "btnName");
            sKeys.put(3, "centerListener");
            sKeys.put(4, "fixedListener");
            sKeys.put(5, "leftListener");
            sKeys.put(6, "listener");
            sKeys.put(7, "message");
            sKeys.put(8, "model");
            sKeys.put(9, "popupFixedListener");
            sKeys.put(10, "popupVariableListener");
            sKeys.put(11, "qrcodeStr");
            sKeys.put(12, "rightListener");
            sKeys.put(13, "title");
            sKeys.put(14, "titleLeft");
            sKeys.put(15, "titleLeftDrawable");
            sKeys.put(16, "titleLeftDrawableDirection");
            sKeys.put(17, "titleLeftDrawablePadding");
            sKeys.put(18, "titleRight");
            sKeys.put(19, "titleRightColor");
            sKeys.put(20, "titleRightDrawable");
            sKeys.put(21, "titleRightDrawableDirection");
            sKeys.put(22, "titleRightDrawablePadding");
            sKeys.put(23, "titleRightSize");
            sKeys.put(24, "titlecolor");
            sKeys.put(25, "toolunderlinehide");
            sKeys.put(26, "variableListener");
        }
    }
}
