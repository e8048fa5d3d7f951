package base.core.workconf.data.api;

import androidx.lifecycle.MutableLiveData;

import com.calvera.conferencework.model.entity.WorkConfDetail;

import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.modules.mvvm.base.data.BaseViewModel;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Collections;

/**
 * 工作会议模块的数据：各页面经它发请求
 */
public class ConfWorkApi extends BaseViewModel {

    public ConfWorkApi(AppContext appContext) {
        super(appContext);
    }

    public interface Service {
        @POST("workConference/detail")
        Observable<ApiResponse<WorkConfDetail>> queryDetail(@Body Object qo);
    }

    /**
     * 工作会议 id 的详情
     */
    public void loadWorkConfDetail(String id, MutableLiveData<Resource<WorkConfDetail>> result) {
        request(result, apiProvider.getClient().create(Service.class).queryDetail(Collections.singletonMap("id", id)));
    }
}
