package com.calvera.chequer.ui.h5;

/**
 * 指南的网页入口：页面内容
 */
public class ChequerHtmlFragment extends ChequerPageFragment {
}
