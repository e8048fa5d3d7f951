/*
 * Process-wide singleton reached through getInstance. It owns the OkHttp client, built once in the
 * private constructor, and the lazily built Retrofit client that every service proxy comes from.
 * Whether an Account is held is all isLogin checks, while user details are read from the saved
 * login user through the application context. It also loads the common config once entries are
 * ready, reporting progress and outcome through its LiveData fields.
 */
package app.data;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.base.entity.CommonConfig;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.RequestHead;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.ningxia.R;

import app.common.account.LoginChecker;
import app.core.base.net.model.ApiResponse;
import app.user.session.UserSession;
import cache.app.prefs.EntryPrefs;
import app.core.base.util.json.JsonUtils;
import app.modules.base.data.model.Resource;
import app.net.converter.JacksonConverterFactory;
import app.network.interceptor.AuthInterceptor;
import app.network.interceptor.RedirectInterceptor;
import app.network.interceptor.ResultWrapInterceptor;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import router.Router2;

/**
 * 全局上下文：应用配置、入口就绪状态与网络客户端
 */
public class AppContext {
    private static AppContext instance;
    /**
     * 未登录时请求体签名所用的密钥
     */
    public static String signKey = "";

    /**
     * 应用上下文，由 AppApplication 设置
     */
    public Context context;
    /**
     * Set by setEntriesReady; a value of true also starts the config load.
     */
    public final MutableLiveData<Boolean> entriesReady = new MutableLiveData<>();
    /**
     * Loading, success or error state of the common config request; initAppData reads it to avoid
     * duplicate requests.
     */
    public final MutableLiveData<Resource<CommonConfig>> configResource = new MutableLiveData<>();
    /**
     * Set to true only after a successful config load and never set to false here.
     */
    public final MutableLiveData<Boolean> appDataInitStateLiveData = new MutableLiveData<>();
    /**
     * True after a successful config load; false after a network error or an unsuccessful reply.
     */
    public final MutableLiveData<Boolean> appDataInitResultLiveData = new MutableLiveData<>();
    /**
     * 当前显示的页面，由 AppApplication 跟踪
     */
    public Activity currentActivity;
    public final AppConfig config = new AppConfig();
    /**
     * 应用的文件目录，由 AppApplication 创建
     */
    public StoragePaths storagePaths;
    /**
     * Built on the first getApiClient call and reused; getRetrofit and getApiFactory return the
     * same instance.
     */
    private Retrofit apiClient;
    /**
     * Null means logged out. It is set at startup from the saved user and cleared by clearSession.
     */
    private Account account;

