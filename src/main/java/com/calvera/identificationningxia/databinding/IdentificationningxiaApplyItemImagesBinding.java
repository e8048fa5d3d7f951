/*
 * Declares the binding for a layout with a root RelativeLayout, an image RecyclerView, and title
 * and content text views. It has two bindable inputs, a hidden flag and an ImageField model, whose
 * setters the generated subclass implements to record the value and schedule a rebind.
 */
package com.calvera.identificationningxia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.expert.apply.field.ImageField;

public abstract class IdentificationningxiaApplyItemImagesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  /**
   * A primitive boolean, so it is false until setHidden is called.
   */
  @Bindable
  public boolean hidden;

  @Bindable
  public ImageField model;

  public IdentificationningxiaApplyItemImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, RecyclerView imageList, TextView titleView,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageList = imageList;
    this.titleView = titleView;
    this.contentView = contentView;
  }

  public abstract void setHidden(boolean hidden);

  public abstract void setModel(@Nullable ImageField model);

  public static final int defaultValue = 0;
}
