package com.calvera.baseresource.base.fragment;

/**
 * 加载数据的片段基类
 */
public class BaseDataFragment extends BaseLogicFragment {
}
