package app.data.remote.simple;

import app.base.BaseViewModel;
import app.data.AppContext;

public class SimpleAuditViewModel extends BaseViewModel {

    public SimpleAuditViewModel(AppContext context) {
        super(context);
    }

    /**
     * api
     */
    public  SimpleAuditApi  api  = ApiClient.getInstance().create(SimpleAuditApi.class);



    @Override
    public void init() {
    }

    @Override
    public void clear() {
    }
}
