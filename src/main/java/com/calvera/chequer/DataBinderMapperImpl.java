/*
 * Resolves this module's three layouts to their binding classes. getDataBinder turns an app layout
 * id into a local code 1 to 3, checks that the root view's tag matches the expected string and
 * constructs the matching implementation. getLayoutId maps a tag back to a layout id.
 * convertBrIdToString knows only the _all variable.
 */
package com.calvera.chequer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.chequer.databinding.ChequerFragmentDetailBindingImpl;
import com.calvera.chequer.databinding.ChequerItemEntryBindingImpl;
import com.calvera.chequer.databinding.ChequerItemMediaBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layouts and root view tags to their binding classes, and variable ids to
 * names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes are nonzero because SparseIntArray.get returns 0 for unknown keys, and 0 marks a
   * layout from another module.
   */
  private static final int LAYOUT_CHEQUERFRAGMENTDETAIL = 1;

  private static final int LAYOUT_CHEQUERITEMENTRY = 2;

  private static final int LAYOUT_CHEQUERITEMMEDIA = 3;

  /**
   * Must hold one entry for each case in getDataBinder's switch.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chequer_fragment_detail, LAYOUT_CHEQUERFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chequer_item_entry, LAYOUT_CHEQUERITEMENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chequer_item_media, LAYOUT_CHEQUERITEMMEDIA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id from outside this module gives 0 and reaches the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHEQUERFRAGMENTDETAIL: {
          // For example, a view inflated from chequer_item_entry but tagged for chequer_item_media
          // fails its own case's check and throws.
          if ("layout/chequer_fragment_detail_0".equals(tag)) {
            return new ChequerFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chequer_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CHEQUERITEMENTRY: {
          if ("layout/chequer_item_entry_0".equals(tag)) {
            return new ChequerItemEntryBindingImpl(component, view);
          }
          // The message includes the received tag so the mismatched layout can be identified.
          throw new IllegalArgumentException("The tag for chequer_item_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_CHEQUERITEMMEDIA: {
          if ("layout/chequer_item_media_0".equals(tag)) {
            return new ChequerItemMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chequer_item_media is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views, so this is always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The key is written as the literal 0, which is the id of _all.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tags checked in getDataBinder; a mismatch makes getLayoutId return 0 for
     * a valid layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/chequer_fragment_detail_0", R.layout.chequer_fragment_detail);
      sKeys.put("layout/chequer_item_entry_0", R.layout.chequer_item_entry);
      sKeys.put("layout/chequer_item_media_0", R.layout.chequer_item_media);
    }
  }
}
