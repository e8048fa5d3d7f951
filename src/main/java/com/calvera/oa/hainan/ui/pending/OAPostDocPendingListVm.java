/*
 * Builds the query for the office item list and keeps its paged results. loadPage gathers the
 * search title, the optional creation-date range and the query type into a query of ten rows per
 * page, and the repository posts the response into pageResult. pagedItems maps every value of
 * pageResult into the same pagination with each OADailyJobInfo wrapped in an item view model, and
 * that is what the list screen observes.
 */
package com.calvera.oa.hainan.ui.pending;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.data.AppContext;
import app.oa.api.OaService;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.OADailyJobInfo;
import com.calvera.oa.hainan.data.model.OADailyJobInfoQO;

import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OAPostDocPendingListVm extends BaseVM<PostDocRepository> {

    public MutableLiveData<Resource<Pagination<OADailyJobInfo>>> pageResult;
    public LiveData<Resource<Pagination<OAPostDocPendingItemVm>>> pagedItems;
    public ObservableField<Date> startDate;
    public ObservableField<Date> endDate;
    public MutableLiveData<String> searchTitle;
    public MutableLiveData<String> queryType;
    /**
     * No locale is given, so the device default locale formats the yyyy-MM-dd strings sent as date
     * bounds.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public OAPostDocPendingListVm(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
        searchTitle = new MutableLiveData<>();
        new ObservableField<>();
        new ObservableField<>();
        startDate = new ObservableField<>();
        endDate = new ObservableField<>();
        new ObservableArrayList<>();

        pageResult = new MutableLiveData<>();
        queryType=new MutableLiveData<>();
        // A null input maps to null, and a result without data is converted with a null page. A
        // null row list yields an empty item list. Page number, size and total count are copied so
        // the first-page and last-page checks keep working. Every new result builds fresh item
        // view models.
        pagedItems = Transformations.map(pageResult, new Function<Resource<Pagination<OADailyJobInfo>>, Resource<Pagination<OAPostDocPendingItemVm>>>() {
            @Override
            public Resource<Pagination<OAPostDocPendingItemVm>> apply(Resource<Pagination<OADailyJobInfo>> input) {
                Resource<Pagination<OAPostDocPendingItemVm>> output = null;
                if (input != null) {
                    if (input.getData() == null) {
                        output = Resource.convert(input, (Pagination<OAPostDocPendingItemVm>) null);
                    } else {
                        Pagination<OADailyJobInfo> page = input.getData();
                        List<OAPostDocPendingItemVm> itemVms = new ArrayList<>();
                        if (page.getList() != null) {
                            for (OADailyJobInfo jobInfo : page.getList()) {
                                itemVms.add(new OAPostDocPendingItemVm(jobInfo));
                            }
                        }
                        output = Resource.convert(input, new Pagination<OAPostDocPendingItemVm>(page.getPageNo(), page.getPageSize(), page.getTotalCount(), itemVms));
                    }
                }

                return output;
            }
        });
    }

    /**
     * 刷新分页对象
     *
     * @param pageNo 页码
     */
    public void loadPage(int pageNo) {
        String title = null;
        try {
            title = searchTitle.getValue();
        } catch (Exception ignore) {
        }
        // A null date makes format throw, and the catch leaves that bound null, so it is sent as
        // null.
        String startTime = null;
        try {
            startTime = dateFormat.format(startDate.get());
        } catch (Exception ignore) {
        }
        String endTime = null;
        try {
            endTime = dateFormat.format(endDate.get());
        } catch (Exception ignore) {
        }
        String dailyType = null;
        try {
            dailyType = queryType.getValue();
        } catch (Exception ignore) {
            dailyType = "need_to_done";
        }
        OADailyJobInfoQO qo = new OADailyJobInfoQO();
        qo.setTitle(title);
        qo.setPageNo(pageNo);
        // Page size is fixed at 10. The start date fills the greater-than bound and the end date
        // fills the less-than bound on creation date.
        qo.setPageSize(10);
        qo.setGtCreateDate(startTime);
        qo.setLtCreateDate(endTime);
        qo.setQueryType(dailyType);
        qo.setOrganizationType(repository.organizationType);
        // The repository delivers the response into pageResult, and that update flows on to
        // pagedItems and its observers.
        repository.request(pageResult,
                repository.apiManager.getApiClient().getService(OaService.class).queryDailyJobs(qo));
    }

    /**
     * 列表交互监听器
     */
    public interface ListEventListener {
        /**
         * 点击查询事件
         */
        void onQueryClick();

        /**
         * 点击开始时间
         */
        void onStartDateClick();

        /**
         * 点击结束时间
         */
        void onEndDateClick();
    }
}
