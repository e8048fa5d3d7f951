/*
 * Concrete binding for a project row: four text views show four LiveData fields of the model, each
 * in its own observed slot. A click on the view in slot 0 hands the model to the listener. Setting
 * a model or any LiveData change marks the row dirty, and executeBindings rewrites all four texts.
 */
package com.calvera.valrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.valrerix.BR;
import com.calvera.valrerix.R;

import app.modules.valrerix.generated.callback.ClickListener;
import valrerix.ui.project.ProjectItemViewModel;

public class ValrerixMainItemBindingImpl extends ValrerixMainItemBinding implements ClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The intro text sits at slot 5, after slots 0 to 4 are filled from the layout.
        sViewsWithIds.put(R.id.intro_text, 5);
    }

    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView[] mboundViews = new TextView[4];

    public ValrerixMainItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ValrerixMainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per LiveData read in executeBindings.
        super(bindingComponent, root, 4, (TextView) bindings[5]);
        for (int i = 0; i < 4; i++) {
            mboundViews[i] = (TextView) bindings[i + 1];
            mboundViews[i].setTag(null);
        }
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        ((View) bindings[0]).setOnClickListener(new ClickListener(this, 1));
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
        if (BR.model == variableId) {
            setModel((ProjectItemViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((ProjectItemViewModel.ProjectItemListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable ProjectItemViewModel model) {
        this.mModel = model;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable ProjectItemViewModel.ProjectItemListener listener) {
        // No rebind needed, since the listener is only read when the row is clicked.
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
        // The LiveData array below must follow the order of mboundViews. With a null model all
        // four entries are null, which clears every text.
        ProjectItemViewModel model = mModel;
        // 项目名称、学分类型、学分、有效时间
        androidx.lifecycle.LiveData<?>[] data = model == null ? new androidx.lifecycle.LiveData<?>[4]
                : new androidx.lifecycle.LiveData<?>[]{model.projectName, model.scoreType, model.score, model.validity};
        for (int i = 0; i < 4; i++) {
            // Registering null drops the slot's old observer, so a row rebound to a new model
            // stops observing the previous one.
            updateLiveDataRegistration(i, data[i]);
            // Values are cast to String, so each of these LiveData must hold a String; null clears
            // the text.
            TextViewBindingAdapter.setText(mboundViews[i], data[i] == null ? null : (String) data[i].getValue());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (mListener != null) {
            // Passes the model current at click time, which may be null if none was set.
            mListener.onItemClick(mModel);
        }
    }
}
