/*
 * A view model that builds an AuditApi Retrofit client from the app context's API client; its init
 * and clear do nothing.
 */
package app.audit;

import app.core.base.mvvm.viewmodel.BaseViewModel;
import app.data.AppContext;

public class AuditViewModel extends BaseViewModel {

    public AuditApi api = appContext.getApiClient()
            .create(AuditApi.class);

    public AuditViewModel(AppContext appContext) {
        super(appContext);
    }

    @Override
    public void init() {

    }

    @Override
    public void clear() {

    }

}
