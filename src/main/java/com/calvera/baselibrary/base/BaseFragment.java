/*
 * Fragment base that keeps the host Context from onAttach onward; before attach, context is null.
 */
package com.calvera.baselibrary.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Fragment 基类：context 在 attach 后可用
 */
public class BaseFragment extends Fragment {
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
