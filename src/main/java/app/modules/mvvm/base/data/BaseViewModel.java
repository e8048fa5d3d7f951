package app.modules.mvvm.base.data;

import androidx.lifecycle.MutableLiveData;

import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * repository 的基类：发出请求，把结果以 Resource（加载中、成功、失败）写入 LiveData
 */
public class BaseViewModel {
    public final AppContext appContext;
    /**
     * 取 Retrofit 客户端；调用处用 apiProvider 与 apiManager 两个名字
     */
    public final ApiClients apiProvider = new ApiClients();
    public final ApiClients apiManager = apiProvider;

    public BaseViewModel(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * 由 ViewModelFactories 在创建后调用
     */
    public void init() {
    }

    public void release() {
    }

    /**
     * 先写入加载中；code 为 "0" 时写入成功及数据，否则写入失败及服务端的 code 与提示
     */
    public <T> void request(final MutableLiveData<Resource<T>> result, Observable<ApiResponse<T>> observable) {
        result.setValue(Resource.<T>loading(null));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<T> response) {
                        result.setValue(response.isSuccessful() ? Resource.success(response.getData())
                                : new Resource<T>(Resource.FAILED, response.getData(), response.getCode(), response.getMessage()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        result.setValue(Resource.<T>error(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public <T> void execute(MutableLiveData<Resource<T>> result, Observable<ApiResponse<T>> observable) {
        request(result, observable);
    }

    public <T> void load(MutableLiveData<Resource<T>> result, Observable<ApiResponse<T>> observable) {
        request(result, observable);
    }

    public <T> void subscribe(MutableLiveData<Resource<T>> result, Observable<ApiResponse<T>> observable) {
        request(result, observable);
    }

    public class ApiClients {
        public Retrofit getClient() {
            return appContext.getApiClient();
        }

        public Retrofit getRetrofit() {
            return appContext.getApiClient();
        }

        public Retrofit getApiFactory() {
            return appContext.getApiClient();
        }
    }
}
