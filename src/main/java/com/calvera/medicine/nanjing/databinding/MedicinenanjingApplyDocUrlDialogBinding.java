/*
 * Abstract binding for the copy-URL dialog layout. It exposes six of the layout's views as final
 * fields and holds an ApplyFormState view model and a CopyCallback listener, which the concrete
 * subclass binds to those views.
 */
package com.calvera.medicine.nanjing.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.medicine.nanjing.ui.apply.edit.ApplyFormState;

public abstract class MedicinenanjingApplyDocUrlDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView urlView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout alertContainer;

  @NonNull
  public final TextView titleView;

  @Bindable
  public ApplyFormState viewModel;

  @Bindable
  public ApplyFormState.CopyCallback listener;

  /**
   * Takes eight views but keeps only six; baseAlertBtnContainer and baseAlertParent are not stored
   * in fields.
   */
  public MedicinenanjingApplyDocUrlDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseAlertBtnContainer, TextView confirmButton,
      TextView cancelButton, TextView urlView, View divider, RelativeLayout baseAlertParent,
      FrameLayout alertContainer, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.urlView = urlView;
    this.divider = divider;
    this.alertContainer = alertContainer;
    this.titleView = titleView;
  }

  /**
   * Both setters accept null. In the implementation, a null view model empties the bound texts and
   * hides both buttons, because every value it reads becomes null.
   */
  public abstract void setViewModel(@Nullable ApplyFormState viewModel);

  public abstract void setListener(@Nullable ApplyFormState.CopyCallback listener);
}
