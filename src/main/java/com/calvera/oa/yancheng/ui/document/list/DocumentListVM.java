/*
 * Queries one page of documents for the list screen and exposes the result twice. pageResult holds
 * the raw DTO page that the repository fills, and listResult maps it into item view models and
 * records the paging state. The fragment sets businessType, docState and the filter fields, then
 * calls loadPage, and docState decides which endpoint is queried.
 */
package com.calvera.oa.yancheng.ui.document.list;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.yancheng.data.model.dto.DocumentItemDTO;
import com.calvera.oa.yancheng.data.model.qo.DocumentQO;

import app.modules.base.data.model.Resource;
import app.audit.AuditViewModel;
import app.data.AppContext;
import app.oa.document.item.DocumentItemConverter;
import app.oa.document.item.DocumentItemViewModel;

import java.util.Date;

public class DocumentListVM extends BaseVM<AuditViewModel> {
    public final MutableLiveData<Resource<Pagination<DocumentItemDTO>>> pageResult = new MutableLiveData<>();

    /**
     * For a successful result, pageNo and nextPage are copied from the page before conversion so
     * that load-more can read them. Loading and failed results are converted without touching
     * them, and a null input maps to null.
     */
    public final LiveData<Resource<Pagination<DocumentItemViewModel>>> listResult
            = Transformations.map(pageResult, new Function<Resource<Pagination<DocumentItemDTO>>, Resource<Pagination<DocumentItemViewModel>>>() {
        @Override
        public Resource<Pagination<DocumentItemViewModel>> apply(Resource<Pagination<DocumentItemDTO>> input) {
            Resource<Pagination<DocumentItemViewModel>> result = null;
            if (input != null) {
                if (input.isSucceed()) {
                    pageNo = input.getData().getPageNo();
                    nextPage = input.getData().getNextPage();
                }
                result = Resource.convertPage(input, new DocumentItemConverter(DocumentListVM.this));
            }
            return result;
        }
    });
    public String businessType;
    public String docState;
    public String title;
    /**
     * The creation-date bounds are set by the fragment's pickers and passed to the query as they
     * are, including null when unset.
     */
    public ObservableField<Date> startDate = new ObservableField<>();
    public ObservableField<Date> endDate = new ObservableField<>();

    public int nextPage;
    public int pageNo;

    public DocumentListVM(AppContext appContext, AuditViewModel auditViewModel) {
        super(appContext, auditViewModel);
    }

    public void loadPage(int pageNo) {
        AuditViewModel repository = this.repository;
        String title = this.title;
        DocumentQO qo = new DocumentQO();
        // A title of only whitespace adds no title filter, and "  report " is sent as "report".
        if (!TextUtils.isEmpty(title) && !title.trim().isEmpty()) {
            qo.setTitle(title.trim());
        }
        qo.setBusinessType(this.businessType);
        qo.setGtCreateDate(this.startDate.get());
        qo.setLtCreateDate(this.endDate.get());
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        // Each request asks for 20 rows.
        qo.setPageSize(20);
        // A switch on a String throws a NullPointerException when docState is null, so docState
        // must be set first. An unknown state sends no request and leaves pageResult unchanged.
        switch (this.docState) {
            case "need_to_done":
                repository.load(this.pageResult, repository.api.queryNeed(qo));
                break;
            case "already_done":
                repository.load(this.pageResult, repository.api.queryAlready(qo));
                break;
            case "start_my":
                repository.load(this.pageResult, repository.api.queryLaunch(qo));
                break;
            default:
                break;
        }
    }

    /**
     * DocumentListFragment implements this and passes itself to the layout as the listener for the
     * date pickers and the reload action.
     */
    public interface DocumentListActionListener {
        void onSelectEndDate();

        void onSelectStartDate();

        void onReload();
    }

}
