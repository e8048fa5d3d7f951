/*
 * Holds the state of an online exam screen as LiveData that the constructor wires together: the
 * current candidate, the result of submitting papers and a flag for button changes. A successful
 * submission reloads the candidate through candidateId. Each loaded candidate is then checked for
 * a new button type and message. The view model also estimates the offset between the device clock
 * and the server clock and stores it in ServerTime, at construction and on every refresh.
 */
package exam.online.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.exam.xuzhou.data.model.entity.ButtonDTO;
import com.calvera.exam.xuzhou.data.model.entity.OnlineCandidateDTO;
import com.calvera.exam.xuzhou.data.model.qo.OnlineCandidateQO;

import app.common.util.ServerTime;
import app.data.AppContext;
import app.core.base.net.model.ApiResponse;
import app.modules.base.data.model.Resource;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import mvvm.base.BaseViewModel;

import java.util.Date;

public class OnlineExamViewModel extends BaseViewModel {

    /**
     * 考生id
     */
    public String candidateId;


    /**
     * 考生信息
     */
    public MediatorLiveData<Resource<OnlineCandidateDTO>> candidateLiveData = new MediatorLiveData<>();
    /**
     * 交卷结果
     */
    public MutableLiveData<Resource<Object>> submitResultLiveData = new MutableLiveData<>();
    /**
     * 按钮状态变更
     */
    public MediatorLiveData<Boolean> buttonChangedLiveData = new MediatorLiveData<>();

    /**
     * Built from the inherited appContext. Field initializers run after super(appContext) returns,
     * so the field is ready when the constructor calls syncServerTime.
     */
    public ExamApi examApi = appContext.getApiClient().create(ExamApi.class);

    public OnlineExamViewModel(AppContext appContext) {
        super(appContext);

        syncServerTime();

        // 1. 交卷成功后重新加载考生详情
        candidateLiveData.addSource(submitResultLiveData, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Resource<Object> resource = (Resource<Object>) o;
                if (resource != null && resource.isSucceed()) {
                    loadCandidateDetail();
                }
            }
        });

        // 2. 添加按钮状态变更信号源
        buttonChangedLiveData.addSource(candidateLiveData, new Observer() {
            // The last announced button type and message live in this observer for the whole life
            // of the view model, and clear does not reset them.
            public String lastButtonType = null;
            public String lastMessage = null;
            @Override
            public void onChanged(@Nullable Object o) {
                Resource<OnlineCandidateDTO> resource = (Resource<OnlineCandidateDTO>) o;
                // 判断资源是否可用
                if (resource == null || !resource.isSucceed()) {
                    return;
                }

                // 判空
                if (resource.getData() == null || resource.getData().getButtonDTO() == null) {
                    return;
                }
                // 2.1 当前按钮和上一个按钮不一致，才通知变更
                ButtonDTO button = resource.getData().getButtonDTO();
                String currentButtonType = button.getButtonType();
                String currentMessage = button.getMessage();
                // Example: after type A with message m, type B with message n is announced. Type B
                // with message m is not, and the stored values then stay at A and m.
                if (currentButtonType != null && !TextUtils.equals(lastButtonType, currentButtonType)
                        && !TextUtils.equals(currentMessage, lastMessage)) {
                    lastButtonType = currentButtonType;
                    lastMessage = currentMessage;
                    // 按钮类型和消息都发生变化时，发出通知
                    buttonChangedLiveData.postValue(true);
                }
            }
        });

    }

    @Override
    public void clear() {
        candidateId = null;
        // Posting null reaches both mediators' observers, which return on a null resource.
        // Clearing therefore neither reloads the candidate nor signals a button change.
        candidateLiveData.postValue(null);
        buttonChangedLiveData.postValue(null);
        submitResultLiveData.postValue(null);
    }

    @Override
    public void refresh() {
        syncServerTime();
    }


    /**************************************************  业务 method  ***************************************************/

    public void loadCandidatePage(
            MutableLiveData<Resource<Pagination<OnlineCandidateDTO>>> resource,
            int pageNo,
            String examStatus,
            String examType) {
        OnlineCandidateQO qo = new OnlineCandidateQO();
        qo.setExamStatus(examStatus);
        qo.setExamType(examType);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        // Pages hold ten records. The caller owns the LiveData that receives the page, so several
        // lists can load independently.
        qo.setPageSize(10);
        request(resource, examApi.queryCandidatePage(qo));
    }

    /**
     * 加载考生详情
     */
    public void loadCandidateDetail() {
        OnlineCandidateQO qo = new OnlineCandidateQO();
        qo.setId(candidateId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        request(candidateLiveData, examApi.queryCandidate(qo));
    }

    // 同步时间
    public void syncServerTime() {
        // Taken before the request so that its midpoint with the answer time brackets the round
        // trip.
        long start = System.currentTimeMillis();
        examApi.getSystemTime(new BaseCommand())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<ApiResponse<Date>>(){

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Date> dateApiResponse) {

                        // The server read its clock about halfway through the round trip: start
                        // 1000, answer at 1200 and server time 1600 give 1600 - 1100 = 500.
                        // On error the previous offset is kept.
                        long offset = dateApiResponse.getData().getTime() - (start + System.currentTimeMillis()) / 2;
                        ServerTime.timeOffset = offset;
                    }
                });
    }

}
