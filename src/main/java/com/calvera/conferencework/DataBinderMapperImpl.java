/*
 * Links the activity_bottom_dialog layout to its binding class and turns variable ids into names.
 * getDataBinder accepts that layout only when the root view's tag matches, throws on a wrong tag
 * and returns null for any other layout. getLayoutId maps the same tag back to the layout id, and
 * convertBrIdToString looks ids up in InnerBrLookup.
 */
package com.calvera.conferencework;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.conferencework.databinding.ActivityBottomDialogBindingImpl;
import com.calvera.ningxia.R;

import java.util.HashMap;

/**
 * Maps this module's layouts and root view tags to their binding classes, and variable ids to
 * names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_bottom_dialog) {
      final Object tag = view.getTag();
      // The tag must equal this string exactly. Any other tag on this layout throws instead of
      // returning null.
      if ("layout/activity_bottom_dialog_0".equals(tag)) {
        return new ActivityBottomDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_bottom_dialog is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are never resolved here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any other tag gives 0.
    return "layout/activity_bottom_dialog_0".equals(tag) ? R.layout.activity_bottom_dialog : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry, such as 3, gives null, because SparseArray.get returns null for missing
    // keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Capacity 3 fits the three ids put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
