/*
 * Data binding mapper for three layouts: toolbar, share window and crop photo. getDataBinder turns
 * a layout id into a local code and, after checking the root view's tag, builds the matching
 * binding class. getLayoutId maps a tag back to a layout id, and convertBrIdToString names BR
 * variable ids. Tags have the form layout/<name>_0 in both directions.
 */
package com.calvera.baseresource;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.databinding.BindBaseShareWindowBindingImpl;
import com.calvera.baseresource.databinding.ActivityBaseCropPhotoBindingImpl;
import com.calvera.baseresource.databinding.BindBaseToolbarBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layouts and root view tags to their binding classes, and variable ids to
 * names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 below
   * means a layout this mapper does not own.
   */
  private static final int LAYOUT_BINDBASETOOLBAR = 1;

  private static final int LAYOUT_BINDBASESHAREWINDOW = 2;
  private static final int LAYOUT_ACTIVITYBASECROPPHOTO = 3;

  /**
   * Sized for the three layouts registered in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_base_toolbar, LAYOUT_BINDBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_base_share_window, LAYOUT_BINDBASESHAREWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_crop_photo, LAYOUT_ACTIVITYBASECROPPHOTO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from elsewhere maps to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched, so it fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BINDBASETOOLBAR: {
          // Only the exact tag is accepted. For example, a root tagged layout/bind_base_toolbar_0
          // gets a BindBaseToolbarBindingImpl, and any other tag throws with the received value.
          if ("layout/bind_base_toolbar_0".equals(tag)) {
            return new BindBaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDBASESHAREWINDOW: {
          if ("layout/bind_base_share_window_0".equals(tag)) {
            return new BindBaseShareWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_base_share_window is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASECROPPHOTO: {
          if ("layout/activity_base_crop_photo_0".equals(tag)) {
            return new ActivityBaseCropPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_crop_photo is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts is mapped from multiple roots, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Kept in a nested class so the table is built on first use. Its 21 entries match the 21 BR
   * fields one for one.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.backgroundColor, "backgroundColor");
      sKeys.put(BR.closeAction, "closeAction");
      sKeys.put(BR.menuAction, "menuAction");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.optionAction, "optionAction");
      sKeys.put(BR.subtitle, "subtitle");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.icon, "icon");
      sKeys.put(BR.iconMode, "iconMode");
      sKeys.put(BR.drawablePadding, "drawablePadding");
      sKeys.put(BR.summary, "summary");
      sKeys.put(BR.textColor, "textColor");
      sKeys.put(BR.leftIcon, "leftIcon");
      sKeys.put(BR.kind, "kind");
      sKeys.put(BR.iconPadding, "iconPadding");
      sKeys.put(BR.textSize, "textSize");
      sKeys.put(BR.titleColor, "titleColor");
      sKeys.put(BR.showDivider, "showDivider");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Its keys are the same tag strings checked in getDataBinder. For example,
   * layout/bind_base_share_window_0 resolves to R.layout.bind_base_share_window.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/bind_base_toolbar_0", R.layout.bind_base_toolbar);
      sKeys.put("layout/bind_base_share_window_0", R.layout.bind_base_share_window);
      sKeys.put("layout/activity_base_crop_photo_0", R.layout.activity_base_crop_photo);
    }
  }
}
