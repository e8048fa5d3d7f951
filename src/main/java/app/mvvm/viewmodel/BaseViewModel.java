/*
 * Routes each init call to the abstract onInit and each release call to onRelease, so subclasses
 * implement only those two hooks on top of the base class built with an AppContext.
 */
package app.mvvm.viewmodel;

import app.data.AppContext;

/**
 * repository 基类，带 onInit / onRelease 两个钩子
 */
public abstract class BaseViewModel extends app.modules.mvvm.base.data.BaseViewModel {
    public BaseViewModel(AppContext appContext) {
        super(appContext);
    }

    public abstract void onInit();

    public abstract void onRelease();

    @Override
    public void init() {
        onInit();
    }

    @Override
    public void release() {
        onRelease();
    }
}
