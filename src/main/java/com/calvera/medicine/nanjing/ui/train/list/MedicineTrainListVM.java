/*
 * Loads trainings and assessments in pages of 20 into trainPages. pageItems maps each result into
 * a page of TrainItemVM through TrainItemConverter. The constructor requests page 1, so the list
 * starts loading as soon as the view model is created.
 */
package com.calvera.medicine.nanjing.ui.train.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.nanjing.data.model.entity.TrainItemDTO;
import com.calvera.medicine.nanjing.data.model.qo.TrainQO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import com.calvera.medicine.nanjing.api.MedicinePresenter;
import app.medicine.train.list.TrainItemConverter;
import app.medicine.train.list.TrainItemVM;

public class MedicineTrainListVM extends BaseVM<MedicinePresenter> {

    public final MutableLiveData<Resource<Pagination<TrainItemDTO>>> trainPages = new MutableLiveData<>();

    public final LiveData<Resource<Pagination<TrainItemVM>>> pageItems
            = Transformations.map(trainPages, new Function<Resource<Pagination<TrainItemDTO>>, Resource<Pagination<TrainItemVM>>>() {
        @Override
        public Resource<Pagination<TrainItemVM>> apply(Resource<Pagination<TrainItemDTO>> input) {
            // A new converter is built, with a null argument, for every emitted result, including
            // loading and failed ones.
            return Resource.convertPage(input, new TrainItemConverter(null));
        }
    });

    public MedicineTrainListVM(AppContext context, MedicinePresenter presenter) {
        super(context, presenter);
        this.loadPage(1);
    }

    public final void loadPage(int pageNo) {
        // Any request made while another is loading is dropped, including a refresh, so the
        // refresh indicator depends on the earlier request's result to finish.
        if (this.trainPages.getValue() != null && this.trainPages.getValue().isLoading()) {
            return;
        }
        TrainQO qo = new TrainQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        // The page size is fixed here, so every page request asks for 20 items.
        qo.setPageSize(20);
        this.presenter.load(this.trainPages, this.presenter.api.queryTrainingAssessments(qo));
    }

    /**
     * 列表项转换器的宿主
     */
    public interface Listener {
    }
}
