/*
 * ViewModel that holds an AppContext and one repository object. All four repository fields are set
 * to that same reference. getContext reads the context field of the AppContext.
 */
package com.calvera.bind.base.mvvm;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.data.AppContext;

/**
 * 页面的 ViewModel：持有应用上下文和它取数据用的 repository
 */
public class BaseVM<R> extends ViewModel {
    public final AppContext appContext;
    public final R repository;
    /**
     * 与 repository 是同一个对象
     */
    public final R model;
    /**
     * 与 repository 是同一个对象
     */
    public final R presenter;
    /**
     * 与 repository 是同一个对象
     */
    public final R repo;

    public BaseVM(AppContext appContext, R repository) {
        this.appContext = appContext;
        this.repository = repository;
        this.model = repository;
        this.presenter = repository;
        this.repo = repository;
    }

    public Context getContext() {
        // Returns AppContext's context field as it is, so the AppContext given to the constructor
        // must not be null.
        return appContext.context;
    }
}
