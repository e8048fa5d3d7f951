/*
 * Loads one page of apply records for a status and exposes the result twice: raw in pageResult,
 * and converted into item view models in recordItems. loadPage builds the query and hands
 * pageResult to the presenter, which stores the results there. recordItems is derived from
 * pageResult, so the list fragment only observes recordItems.
 */
package com.calvera.medicine.nanjing.ui.apply.recrods.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.nanjing.data.model.entity.MedicineRecordItemDTO;
import com.calvera.medicine.nanjing.data.model.qo.MedicineRecordQO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import com.calvera.medicine.nanjing.api.MedicinePresenter;

/**
 * vm:
 *  请求数据
 *  监听请求结果
 */
public class MedicineApplyRecordsListVM extends BaseVM<MedicinePresenter> {
    /**
     *  data source
     **/
    public final MutableLiveData<Resource<Pagination<MedicineRecordItemDTO>>>
            pageResult = new MutableLiveData<>();
    /**
     *  presentation
     * */
    public final LiveData<Resource<Pagination<ApplyRecordItemVM>>>
            recordItems = Transformations.map(
            this.pageResult,
            new Function<Resource<Pagination<MedicineRecordItemDTO>>, Resource<Pagination<ApplyRecordItemVM>>>() {
                @Override
                public Resource<Pagination<ApplyRecordItemVM>> apply(Resource<Pagination<MedicineRecordItemDTO>> input) {
                    // Resource.convertPage turns a page of DTOs into a page of ApplyRecordItemVM.
                    // Transformations.map only runs this while recordItems has an active observer.
                    return (Resource<Pagination<ApplyRecordItemVM>>) Resource.convertPage(input, new ApplyRecordConverter(null));
                }
            }
    );

    public MedicineApplyRecordsListVM(AppContext c, MedicinePresenter presenter) {
        super(c, presenter);
    }

    /**
     *  查询状态
     */
    public String status;

    /**
     * 加载页
     * @param pageNo 请求页码
     */
    public final void loadPage(int pageNo) {
        // While a request is still loading, further calls are dropped, so a refresh and a
        // load-more never overlap.
        if (this.pageResult.getValue() != null && this.pageResult.getValue().isLoading()) {
            return;
        }
        MedicineRecordQO qo = new MedicineRecordQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        // The page size is fixed at 20 records. Status is read at call time, so it must be set
        // before the call.
        qo.setPageSize(20);
        qo.setStatus(this.status);
        this.presenter.request(this.pageResult, this.presenter.api.queryApplyRecords(qo));
    }

    /**
     * 列表项转换器的宿主
     */
    public interface RecordsMapper {
    }
}
