/*
 * Abstract binding holder for the date picker layout, exposing its three text views and four
 * wheels as final fields. BaseViewLibDatePickerBindingImpl finds each view by id and passes them
 * to this constructor in a fixed order. The NonNull marks mean each of these views is expected to
 * be present in the layout.
 */
package com.calvera.baselibrary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import wheelview.view.WheelView;

/**
 * Binding of base_view_lib_date_picker: title, cancel and confirm, and the year, month, day and
 * am/pm wheels.
 */
public abstract class BaseViewLibDatePickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WheelView wheelYear;
    @NonNull
    public final WheelView wheelMonth;
    @NonNull
    public final WheelView wheelDay;
    @NonNull
    public final WheelView wheelAmPm;

    /**
     * The view arguments are positional: cancel, confirm, title, then the year, month, day and
     * am/pm wheels. Swapping two arguments of the same type would still compile but would wire the
     * wrong view to a field.
     */
    public BaseViewLibDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView btnCancel, TextView btnConfirm, TextView tvTitle,
                                        WheelView wheelYear, WheelView wheelMonth, WheelView wheelDay, WheelView wheelAmPm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvTitle = tvTitle;
        this.wheelYear = wheelYear;
        this.wheelMonth = wheelMonth;
        this.wheelDay = wheelDay;
        this.wheelAmPm = wheelAmPm;
    }
}
