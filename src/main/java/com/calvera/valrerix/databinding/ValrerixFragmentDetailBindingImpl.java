/*
 * Binds the detail page. Six LiveData of ValrerixDetailVM fill six text views in the order the
 * view model lists them, and buttonEnabled sets whether the last view is enabled. The status view
 * hides when its text is null, the button hides when its name is null, and a tap on the button
 * calls the listener's onDone. Any variable or LiveData change sets mDirtyFlags, and
 * executeBindings then rewrites every view.
 */
package com.calvera.valrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.valrerix.BR;
import com.calvera.valrerix.R;
import com.calvera.valrerix.ui.detail.ValrerixDetailVM;

import app.modules.valrerix.generated.callback.ClickListener;

public class ValrerixFragmentDetailBindingImpl extends ValrerixFragmentDetailBinding implements ClickListener.Listener {
    /**
     * Maps the web view's id to slot 7 so mapBindings finds it by id; the other views are found by
     * their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_web_view, 7);
    }

    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView[] mboundViews = new TextView[6];

    public ValrerixFragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 6 are the text views, and 7 is the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ValrerixFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields are the six text LiveData plus buttonEnabled in slot 6.
        super(bindingComponent, root, 7, (ContentWebView) bindings[7]);
        for (int i = 0; i < 6; i++) {
            mboundViews[i] = (TextView) bindings[i + 1];
            mboundViews[i].setTag(null);
        }
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // mboundViews[5] shows the button text, so it acts as the action button.
        mboundViews[5].setOnClickListener(new ClickListener(this, 1));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ValrerixDetailVM) variable);
        } else if (BR.listener == variableId) {
            setListener((ValrerixDetailVM.ActionListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ValrerixDetailVM viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable ValrerixDetailVM.ActionListener listener) {
        // The listener is read only when the button is tapped, so unlike setViewModel this setter
        // does not trigger a rebind.
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ValrerixDetailVM vm = mViewModel;
        // 项目名称、学分类型、学分、有效时间、状态、按钮文字
        LiveData<?>[] data = vm == null ? new LiveData<?>[6]
                : new LiveData<?>[]{vm.projectName, vm.scoreType, vm.score, vm.validityText, vm.statusText, vm.buttonName};
        // Slot i observes data[i]. With no view model the array holds only nulls, which clears
        // every registration and empties every text. The cast to String expects each of these
        // LiveData to hold text.
        for (int i = 0; i < 6; i++) {
            updateLiveDataRegistration(i, data[i]);
            TextViewBindingAdapter.setText(mboundViews[i], data[i] == null ? null : (String) data[i].getValue());
        }
        updateLiveDataRegistration(6, vm != null ? vm.buttonEnabled : null);
        // Example: a statusText holding null hides the status view, while a buttonName of "Apply"
        // with buttonEnabled null shows the button but disabled, because safeUnbox turns null into
        // false.
        mboundViews[4].setVisibility(vm != null && vm.statusText.getValue() != null ? View.VISIBLE : View.GONE);
        mboundViews[5].setVisibility(vm != null && vm.buttonName.getValue() != null ? View.VISIBLE : View.GONE);
        mboundViews[5].setEnabled(vm != null && safeUnbox(vm.buttonEnabled.getValue()));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (mListener != null) {
            // onDone takes no arguments, and the call is skipped when no listener is set.
            mListener.onDone();
        }
    }
}
