package com.calvera.baseresource.base.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 页面逻辑的 Fragment：activity 为所在的页面，由子类在创建视图时取得
 */
public class BaseLogicFragment extends Fragment {
    public Activity activity;
}
