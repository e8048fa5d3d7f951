/*
 * Handles the floating-button detail response for the conference detail screen. On success, the
 * returned DTO is stored as the view's tag and passed to
 * ConferenceDetailActivity.showFloatingButton. A failed response or a stream error shows a toast
 * with its message.
 */
package app.conference.ui.handler;

import android.view.View;

import com.calvera.conference.model.dto.FloatingButtonDetailDTO;
import com.calvera.conference.ui.ConferenceDetailActivity;

import app.core.base.net.model.ApiResponse;
import app.common.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 浮动按钮观察器
 */
public class FloatingButtonObserver implements Observer<ApiResponse> {

    public final ConferenceDetailActivity activity;
    public final View view;

    public FloatingButtonObserver(ConferenceDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(ApiResponse apiResponse) {

        if (apiResponse.isSuccessful()) {

            // getData is cast to FloatingButtonDetailDTO, so the request feeding this observer
            // must return that type.
            FloatingButtonDetailDTO item = (FloatingButtonDetailDTO) apiResponse.getData();

            // Attaching the DTO as the view's tag lets any later reader of that tag get this
            // detail object without a new request.
            view.setTag(item);

            ConferenceDetailActivity.showFloatingButton(activity, item);

        } else {
            ToastUtils.showToast(activity, apiResponse.getMessage(), 1);
        }
    }

    @Override
    public void onError(Throwable throwable) {

        ToastUtils.showToast(activity, throwable.getMessage(), 1);
    }

    @Override
    public void onComplete() {

    }
}
