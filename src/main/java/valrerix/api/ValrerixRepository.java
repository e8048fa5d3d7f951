/*
 * Loads one page of project items into a LiveData holder by building a paginated query and passing
 * the Retrofit Observable to the inherited request helper. onStart and onStop are empty lifecycle
 * hooks.
 */
package valrerix.api;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.valrerix.data.model.entity.ValrerixItemDTO;
import com.calvera.valrerix.data.model.qo.ValrerixQO;

import app.data.AppContext;

import app.modules.base.data.model.Resource;

import app.modules.mvvm.base.data.BaseViewModel;

/**
 * 华医网数据仓库。
 *
 */

public class ValrerixRepository extends BaseViewModel {

    public ValrerixRepository(AppContext context) {
        super(context);
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void loadProjects(MutableLiveData<Resource<Pagination<ValrerixItemDTO>>> result,
                             String name, int pageNo) {
        ValrerixQO qo = new ValrerixQO();
        // Must be the pagination result type because queryProjectItems parses the reply as a
        // Pagination, while the same path is parsed as a single detail by queryProject.
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageSize(20);
        qo.setPageNo(pageNo);
        // A null or empty name sends no name filter; otherwise the name is trimmed, so " x " is
        // sent as "x" and a blank "  " is sent as "".
        if (!TextUtils.isEmpty(name)) {
            qo.setProjectName(name.trim());
        }
        // A new service proxy is created from the app's API client on every call.
        request(result, appContext.getApiClient().create(ValrerixApi.class).queryProjectItems(qo));
    }

}
