/*
 * Declares the binding for a layout that holds a RecyclerView, with two bindable inputs: an
 * ApplyExpertEditVM view model and its OnCompleteListener handler. The generated subclass
 * implements both setters, which store the value and schedule a rebind.
 */
package com.calvera.identificationningxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditVM;

public abstract class IdentificationningxiaApplyEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  public ApplyExpertEditVM mViewModel;

  @Bindable
  public ApplyExpertEditVM.OnCompleteListener mHandler;

  public IdentificationningxiaApplyEditFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable ApplyExpertEditVM viewModel);

  public abstract void setHandler(@Nullable ApplyExpertEditVM.OnCompleteListener handler);
}
