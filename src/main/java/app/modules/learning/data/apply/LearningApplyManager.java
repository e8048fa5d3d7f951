/*
 * Applies the current user to a learning item by creating an order through LearningApi, then
 * reports back on the main thread through ApplyCallback. A failed response or an error calls
 * onApplyResult with success false and a message. A successful order with no payment order calls
 * onApplyResult with its apply record. Otherwise onOrderResult receives both the record and the
 * order.
 */
package app.modules.learning.data.apply;

import com.calvera.learning.model.command.CreateLearningOrderCommand;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyOrder;
import com.calvera.learning.model.entity.LearningApplyRecord;

import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import app.learning.repository.DomainIdSetter;
import app.learning.repository.LearningApi;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 申请学习：为项目下单；免费项目直接得到申请结果，收费项目得到待支付的订单
 */
public class LearningApplyManager {
    public final AppContext appContext;

    public LearningApplyManager(AppContext appContext) {
        this.appContext = appContext;
    }

    public void apply(Learning learning, final ApplyCallback callback) {
        CreateLearningOrderCommand command = new CreateLearningOrderCommand();
        command.learningId = learning.getId();
        // The user id is taken from appContext at the moment apply runs.
        command.userId = appContext.getUserId();
        appContext.getApiClient().create(LearningApi.class).createOrder(command)
                .map(new DomainIdSetter(null, learning.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<LearningApplyOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<LearningApplyOrder> response) {
                        // getData is read before success is checked, but only the success branches
                        // use it.
                        LearningApplyOrder order = response.getData();
                        if (!response.isSuccessful()) {
                            callback.onApplyResult(null, false, response.getMessage());
                        } else if (order.getPaymentOrder() == null) {
                            callback.onApplyResult(order.applyRecord, true, null);
                        } else {
                            callback.onOrderResult(order.applyRecord, order, true, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors reach the callback in the same shape as server
                        // failures: success false and a null record.
                        callback.onApplyResult(null, false, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Each response or error calls exactly one of these methods, and onOrderResult is only called
     * on success.
     */
    public interface ApplyCallback {
        void onApplyResult(LearningApplyRecord record, boolean success, String message);

        void onOrderResult(LearningApplyRecord record, LearningApplyOrder order, boolean success, String message);
    }
}
