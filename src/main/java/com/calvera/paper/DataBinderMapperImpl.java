/*
 * Maps this module's five data-binding layouts to their binding classes. A layout resource id is
 * first turned into a local code from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the expected "layout/..._0" string before building the
 * binding. getLayoutId does the reverse lookup from tag to resource id, and convertBrIdToString
 * turns binding variable ids into names. collectDependencies returns a list filled by
 * StringUtils.addMapperDependencies.
 */
package com.calvera.paper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.paper.databinding.FragmentPaperCheckMainBindingImpl;
import com.calvera.paper.databinding.FragmentPaperCheckResultDetailBindingImpl;
import com.calvera.paper.databinding.FragmentPaperCheckResultListBindingImpl;
import com.calvera.paper.databinding.ItemFragmentPaperCheckResultDetailBindingImpl;
import com.calvera.paper.databinding.ItemFragmentPaperCheckResultListBindingImpl;

import app.support.collection.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these five.
   */
  private static final int LAYOUT_FRAGMENTPAPERCHECKMAIN = 1;

  private static final int LAYOUT_FRAGMENTPAPERCHECKRESULTDETAIL = 2;

  private static final int LAYOUT_FRAGMENTPAPERCHECKRESULTLIST = 3;

  private static final int LAYOUT_ITEMFRAGMENTPAPERCHECKRESULTDETAIL = 4;

  private static final int LAYOUT_ITEMFRAGMENTPAPERCHECKRESULTLIST = 5;

  /**
   * Each resource id is mapped to its local code in the static block below, which is the key the
   * switch statements use.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paper_check_main, LAYOUT_FRAGMENTPAPERCHECKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paper_check_result_detail, LAYOUT_FRAGMENTPAPERCHECKRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paper_check_result_list, LAYOUT_FRAGMENTPAPERCHECKRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_paper_check_result_detail, LAYOUT_ITEMFRAGMENTPAPERCHECKRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_paper_check_result_list, LAYOUT_ITEMFRAGMENTPAPERCHECKRESULTLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, gives 0, skips the whole block
    // and ends in a null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag fails with a RuntimeException rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // In each case, a tag that differs from the expected string throws IllegalArgumentException
      // with the received tag in the message; only an exact match builds the binding.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPAPERCHECKMAIN: {
          if ("layout/fragment_paper_check_main_0".equals(tag)) {
            return new FragmentPaperCheckMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paper_check_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAPERCHECKRESULTDETAIL: {
          if ("layout/fragment_paper_check_result_detail_0".equals(tag)) {
            return new FragmentPaperCheckResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paper_check_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAPERCHECKRESULTLIST: {
          if ("layout/fragment_paper_check_result_list_0".equals(tag)) {
            return new FragmentPaperCheckResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paper_check_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTPAPERCHECKRESULTDETAIL: {
          if ("layout/item_fragment_paper_check_result_detail_0".equals(tag)) {
            return new ItemFragmentPaperCheckResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_paper_check_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTPAPERCHECKRESULTLIST: {
          if ("layout/item_fragment_paper_check_result_list_0".equals(tag)) {
            return new ItemFragmentPaperCheckResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_paper_check_result_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity only sizes the list; its contents come entirely from
    // addMapperDependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    StringUtils.addMapperDependencies(result);
    return result;
  }

  /**
   * Variable names indexed by id; 23 entries, ids 0 to 22, with 0 reserved for "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "btnName");
      sKeys.put(2, "titleRightDrawableDirection");
      sKeys.put(3, "listener");
      sKeys.put(4, "titleLeftDrawableDirection");
      sKeys.put(5, "title");
      sKeys.put(6, "message");
      sKeys.put(7, "titleLeftDrawablePadding");
      sKeys.put(8, "popupVariableListener");
      sKeys.put(9, "titleLeft");
      sKeys.put(10, "titleLeftDrawable");
      sKeys.put(11, "leftListener");
      sKeys.put(12, "titleRight");
      sKeys.put(13, "background");
      sKeys.put(14, "popupFixedListener");
      sKeys.put(15, "fixedListener");
      sKeys.put(16, "rightListener");
      sKeys.put(17, "model");
      sKeys.put(18, "titleRightDrawable");
      sKeys.put(19, "qrcodeStr");
      sKeys.put(20, "titleRightDrawablePadding");
      sKeys.put(21, "centerListener");
      sKeys.put(22, "variableListener");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each expected tag string points back to its layout
   * resource id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_paper_check_main_0", R.layout.fragment_paper_check_main);
      sKeys.put("layout/fragment_paper_check_result_detail_0", R.layout.fragment_paper_check_result_detail);
      sKeys.put("layout/fragment_paper_check_result_list_0", R.layout.fragment_paper_check_result_list);
      sKeys.put("layout/item_fragment_paper_check_result_detail_0", R.layout.item_fragment_paper_check_result_detail);
      sKeys.put("layout/item_fragment_paper_check_result_list_0", R.layout.item_fragment_paper_check_result_list);
    }
  }
}
