/*
 * Concrete binding for the search list layout: it wires a text watcher and two click callbacks,
 * and redraws the search box and the clear view from the view model's keyword and hasKeyword
 * LiveData. Setting the vm or any LiveData change sets mDirtyFlags to 1 and requests a rebind.
 * executeBindings then clears the flag, re-registers both slots and copies the values into the
 * views. Typing flows the other way, into vm.keyword.
 */
package com.calvera.valrerix.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.valrerix.BR;
import com.calvera.valrerix.R;
import com.calvera.valrerix.ui.main.ValrerixMainVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.modules.valrerix.generated.callback.ClickListener;

public class ValrerixFragmentMainListBindingImpl extends ValrerixFragmentMainListBinding implements ClickListener.Listener {
    /**
     * Views with ids go to fixed slots in the bindings array: 4 for the refresh layout, 5 for the
     * recycler view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView2;

    public ValrerixFragmentMainListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ValrerixFragmentMainListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one slot each for the keyword and hasKeyword LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2, (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5], (EditText) bindings[1]);
        this.searchEdit.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        // 清除与搜索
        this.mboundView2.setOnClickListener(new ClickListener(this, 1));
        ((View) bindings[3]).setOnClickListener(new ClickListener(this, 2));
        // 输入框写回 vm.keyword
        this.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the write when the text already equals the keyword, so the rebind that
                // setValue causes does not echo the same value back. With no vm the typed text is
                // not stored anywhere.
                if (mVm != null && !s.toString().equals(mVm.keyword.getValue())) {
                    mVm.keyword.setValue(s.toString());
                }
            }
        });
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
        if (BR.vm == variableId) {
            setVm((ValrerixMainVM) variable);
        } else if (BR.listener == variableId) {
            setListener((ValrerixMainVM.SearchListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ValrerixMainVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable ValrerixMainVM.SearchListener listener) {
        // No rebind here, because the listener is read only when a click arrives.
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
            // Cleared before the values are read, so a LiveData change that lands during this pass
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        ValrerixMainVM vm = mVm;
        updateLiveDataRegistration(0, vm != null ? vm.keyword : null);
        updateLiveDataRegistration(1, vm != null ? vm.hasKeyword : null);
        String keyword = vm != null ? vm.keyword.getValue() : null;
        // Sets the text only when it differs, treating a null keyword as empty. For example, an
        // empty box with a null keyword is left alone, which avoids re-running the text watcher.
        if (!TextViewBindingAdapter.getTextString(searchEdit).equals(keyword == null ? "" : keyword)) {
            TextViewBindingAdapter.setText(searchEdit, keyword);
        }
        // safeUnbox turns a null Boolean into false, so with no vm or no value the clear view is
        // hidden.
        boolean hasKeyword = vm != null && safeUnbox(vm.hasKeyword.getValue());
        mboundView2.setVisibility(hasKeyword ? View.VISIBLE : View.GONE);
    }

    // 1: 清除  2: 搜索
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The listener is read at click time; when none is set the click is dropped, and any id
        // other than 1 runs the search.
        ValrerixMainVM.SearchListener listener = mListener;
        if (listener == null) {
            return;
        }
        if (sourceId == 1) {
            listener.clearSearch();
        } else {
            listener.search();
        }
    }
}
