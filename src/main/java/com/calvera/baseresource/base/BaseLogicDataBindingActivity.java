/*
 * Fixed creation sequence for data-bound subclass pages.
 */
package com.calvera.baseresource.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 数据绑定页面的模板：bindLayout、loadIntentData、initList 依次执行
 */
public abstract class BaseLogicDataBindingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each step follows the ones before it: loadIntentData runs after the layout is bound, and
        // initList runs after both.
        bindLayout();
        loadIntentData();
        initList();
    }

    public abstract void bindLayout();

    public abstract void loadIntentData();

    public abstract void initList();
}
