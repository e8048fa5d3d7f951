/*
 * Sends the work-conference requests over Retrofit. Each load or submit method builds a body,
 * creates the Service from the shared client and hands the observable together with the caller's
 * LiveData to the inherited request(). Most bodies come from command(), which carries the
 * conference id and the logged-in user id from appContext. Sign-in is the exception: it is
 * subscribed on the io scheduler and its result goes straight to the caller's Observer on the main
 * thread.
 */
package base.core.workconf.data.api;

import androidx.lifecycle.MutableLiveData;

import com.calvera.conferencework.model.entity.WorkConfDetail;
import com.calvera.conferencework.model.entity.WorkConfSignInRecord;
import com.calvera.conferencework.model.entity.WorkConfVote;

import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.modules.mvvm.base.data.BaseViewModel;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作会议模块的数据：各页面经它发请求
 */
public class ConfWorkApi extends BaseViewModel {

    public ConfWorkApi(AppContext appContext) {
        super(appContext);
    }

    /**
     * Retrofit endpoints; every body passed in is a plain map built by the methods below.
     */
    public interface Service {
        @POST("workConference/detail")
        Observable<ApiResponse<WorkConfDetail>> queryDetail(@Body Object qo);

        @POST("workConference/query")
        Observable<ApiResponse<List<WorkConfDetail>>> queryList(@Body Object qo);

        @POST("workConference/sign_in")
        Observable<ApiResponse<Object>> signIn(@Body Object command);

        @POST("workConference/sign_in/scan")
        Observable<ApiResponse<WorkConfSignInRecord>> scanSignIn(@Body Object command);

        @POST("workConference/vote/query")
        Observable<ApiResponse<WorkConfVote>> queryVote(@Body Object qo);

        @POST("workConference/vote/submit")
        Observable<ApiResponse<Object>> submitVote(@Body Object command);
    }

    /**
     * Creates a new Service proxy from the shared client on each call.
     */
    public Service service() {
        return apiProvider.getClient().create(Service.class);
    }

    /**
     * 工作会议 id 的详情
     */
    public void loadWorkConfDetail(String id, MutableLiveData<Resource<WorkConfDetail>> result) {
        // The body is only {id}, not command(), so no user id is sent.
        request(result, service().queryDetail(Collections.singletonMap("id", id)));
    }

    /**
     * 各类型的工作会议
     */
    public void loadWorkConfList(MutableLiveData<Resource<List<WorkConfDetail>>> result) {
        // Sends an empty map as the body, with no filter and no user id.
        request(result, service().queryList(Collections.emptyMap()));
    }

    /**
     * 当前用户在工作会议上的投票
     */
    public void loadVote(String id, MutableLiveData<Resource<WorkConfVote>> result) {
        // Uses command(), so the query carries the conference id and the current user's id.
        request(result, service().queryVote(command(id)));
    }

    /**
     * The body is command() plus optionIds, i.e. {workConferenceId, userId, optionIds: [...]}.
     */
    public void submitVote(String id, List<String> optionIds, MutableLiveData<Resource<Object>> result) {
        Map<String, Object> command = command(id);
        command.put("optionIds", optionIds);
        request(result, service().submitVote(command));
    }

    /**
     * 扫到的码交给 observer：userId 为空时是当前用户扫会议的签到码，否则是管理员扫参会人 userId 的码
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void scanSignIn(String id, String userId, Observer observer) {
        Map<String, Object> command = command(id);
        Observable<? extends ApiResponse<?>> call;
        // With no userId, command() keeps the current user's id and the plain sign_in endpoint is
        // used. Otherwise put() replaces that id with the scanned attendee's id and the scan
        // endpoint is used.
        if (userId == null) {
            call = service().signIn(command);
        } else {
            command.put("userId", userId);
            call = service().scanSignIn(command);
        }
        // The raw Observer type lets one subscriber take either response type. The network work
        // runs on io and the callbacks arrive on the main thread.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Shared body with the conference id under workConferenceId and the logged-in user's id under
     * userId. It is a HashMap so callers can add or replace keys.
     */
    private Map<String, Object> command(String id) {
        Map<String, Object> command = new HashMap<>();
        command.put("workConferenceId", id);
        command.put("userId", appContext.getUserId());
        return command;
    }
}
