/*
 * Resolves this module's data-binding classes for three layouts. getDataBinder maps the global
 * layout id to a small local id, checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from tag to layout id, and convertBrIdToString turns a BR
 * variable id into its name. Unknown layouts and ids give null or 0 rather than an error.
 */
package com.calvera.edu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.edu.databinding.EduMedicalItemMainEntryBindingImpl;
import com.calvera.edu.databinding.EduMedicalItemMainNewsBindingImpl;
import com.calvera.edu.databinding.ToolsActivityWebBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layouts and root view tags to their binding classes, and variable ids to
 * names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_EDUMEDICALITEMMAINENTRY = 1;

  private static final int LAYOUT_EDUMEDICALITEMMAINNEWS = 2;

  private static final int LAYOUT_TOOLSACTIVITYWEB = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edu_medical_item_main_entry, LAYOUT_EDUMEDICALITEMMAINENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edu_medical_item_main_news, LAYOUT_EDUMEDICALITEMMAINNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_activity_web, LAYOUT_TOOLSACTIVITYWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that this module does not own maps to 0, skips every check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag decides whether the view fits the binding class, so a root with no tag is rejected
      // outright.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EDUMEDICALITEMMAINENTRY: {
          // Only the exact tag ending in _0 is accepted, and any other tag for this layout throws
          // IllegalArgumentException.
          if ("layout/edu_medical_item_main_entry_0".equals(tag)) {
            return new EduMedicalItemMainEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edu_medical_item_main_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUMEDICALITEMMAINNEWS: {
          if ("layout/edu_medical_item_main_news_0".equals(tag)) {
            return new EduMedicalItemMainNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edu_medical_item_main_news is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLSACTIVITYWEB: {
          if ("layout/tools_activity_web_0".equals(tag)) {
            return new ToolsActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tools_activity_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts can be bound from several root views, so this returns null for every
    // layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not among the three registered ids gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.model, "model");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/edu_medical_item_main_entry_0", R.layout.edu_medical_item_main_entry);
      sKeys.put("layout/edu_medical_item_main_news_0", R.layout.edu_medical_item_main_news);
      sKeys.put("layout/tools_activity_web_0", R.layout.tools_activity_web);
    }
  }
}
