/*
 * Holds the query status and the paged result for one credit record list. loadPage builds a
 * CreditRecordQO from status and the page number and passes it to the repository along with
 * requestData. pageResult is a Transformations.map of requestData that converts each raw DTO page
 * Resource into CreditRecordVM rows. The mapping runs only while pageResult has an active
 * observer.
 */
package com.calvera.conference.mvvm.ui.credit.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.conference.model.dto.CreditRecordDTO;
import com.calvera.conference.model.qo.CreditRecordQO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.modules.mvvm.base.data.BaseViewModel;
import conference.data.ConferenceApi;
import conference.data.ConferenceViewModel;
import app.module.conference.mvvm.ui.credit.list.CreditRecordVM;
import app.module.conference.mvvm.ui.credit.list.CreditRecordConverter;

public class CreditRecordListVM extends BaseVM<ConferenceViewModel> {

    public String status;
    public MutableLiveData<Resource<Pagination<CreditRecordDTO>>> requestData;
    public LiveData<Resource<Pagination<CreditRecordVM>>> pageResult;

    {
        // This instance initializer runs during construction, right after the super constructor,
        // so requestData and pageResult are both ready before any caller can observe or load.
        pageResult = Transformations.map(requestData = new MutableLiveData<>(), new Function() {
            @Override
            public Object apply(Object input) {
                // A new CreditRecordConverter is created for each emitted Resource.
                return Resource.convertPage((Resource) input, new CreditRecordConverter(null));
            }
        });
    }

    public CreditRecordListVM(AppContext appContext, ConferenceViewModel viewModel) {
        super(appContext, viewModel);
    }

    /**
     * Every call asks for pages of 20 records and uses the status value current at call time. Page
     * 1 is the first page.
     */
    public final void loadPage(int pageNo){
        BaseViewModel repository = this.repository;
        CreditRecordQO qo = new CreditRecordQO();
        qo.setStatus(status);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(20);
        // The Retrofit proxy for ConferenceApi is created again on each call. The
        // personalCreditCheck call goes to repository.load together with requestData, whose
        // changes flow on to pageResult.
        repository.load(requestData, repository.apiProvider.getRetrofit().create(ConferenceApi.class).personalCreditCheck(qo));
    }

    /**
     * 学分记录的加载方（CreditRecordConverter 不保留它）
     */
    public interface Loader {
    }
}
