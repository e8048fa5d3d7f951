/*
 * Adds two abstract hooks, clear and refresh, on top of the app's base view model; every concrete
 * subclass must implement both.
 */
package mvvm.base;

import app.data.AppContext;

/**
 * 页面数据来源：请求结果经 request 写入 LiveData；离开时 clear，下拉时 refresh
 */
public abstract class BaseViewModel extends app.modules.mvvm.base.data.BaseViewModel {
    public BaseViewModel(AppContext appContext) {
        super(appContext);
    }

    public abstract void clear();

    public abstract void refresh();
}
