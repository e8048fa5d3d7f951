/*
 * Base fragment that inflates a data-binding layout and then runs the subclass hooks in a fixed
 * order before returning the root view. Subclasses supply the layout id and fill in view model
 * setup, listeners and the first data request.
 */
package com.calvera.oa.hainan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseBindFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Assigned in onCreateView before any hook runs, so every hook can use it.
     */
    public T binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViewModel();
        setListeners();
        requestData();
        return binding.getRoot();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViewModel();

    public abstract void requestData();

    public abstract void setListeners();
}
