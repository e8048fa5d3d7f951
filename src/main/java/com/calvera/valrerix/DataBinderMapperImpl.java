/*
 * Resolves data-binding classes for this module's seven layouts: a layout resource ID is first
 * narrowed to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then the inflated root view's
 * tag is checked against the expected layout tag before the matching binding is built.
 * InnerLayoutIdLookup gives the reverse path from such a tag back to a resource ID, and
 * InnerBrLookup turns binding variable IDs into their names. Dependent mappers are gathered
 * through StringUtils when the binding framework asks for them. The lookup tables are filled once
 * in static initializers and are not changed anywhere here.
 */
package com.calvera.valrerix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.valrerix.databinding.ValrerixCardItemBindingImpl;
import com.calvera.valrerix.databinding.ValrerixFragmentDetailBindingImpl;
import com.calvera.valrerix.databinding.ValrerixFragmentMainListBindingImpl;
import com.calvera.valrerix.databinding.ValrerixFragmentOrderCreateListBindingImpl;
import com.calvera.valrerix.databinding.ValrerixMainItemBindingImpl;
import com.calvera.valrerix.databinding.ValrerixRecordItemBindingImpl;
import com.calvera.valrerix.databinding.ValrerixRecordListBindingImpl;

import app.support.collection.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1; 0, the lookup's value for an unknown ID, fails the
   * greater-than-zero check in getDataBinder.
   */
  private static final int LAYOUT_HUAYICARDITEM = 1;
  private static final int LAYOUT_HUAYIFRAGMENTDETAIL = 2;
  private static final int LAYOUT_HUAYIFRAGMENTMAINLIST = 3;
  private static final int LAYOUT_HUAYIFRAGMENTORDERCREATELIST = 4;
  private static final int LAYOUT_HUAYIMAINITEM = 5;
  private static final int LAYOUT_HUAYIRECORDITEM = 6;
  private static final int LAYOUT_HUAYIRECORDLIST = 7;
  /**
   * Maps resource IDs to the local numbers above; the capacity of 7 matches the seven entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.valrerix_card_item, LAYOUT_HUAYICARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.valrerix_fragment_detail, LAYOUT_HUAYIFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.valrerix_fragment_main_list, LAYOUT_HUAYIFRAGMENTMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.valrerix_fragment_order_create_list, LAYOUT_HUAYIFRAGMENTORDERCREATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.valrerix_main_item, LAYOUT_HUAYIMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.valrerix_record_item, LAYOUT_HUAYIRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.valrerix_record_list, LAYOUT_HUAYIRECORDLIST);
  }
  /**
   * A new binding object is built on every call; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an ID not in the table, so layouts from other modules skip
    // the tag checks and end in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Binding needs the tag written into the layout root, so a view without one is rejected
      // rather than matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HUAYICARDITEM: {
          // For example R.layout.valrerix_card_item maps to 1 here, and only a root tagged with
          // exactly this string yields the card item binding; any other tag throws below, naming
          // the layout and the tag received.
          if ("layout/valrerix_card_item_0".equals(tag)) {
            return new ValrerixCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for valrerix_card_item is invalid. Received: ", tag));
        }
        case  LAYOUT_HUAYIFRAGMENTDETAIL: {
          if ("layout/valrerix_fragment_detail_0".equals(tag)) {
            return new ValrerixFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for valrerix_fragment_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_HUAYIFRAGMENTMAINLIST: {
          if ("layout/valrerix_fragment_main_list_0".equals(tag)) {
            return new ValrerixFragmentMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for valrerix_fragment_main_list is invalid. Received: ", tag));
        }
        case  LAYOUT_HUAYIFRAGMENTORDERCREATELIST: {
          if ("layout/valrerix_fragment_order_create_list_0".equals(tag)) {
            return new ValrerixFragmentOrderCreateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for valrerix_fragment_order_create_list is invalid. Received: ", tag));
        }
        case  LAYOUT_HUAYIMAINITEM: {
          if ("layout/valrerix_main_item_0".equals(tag)) {
            return new ValrerixMainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for valrerix_main_item is invalid. Received: ", tag));
        }
        case  LAYOUT_HUAYIRECORDITEM: {
          if ("layout/valrerix_record_item_0".equals(tag)) {
            return new ValrerixRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for valrerix_record_item is invalid. Received: ", tag));
        }
        case  LAYOUT_HUAYIRECORDLIST: {
          if ("layout/valrerix_record_list_0".equals(tag)) {
            return new ValrerixRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for valrerix_record_list is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout ID is not in the table, since every registered number has a
    // case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read when several root views are given.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a registered layout whose first view carries a tag falls
      // through to null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID outside 0 to 26, so callers get null for unknown
    // variables.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 only sizes the list; StringUtils.addMapperDependencies decides how
    // many mappers it holds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    StringUtils.addMapperDependencies(result);
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is the _all entry, and the other IDs follow the variable names in character order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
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

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags checked in getDataBinder, each mapped back to the resource ID it was
     * tagged for, so getLayoutId and getDataBinder agree for every layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/valrerix_card_item_0", com.calvera.valrerix.R.layout.valrerix_card_item);
      sKeys.put("layout/valrerix_fragment_detail_0", com.calvera.valrerix.R.layout.valrerix_fragment_detail);
      sKeys.put("layout/valrerix_fragment_main_list_0", com.calvera.valrerix.R.layout.valrerix_fragment_main_list);
      sKeys.put("layout/valrerix_fragment_order_create_list_0", com.calvera.valrerix.R.layout.valrerix_fragment_order_create_list);
      sKeys.put("layout/valrerix_main_item_0", com.calvera.valrerix.R.layout.valrerix_main_item);
      sKeys.put("layout/valrerix_record_item_0", com.calvera.valrerix.R.layout.valrerix_record_item);
      sKeys.put("layout/valrerix_record_list_0", com.calvera.valrerix.R.layout.valrerix_record_list);
    }
  }
}
