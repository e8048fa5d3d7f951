/*
 * Resolves this module's two report-item layouts to their binding classes. A layout resource id is
 * first mapped to an internal constant, and the root view's tag must then match that layout's
 * expected tag before the binding is built. Separate tables map a tag back to its layout id and a
 * binding variable id to its name.
 */
package com.calvera.knowledge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.knowledge.databinding.ReportItemListBindingImpl;
import com.calvera.knowledge.databinding.ReportItemListSelectBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layouts and root view tags to their binding classes, and variable ids to
 * names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_REPORTITEMLIST = 1;

  private static final int LAYOUT_REPORTITEMLISTSELECT = 2;

  /**
   * Unknown layout ids read as 0 from this SparseIntArray, which the check in getDataBinder treats
   * as "not ours".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_item_list, LAYOUT_REPORTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_item_list_select, LAYOUT_REPORTITEMLISTSELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout outside this module returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The root tag is required, because it is what identifies which layout variant was
        // inflated.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REPORTITEMLIST: {
          // Only this exact tag is accepted, and any other tag throws rather than building the
          // wrong binding.
          if ("layout/report_item_list_0".equals(tag)) {
            return new ReportItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTITEMLISTSELECT: {
          if ("layout/report_item_list_select_0".equals(tag)) {
            return new ReportItemListSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_item_list_select is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has multiple root views, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null or unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for an id that is not in the table.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.vm, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/report_item_list_0", R.layout.report_item_list);
      sKeys.put("layout/report_item_list_select_0", R.layout.report_item_list_select);
    }
  }
}
