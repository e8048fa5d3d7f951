/*
 * Gives typed access to the overtime form layout. It exposes four tappable TextViews for persons,
 * begin date, end date and day count, plus two EditTexts for place and remark. It also holds the
 * view model and a click listener, which a concrete subclass combines on each refresh. Callers
 * inflate it through a factory and then call setVm and setListener in either order, because each
 * call schedules a rebind.
 */
package com.calvera.oa.hainan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.oa.hainan.R;

/**
 * Binding of oa_hainan_fragment_overtime_detail: the overtime form (persons, place, dates, days, reason); the text boxes write into the view model.
 */
public abstract class OaHainanFragmentOvertimeDetailBinding extends ViewDataBinding {
    /**
     * Shows the selected persons; tapping it goes to the listener's person handler.
     */
    @NonNull
    public final android.widget.TextView persons;
    /**
     * Editable place field, kept in two-way sync with the view model's targetLocation.
     */
    @NonNull
    public final android.widget.EditText targetLocation;
    /**
     * Tapping this, or the end date or day count below, is forwarded to the listener together with
     * the view model.
     */
    @NonNull
    public final android.widget.TextView beginDate;
    @NonNull
    public final android.widget.TextView endDate;
    @NonNull
    public final android.widget.TextView leaveDay;
    /**
     * Editable remark, kept in two-way sync with the view model's businessRemark.
     */
    @NonNull
    public final android.widget.EditText businessRemark;

    /**
     * May be null; the subclass then shows placeholders and attaches no text watchers.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM mVm;
    /**
     * When it is null, the subclass removes the click handlers from the tappable fields.
     */
    @Bindable
    protected com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM.OvertimeDetailListener mListener;

    /**
     * Receives the six views already looked up, in the order persons, place, begin, end, days,
     * remark.
     */
    protected OaHainanFragmentOvertimeDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView persons, android.widget.EditText targetLocation, android.widget.TextView beginDate, android.widget.TextView endDate, android.widget.TextView leaveDay, android.widget.EditText businessRemark) {
        super(bindingComponent, root, localFieldCount);
        this.persons = persons;
        this.targetLocation = targetLocation;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.leaveDay = leaveDay;
        this.businessRemark = businessRemark;
    }

    /**
     * Abstract because the subclass stores the value and schedules the rebind.
     */
    public abstract void setVm(@Nullable com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM vm);

    @Nullable
    public com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM getVm() {
        return mVm;
    }

    /**
     * Must be set for taps to do anything, because click handlers exist only while a listener is
     * present.
     */
    public abstract void setListener(@Nullable com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM.OvertimeDetailListener listener);

    @Nullable
    public com.calvera.oa.hainan.ui.overtime.detail.OAOvertimeDetailVM.OvertimeDetailListener getListener() {
        return mListener;
    }

    /**
     * Inflates with no parent; DataBindingUtil selects the concrete class for this layout.
     */
    public static OaHainanFragmentOvertimeDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_overtime_detail, null, false);
    }

    public static OaHainanFragmentOvertimeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.oa_hainan_fragment_overtime_detail, root, attachToRoot);
    }
}
