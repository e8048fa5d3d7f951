/*
 * Keeps the state of a paged list of learning items and loads pages from LearningApi. loadPage
 * reads the applyMode flag and the current filter values, builds a query object, and hands the
 * call to model.request together with the LiveData that should receive the result. That LiveData
 * is applyRecordPage for the user's apply records and learningPage otherwise. learningPage is
 * mapped into learningItemPage, a page of LearningItemVM, and selectedMajorType is mapped into a
 * display name, so the view can observe derived values. Filters are read at call time, so they
 * must be set before loadPage runs.
 */
package com.calvera.learning.mvvm.learning.list;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.base.qo.DoctorMajorTypeQO;
import com.calvera.baselibrary.model.common.AgencyScoreTypeDTO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.model.qo.LearningApplyRecordQO;
import com.calvera.learning.model.qo.LearningQO;
import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import learning.list.LearningItemConverter;
import app.learning.repository.LearningApi;
import app.learning.repository.LearningViewModel;

public class LearningListVM extends BaseVM<LearningViewModel> {

    /**
     * Passed into the list query only when non-null, and ignored in apply mode.
     */
    public String learningFrom;
    /**
     * Chooses the branch in loadPage: true queries the current user's apply records, and false
     * queries learning items using the filter fields below.
     */
    public boolean applyMode;

    public MutableLiveData<Resource<Pagination<Learning>>> learningPage = new MutableLiveData<>();
    public MutableLiveData<Resource<Pagination<LearningApplyRecord>>> applyRecordPage = new MutableLiveData<>();
    /**
     * Transformations.map recomputes lazily, only while learningItemPage has an active observer,
     * and it reads only learningPage, so apply-record pages do not pass through this mapping.
     */
    public LiveData<Resource<Pagination<LearningItemVM>>> learningItemPage = Transformations.map(learningPage, new LearningListMapper() {
        @Override
        public Resource<Pagination<LearningItemVM>> apply(Resource<Pagination<Learning>> input) {
            // A null page maps to a null result rather than an empty page.
            if (input == null) {
                return null;
            }
            return Resource.convertPage(input, new LearningItemConverter(this));
        }
    });

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    public MutableLiveData<String> titleKeyword = new MutableLiveData<>();
    public MutableLiveData<Boolean> showFreeOnly = new MutableLiveData<>();
    public MutableLiveData<DoctorMajorType> selectedMajorType = new MutableLiveData<>();
    /**
     * With no major chosen, the label falls back to a fixed placeholder text; otherwise it shows
     * the type's name.
     */
    public LiveData<String> selectedMajorName = Transformations.map(selectedMajorType, new Function<DoctorMajorType, String>() {
        @Override
        public String apply(DoctorMajorType input) {
            return input == null ? "专业" : input.getName();
        }
    });

    public MutableLiveData<String> scoreType = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public MutableLiveData<String> sortKey = new MutableLiveData<>();
    public MutableLiveData<String> learningType = new MutableLiveData<>();
    public MutableLiveData<String> category = new MutableLiveData<>();
    public MutableLiveData<String> tag = new MutableLiveData<>();
    public MutableLiveData<Resource<AgencyScoreTypeDTO>> scoreTypePage = new MutableLiveData<>();

    public LearningListVM(AppContext appContext, LearningViewModel viewModel) {
        super(appContext, viewModel);
    }

    /**
     * applyMode 时查询当前用户的报名记录，否则按筛选条件查询学习列表
     */
    public void loadPage(int pageNo) {
        // Both branches use a fixed page size of 10, so the caller only advances pageNo.
        Integer pageSize = 10;
        if (applyMode) {
            // In apply mode the nested learning query only asks for learning status, and none of
            // the filter values are applied. Records are limited to the current user and sorted
            // newest first.
            LearningQO learningQO = new LearningQO();
            learningQO.setFetchLearningStatus(Boolean.TRUE);
            LearningApplyRecordQO recordQO = new LearningApplyRecordQO();
            recordQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
            recordQO.setPageSize(pageSize);
            recordQO.setPageNo(pageNo);
            recordQO.setFetchLearning(Boolean.TRUE);
            recordQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
            recordQO.setUserId(model.appContext.getUserId());
            recordQO.setLearningQO(learningQO);
            model.request(applyRecordPage,
                    model.appContext.getApiClient().create(LearningApi.class).queryApplyRecords(recordQO));
        } else {
            // A selected major contributes only its id; a null selection or an empty id adds no
            // major filter.
            String majorTypeId;
            if (selectedMajorType.getValue() != null) {
                majorTypeId = selectedMajorType.getValue().getId();
            } else {
                majorTypeId = null;
            }
            String title = titleKeyword.getValue();
            String scoreTypeValue = scoreType.getValue();
            String learningTypeValue = learningType.getValue();
            LearningQO learningQO = new LearningQO();
            learningQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
            learningQO.setPageNo(pageNo);
            learningQO.setPageSize(pageSize);
            learningQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
            learningQO.setFetchLearningStatus(Boolean.TRUE);
            // Titles are trimmed and blank ones are skipped, so "  cpr " is sent as "cpr" with a
            // like match, while "   " adds no title filter.
            if (!TextUtils.isEmpty(title != null ? title.trim() : null)) {
                learningQO.setTitle(title.trim());
                learningQO.setTitleLike(Boolean.TRUE);
            }
            if (!TextUtils.isEmpty(majorTypeId)) {
                DoctorMajorTypeQO majorTypeQO = new DoctorMajorTypeQO();
                majorTypeQO.setId(majorTypeId);
                learningQO.setDoctorMajorTypeQO(majorTypeQO);
            }
            // scoreType is skipped when null or empty, but learningType below is only checked for
            // null, so an empty string is still sent.
            if (!TextUtils.isEmpty(scoreTypeValue)) {
                learningQO.setScoreType(scoreTypeValue);
            }
            if (learningTypeValue != null) {
                learningQO.setLearningType(learningTypeValue);
            }
            if (learningFrom != null) {
                learningQO.setLearningFrom(learningFrom);
            }
            model.request(learningPage,
                    model.appContext.getApiClient().create(LearningApi.class).queryLearningPage(learningQO));
        }

    }

    /**
     * 把一页学习项目换成一页条目
     */
    public interface LearningListMapper extends Function<Resource<Pagination<Learning>>, Resource<Pagination<LearningItemVM>>> {
    }

    /**
     * Callbacks the view fires for search, filter selection, refresh and paging.
     */
    public interface ListActionListener {
        void onSearch();

        void onMajorSelected();

        void onRefresh();

        void onLoadMore();

        void onScoreTypeSelected();

        void onLearningTypeSelected();
    }
}
