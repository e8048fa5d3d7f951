/*
 * Holds the guide API. api stays null until init builds it from the app context's API client.
 */
package lib.base.chequer.data;

import app.data.AppContext;
import app.modules.mvvm.base.data.BaseViewModel;

/**
 * 会议指南模块的 repository
 */
public class ChequerRepository extends BaseViewModel {
    public ChequerApi api;

    public ChequerRepository(AppContext appContext) {
        super(appContext);
    }

    @Override
    public void init() {
        api = appContext.getApiClient().create(ChequerApi.class);
    }
}
