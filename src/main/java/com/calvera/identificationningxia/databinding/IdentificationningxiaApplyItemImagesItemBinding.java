/*
 * Declares the binding for a layout with one image view and three bindable inputs: an ImageField
 * model, an ImageItem handler and an ImageFieldCallback. The generated subclass implements the
 * three setters.
 */
package com.calvera.identificationningxia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.expert.apply.field.ImageField;

public abstract class IdentificationningxiaApplyItemImagesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public ImageField mModel;

  @Bindable
  public ImageField.ImageItem mItemHandler;

  @Bindable
  public ImageField.ImageFieldCallback mItemCallback;

  public IdentificationningxiaApplyItemImagesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setModel(@Nullable ImageField model);

  public abstract void setItemHandler(@Nullable ImageField.ImageItem itemHandler);

  public abstract void setItemCallback(@Nullable ImageField.ImageFieldCallback itemCallback);

  public static final int defaultValue = 0;
}
