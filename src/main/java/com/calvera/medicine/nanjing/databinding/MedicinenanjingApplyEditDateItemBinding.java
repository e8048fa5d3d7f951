/*
 * Abstract binding for a date row in the apply edit form. It holds an ApplyFormItem view model and
 * an ItemListener and exposes no views as fields.
 */
package com.calvera.medicine.nanjing.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.medicine.nanjing.ui.apply.edit.ApplyFormItem;

public abstract class MedicinenanjingApplyEditDateItemBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  @Bindable
  public ApplyFormItem viewModel;

  @Bindable
  public ApplyFormItem.ItemListener listener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 3.
   */
  public MedicinenanjingApplyEditDateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ApplyFormItem viewModel);

  public abstract void setListener(@Nullable ApplyFormItem.ItemListener listener);
}
