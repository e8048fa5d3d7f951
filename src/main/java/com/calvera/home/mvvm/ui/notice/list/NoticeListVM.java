/*
 * Loads pages of notices for one status filter and exposes them as item view models. loadPage
 * writes raw results into pageSource, and pageResult maps each one through Resource.convertPage
 * with a NoticeItemConverter. readResult and readAllResult are not filled here; the list fragment
 * passes them to repository.request for its read calls.
 */
package com.calvera.home.mvvm.ui.notice.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.home.mvvm.data.model.entity.NoticeDTO;
import com.calvera.home.mvvm.data.model.qo.NoticeQO;

import app.modules.base.data.model.Resource;
import app.data.AppContext;
import app.core.home.mvvm.data.HomeService;
import app.core.home.mvvm.data.RequestModel;
import app.home.notice.list.NoticeItemConverter;
import app.home.notice.list.NoticeItemVM;

public class NoticeListVM extends BaseVM<RequestModel> {

    /**
     * Set by the fragment from its arguments and read by every loadPage call, so it must be set
     * before the first load.
     */
    public String statusFilter;

    public MutableLiveData<Resource<Pagination<NoticeDTO>>> pageSource = new MutableLiveData<>();

    public NoticeListVM(AppContext appContext, RequestModel model) {
        super(appContext, model);
    }

    // Wraps every loaded notice into an item view model
    public LiveData<Resource<Pagination<NoticeItemVM>>> pageResult
            = Transformations.map(pageSource, new Function() {
                @Override
                public Object apply(Object input) {
                    return Resource.convertPage((Resource) input, new NoticeItemConverter(this));
                }
            });

    public MutableLiveData<Resource<Object>> readResult = new MutableLiveData<>();

    public MutableLiveData<Resource<Object>> readAllResult = new MutableLiveData<>();

    public final void loadPage(int pageNo) {
        NoticeQO qo = new NoticeQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        // The page size is fixed at 30. The fragment passes 1 for reloads and otherwise the next
        // page number taken from the last result.
        qo.setPageSize(30);
        qo.setStatusStr(statusFilter);
        repository.request(pageSource, repository.apiProvider.getClient().create(HomeService.class).queryNotices(qo));
    }
}
