/*
 * Loads the first page of home ads, news and headlines. Each load method builds a page-1 query and
 * passes it, with the matching LiveData, to the base class's request, which reports the outcome as
 * a Resource.
 */
package app.core.home.mvvm.data;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.home.model.vo.AdvertisingVO;
import com.calvera.home.mvvm.data.model.entity.News;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.modules.mvvm.base.data.BaseViewModel;

/**
 * 首页模块的 repository：首页的广告、新闻与头条留在这里，页面重建后仍在
 */
public class RequestModel extends BaseViewModel {
    public final MutableLiveData<Resource<Pagination<AdvertisingVO>>> advertisingData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Pagination<News>>> newsData = new MutableLiveData<>();
    public final MutableLiveData<Resource<Pagination<News>>> headlineData = new MutableLiveData<>();

    public RequestModel(AppContext appContext) {
        super(appContext);
    }

    /**
     * A new service proxy is created from the client on each call.
     */
    private HomeService service() {
        return apiProvider.getClient().create(HomeService.class);
    }

    public void loadAdvertising() {
        request(advertisingData, service().queryAdvertising(firstPage(10)));
    }

    public void loadNews() {
        request(newsData, service().queryNews(firstPage(10)));
    }

    public void loadHeadlines() {
        // Headlines fetch 3 items, while ads and news fetch 10.
        request(headlineData, service().queryHeadlines(firstPage(3)));
    }

    private static BaseQO firstPage(int pageSize) {
        BaseQO qo = new BaseQO();
        // Asks for a paginated result, matching the Pagination types held in the LiveData.
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(1);
        qo.setPageSize(pageSize);
        return qo;
    }
}
