/*
 * Abstract binding for the apply edit screen: a root LinearLayout holding a RecyclerView, with a
 * MedicineApplyEditVM view model and an EditItemListener as bindable variables.
 */
package com.calvera.medicine.nanjing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.medicine.nanjing.ui.apply.edit.MedicineApplyEditVM;

public abstract class MedicinenanjingApplyEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public bindable field that changes only through the abstract setter; it holds whatever was
   * last set, which can be null.
   */
  @Bindable
  public MedicineApplyEditVM viewModel;

  @Bindable
  public MedicineApplyEditVM.EditItemListener listener;

  /**
   * Keeps both views passed in as final fields; unlike the other abstract bindings in this
   * package, it declares no DEFAULT_ID constant.
   */
  public MedicinenanjingApplyEditFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MedicineApplyEditVM viewModel);

  public abstract void setListener(@Nullable MedicineApplyEditVM.EditItemListener listener);
}
