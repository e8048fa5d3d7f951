/*
 * View model that exposes a Retrofit-built SimpleAuditApi. The api field initializer runs after
 * the BaseViewModel constructor, so it uses whatever apiClient holds by then. init and release do
 * nothing.
 */
package app.data.remote.simple;

import app.core.base.mvvm.viewmodel.BaseViewModel;
import app.data.AppContext;

public class SimpleAuditViewModel extends BaseViewModel {

    public SimpleAuditViewModel(AppContext context) {
        super(context);
    }

    /**
     * api
     */
    public  SimpleAuditApi  api  = apiClient.create(SimpleAuditApi.class);



    @Override
    public void init() {
    }

    @Override
    public void release() {
    }
}
