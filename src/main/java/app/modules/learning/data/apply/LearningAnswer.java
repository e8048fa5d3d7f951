/*
 * Base observer for learning requests. request subscribes this object on an IO thread and delivers
 * results on the main thread. A successful response goes to onAnswer, while an unsuccessful
 * response or an error shows a toast with its message, so subclasses only implement onAnswer.
 */
package app.modules.learning.data.apply;

import android.content.Context;

import app.common.util.ToastUtils;
import app.core.base.net.model.ApiResponse;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 学习请求的回答：成功交给 onAnswer，失败提示服务器的消息（都在主线程）
 */
public abstract class LearningAnswer<T> implements Observer<ApiResponse<T>> {
    public final Context context;

    public LearningAnswer(Context context) {
        this.context = context;
    }

    public void request(Observable<ApiResponse<T>> observable) {
        // Each call subscribes this same observer again.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    public abstract void onAnswer(T data);

    @Override
    public void onNext(ApiResponse<T> response) {
        if (response.isSuccessful()) {
            onAnswer(response.getData());
        } else {
            // A duration of 1 is Toast.LENGTH_LONG.
            ToastUtils.showToast(context, response.getMessage(), 1);
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(context, e.getMessage(), 1);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
