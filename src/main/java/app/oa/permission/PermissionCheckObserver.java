/*
 * Receives the result of an OA permission check and acts once the stream ends. The last emitted
 * response decides whether to toast its message or open the OA main screen, and the activity is
 * finished in every case.
 */
package app.oa.permission;

import com.calvera.oa.yancheng.ui.OAPermissionCheckActivity;
import com.calvera.oa.yancheng.ui.main.OAMainFragment;

import app.core.base.net.model.ApiResponse;
import app.common.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import router.Router2;
import router.RouteRequest;

/**
 * 权限检查观察者
 */
public class PermissionCheckObserver implements Observer {
    public final OAPermissionCheckActivity activity;
    public ApiResponse<Object> response;


    public PermissionCheckObserver(OAPermissionCheckActivity activity) {
        this.activity = activity;
        this.response = null;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(Object o) {
        response = (ApiResponse) o;
    }

    @Override
    public void onError(Throwable t) {
        // An error becomes a failed response with a client-side message and goes through the same
        // completion path.
        response = new ApiResponse<>();
        response.setCode("client_unknown_error");
        response.setMessage("OA系统权限校验异常");
        onComplete();
    }

    @Override
    public void onComplete() {
        // If the stream completes without emitting, response is still null, so the activity just
        // closes with no message.
        if (response == null) {
            this.activity.finish();
            return;
        }
        //若OA系统权限不通过，需显示接口返回信息
        if (!response.isSuccessful()) {
            ToastUtils.showToast(this.activity, response.getMessage(), 1);
        }
        //否则跳转到OA系统主界面
        else {
            RouteRequest request = Router2.build(OAMainFragment.class.getCanonicalName());
            // The launching intent's entry_data extra is passed unchanged to the main screen.
            request.extras.putString("entry_data", this.activity.getIntent().getStringExtra("entry_data"));
            request.navigate(this.activity);
        }
        this.activity.finish();
    }
}
