/*
 * Keeps the filters and paging state for the document list and runs its queries. loadPage builds a
 * DocumentQO from businessType, queryType, the date range and the page number, and the repository
 * binds the result into pageResult. pageLiveData maps that result to list item view models and
 * records pageNo and nextPageNo on success. DocumentListFragment sets the public filter fields
 * directly and observes pageLiveData.
 */
package com.calvera.oa.hainan.simple.ui.document.list;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.simple.data.model.dto.DocumentItemDTO;
import com.calvera.oa.hainan.simple.data.model.qo.DocumentQO;

import app.data.AppContext;
import app.data.remote.simple.SimpleAuditViewModel;
import app.ui.document.list.item.DocumentItemConverter;
import app.ui.document.list.item.DocumentItemViewModel;

import app.modules.base.data.model.Resource;

import java.util.Date;

/**
 * OA 申请列表VM
 */
public class DocumentListVM extends BaseVM<SimpleAuditViewModel> {

    /**
     * Raw DTO pages are written by repository.bindResult and read only through pageLiveData.
     */
    public final MutableLiveData<Resource<Pagination<DocumentItemDTO>>> pageResult = new MutableLiveData<>();

    public String businessType;

    public String queryType;

    /**
     * pageNo and nextPageNo change only inside the pageLiveData mapping. Transformations.map runs
     * only while pageLiveData has an active observer.
     */
    public int pageNo;

    public int nextPageNo;

    /**
     * Either date may be null when it has not been chosen, and it is passed to the query
     * unchanged.
     */
    public ObservableField<Date> startDate = new ObservableField<>();

    public ObservableField<Date> endDate = new ObservableField<>();


    /**
     * 将 DTO 分页结果转换为列表项,成功时记录当前页码和下一页页码
     */
    public final LiveData<Resource<Pagination<DocumentItemViewModel>>> pageLiveData = Transformations.map(pageResult,
            new Function<Resource<Pagination<DocumentItemDTO>>, Resource<Pagination<DocumentItemViewModel>>>() {
                @Override
                public Resource<Pagination<DocumentItemViewModel>> apply(Resource<Pagination<DocumentItemDTO>> res) {
                    // A null result maps to null, and the fragment's observer ignores it.
                    if (res == null) return null;
                    if (res.isSucceed()) {
                        pageNo = res.getData().getPageNo();
                        nextPageNo = res.getData().getNextPage();
                    }

                    // Each DTO on the page is converted with DocumentItemConverter, which is given
                    // this VM.
                    return Resource.convertPage(res, new DocumentItemConverter(DocumentListVM.this));
                }
            });

    public DocumentListVM(AppContext appContext, SimpleAuditViewModel simpleAuditViewModel) {
        super(appContext, simpleAuditViewModel);
    }

    public void loadPage(int pageNo) {
       // 这里调用repository方法获取对列表数据
       DocumentQO qo = new DocumentQO();
       qo.setBusinessType(businessType);
       qo.setQueryType(queryType);
       qo.setGtCreateDate(startDate.get());
       qo.setLtCreateDate(endDate.get());
       qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
       qo.setPageNo(pageNo);
       // The page size is fixed at 20 for every request.
       qo.setPageSize(20);
       repository.bindResult(pageResult, repository.api.queryDocuments(qo));
    }


    /**
     * DocumentListFragment implements this interface, and the fragment binds itself as the layout
     * handler.
     */
    public interface DocumentListView {
        /**
         * 列表刷新接口
         */
        void refresh();

        /**
         * 显示开始日期选择
         */
        void showStartDatePicker();

        /**
         * 显示结束日期选择
         */
        void showEndDatePicker();

    }

}
