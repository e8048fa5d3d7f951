/*
 * View model for the record list. loadPage builds a pagination query and hands it, with
 * pageResult, to the repository. pageState maps each raw result into row view models for the
 * fragment to show, while the fragment reads pageResult for the next page number.
 */
package com.calvera.valrerix.ui.record.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.valrerix.data.model.entity.ValrerixApplyRecordDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import valrerix.api.ValrerixApi;
import valrerix.api.ValrerixRepository;
import valrerix.ui.record.RecordItemConverter;
import valrerix.ui.record.RecordItemViewModel;

/**
 * 我的学习（华医网学习记录）VM
 */
public class ValrerixRecordListVM extends BaseVM<ValrerixRepository> {

    public MutableLiveData<Resource<Pagination<ValrerixApplyRecordDTO>>> pageResult = new MutableLiveData<>();

    /**
     * Each emitted result is converted with Resource.convertPage and a RecordItemConverter, so the
     * rows are rebuilt for every page.
     */
    @SuppressWarnings("unchecked")
    public LiveData<Resource<Pagination<RecordItemViewModel>>> pageState = Transformations.map(pageResult,
            input -> Resource.convertPage(input, new RecordItemConverter(null)));

    public ValrerixRecordListVM(AppContext appContext, ValrerixRepository repository) {
        super(appContext, repository);
    }

    /**
     * 加载一页（每页 20 条），页码从 1 开始
     */
    public void loadPage(int pageNo) {
        BaseQO<String> qo = new BaseQO<>();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(20);
        // The API call is created from the repository's Retrofit instance on each load and passed
        // with pageResult to repository.request.
        repository.request(pageResult, repository.apiManager.getRetrofit().create(ValrerixApi.class).queryApplyRecords(qo));
    }

    /**
     * 记录列表的处理者（条目转换器不用它）
     */
    public interface RecordListHandler {
    }
}
