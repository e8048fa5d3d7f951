/*
 * Fragment base that keeps the host activity in a public field from onAttach onward. The field is
 * null before attach.
 */
package com.calvera.baseresource.base.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * 片段基类：activity 为所在页面
 */
public class BaseLogicFragment extends Fragment {
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }
}
