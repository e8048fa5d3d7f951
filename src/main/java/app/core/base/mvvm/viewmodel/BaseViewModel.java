package app.core.base.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import io.reactivex.Observable;

/**
 * The repository base under the names that the OA code uses: bindResult is request, and each of
 * apiClient, apiManager, netManager, dataSource, dataManager and provider hands out the app's
 * Retrofit services, under any of the accessor names the callers use.
 */
public class BaseViewModel extends app.modules.mvvm.base.data.BaseViewModel {
    public final Client apiClient = new Client();
    public final Client apiManager = apiClient;
    public final Client netManager = apiClient;
    public final Client dataSource = apiClient;
    public final Client dataManager = apiClient;
    public final Client provider = apiClient;

    public BaseViewModel(AppContext appContext) {
        super(appContext);
    }

    public void clear() {
    }

    public <T> void bindResult(MutableLiveData<Resource<T>> result, Observable<ApiResponse<T>> observable) {
        request(result, observable);
    }

    public class Client {
        public Client getInstance() {
            return this;
        }

        public Client getApiClient() {
            return this;
        }

        public Client getServiceFactory() {
            return this;
        }

        public Client getClient() {
            return this;
        }

        public Client getApiFactory() {
            return this;
        }

        public <T> T create(Class<T> service) {
            return appContext.getApiClient().create(service);
        }

        public <T> T getService(Class<T> service) {
            return create(service);
        }

        public <T> T createService(Class<T> service) {
            return create(service);
        }
    }
}
