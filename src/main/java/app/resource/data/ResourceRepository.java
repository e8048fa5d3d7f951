/*
 * A repository for the shared resource pages; it adds nothing to BaseViewModel beyond passing the
 * AppContext up.
 */
package app.resource.data;

import app.data.AppContext;
import app.modules.mvvm.base.data.BaseViewModel;

/**
 * 公共资源模块（libBaseResource）页面的 repository
 */
public class ResourceRepository extends BaseViewModel {

    public ResourceRepository(AppContext appContext) {
        super(appContext);
    }
}
