/*
 * Abstract binding for one project row. It keeps the intro text view and two bindable variables,
 * the row's model and its click listener, and can inflate the row layout itself through
 * DataBindingUtil.
 */
package com.calvera.valrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.valrerix.R;

import valrerix.ui.project.ProjectItemViewModel;

/**
 * Binding of valrerix_main_item: one project row.
 */
public abstract class ValrerixMainItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView introText;

    /**
     * Its four LiveData fields fill the row's text views in the subclass, and it is handed back to
     * the listener on click.
     */
    @Bindable
    public ProjectItemViewModel mModel;

    @Bindable
    public ProjectItemViewModel.ProjectItemListener mListener;

    public ValrerixMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView introText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introText = introText;
    }

    public abstract void setModel(@Nullable ProjectItemViewModel model);

    public abstract void setListener(@Nullable ProjectItemViewModel.ProjectItemListener listener);

    @NonNull
    public static ValrerixMainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.valrerix_main_item, root, attachToRoot);
    }
}