    private AppContext() {
        // OkHttp application interceptors see the request in the order they are added: auth, then
        // result wrapping, then redirect.
        config.okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(this))
                .addInterceptor(new ResultWrapInterceptor(this))
                .addInterceptor(new RedirectInterceptor())
                .build();
    }

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    /**
     * synchronized so the client is built only once. The base URL is read at that moment, so
     * changing the system property later does not affect this client.
     */
    public synchronized Retrofit getApiClient() {
        if (apiClient == null) {
            apiClient = new Retrofit.Builder()
                    // 服务器地址，由系统属性 app.server.url 设置
                    .baseUrl(getServerUrl())
                    .client(config.okHttpClient)
                    .addConverterFactory(new JacksonConverterFactory(this, JsonUtils.MAPPER))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return apiClient;
    }

    public Retrofit getRetrofit() {
        return getApiClient();
    }

    /**
     * 已登录时重新取得登录用户的信息（角色可能已变）
     */
    public void refreshSession() {
        if (isLogin() && context != null) {
            UserSession.refreshUserInfo(context, null);
        }
    }

    public Retrofit getApiFactory() {
        return getApiClient();
    }

    /**
     * 服务器地址（以 "/" 结尾），由系统属性 app.server.url 设置
     */
    public String getServerUrl() {
        return System.getProperty("app.server.url", "http://127.0.0.1:8710/");
    }

    public Account getAccount() {
        return account;
    }

    /**
     * 登录成功后保存会话
     */
    /**
     * 登录用户的 id，未登录时为 null
     */
    public String getUserId() {
        // Reads the saved login user on every call. The result is null when the context is not set
        // yet or no user is saved.
        com.calvera.baselibrary.model.user.entity.MedicalWorker user = context == null ? null : LoginChecker.getLoginUser(context);
        return user != null ? user.getId() : null;
    }

    /**
     * 登录用户是否为医生
     */
    public boolean isDoctor() {
        com.calvera.baselibrary.model.user.entity.MedicalWorker user = context == null ? null : LoginChecker.getLoginUser(context);
        // Only the exact user type "doctor" counts; the comparison is case-sensitive.
        return user != null && "doctor".equals(user.getUserType());
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public boolean isLogin() {
        // Depends only on the Account, so a saved user record without an account still counts as
        // logged out.
        return account != null;
    }

    /**
     * 登录用户，未登录时为 null
     */
    public MedicalWorker getUser() {
        return getCurrentUser();
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * 登录用户：登录与刷新用户信息后更新
     */
    public final MutableLiveData<User> userLiveData = new MutableLiveData<>();

    /**
     * 登录用户是否为医务人员（医生或其他医务人员）
     */
    public boolean isMedicalWorker() {
        User user = getCurrentUser();
        // Accepts exactly two user types, "doctor" and "medical_worker".
        return user != null && ("doctor".equals(user.getUserType()) || "medical_worker".equals(user.getUserType()));
    }

    public MedicalWorker getCurrentUser() {
        return context == null ? null : LoginChecker.getLoginUser(context);
    }

    public void toLogin() {
        // Uses the application context when no activity is current, for example after the last one
        // was destroyed.
        Router2.build("calvera://biz/user/login").navigate(currentActivity != null ? currentActivity : context);
    }

    /**
     * 提示登录的弹框点了确定：去登录
     */
    public void onDialogConfirm() {
        toLogin();
    }

    /**
     * 会话失效（如 511）时清除登录状态与保存的登录用户
     */
    public void clearSession() {
        // Clears the in-memory account first, then the saved login user when a context is
        // available.
        account = null;
        if (context != null) {
            LoginChecker.clearLoginUser(context);
        }
    }

    /**
     * The client key is filled in only when the head has none, so a key the caller set is kept. A
     * null head is replaced with a new one.
     */
    public RequestHead buildHead(RequestHead head) {
        if (head == null) {
            head = new RequestHead();
        }
        if (head.clientKey == null && context != null) {
            head.clientKey = context.getString(R.string.app_client_key);
        }
        return head;
    }

    /**
     * 入口就绪（用户已同意协议）后获取应用配置
     */
    public void setEntriesReady(boolean ready) {
        // LiveData.setValue must run on the main thread, so this method must be called there.
        entriesReady.setValue(ready);
        if (ready) {
            initAppData(false);
        }
    }

    /**
     * 获取公共配置并保存其中的入口；force 为 false 时，加载中或已成功则不再请求
     */
    public void initAppData(boolean force) {
        Resource<CommonConfig> current = configResource.getValue();
        // For example, while a request is loading or after one has succeeded, a call with force
        // false returns at once. After an error, or before any request, it sends a new one. force
        // true always resends.
        if (!force && current != null && (current.isLoading() || current.isSucceed())) {
            return;
        }
        // Loading is published before the request starts, so a second call that arrives meanwhile
        // is turned away by the check above.
        configResource.setValue(Resource.<CommonConfig>loading(null));
        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // the setValue calls below are allowed.
        getApiClient().create(ApiService.class).queryCommonConfig(new BaseCommand())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<CommonConfig>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<CommonConfig> response) {
                        // An unsuccessful reply is routed through onError, so it ends in the same
                        // error state as a network failure.
                        if (!response.isSuccessful()) {
                            onError(new Exception(response.getMessage()));
                            return;
                        }
                        CommonConfig config = response.getData();
                        // A null config still counts as success; the saved entries and the shared
                        // copy are then left as they were.
                        if (config != null) {
                            EntryManager.INSTANCE.saveEntryData(context, config.getEntries());
                            app.core.base.utils.ScreenUtils.commonConfig = config;
                        }
                        configResource.setValue(Resource.success(config));
                        // 未登录且还没有游客身份时，以游客身份登记
                        if (!isLogin() && EntryPrefs.preferences != null && EntryPrefs.preferences.getString("visitor_id", null) == null) {
                            UserSession.loginAsVisitor(context);
                        }
                        appDataInitStateLiveData.setValue(true);
                        appDataInitResultLiveData.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error state lets a later call with force false try again.
                        configResource.setValue(Resource.<CommonConfig>error(e));
                        appDataInitResultLiveData.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 打开登录页
     */
    public void login() {
        // Goes to the same login route as toLogin, with the same fallback to the application
        // context.
        router.Router2.build("calvera://biz/user/login").navigate(currentActivity != null ? currentActivity : context);
    }
}
