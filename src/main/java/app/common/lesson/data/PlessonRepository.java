/*
 * Issues public-lesson requests. createOrder posts the lesson id to the order endpoint and turns a
 * failed reply into a DataException. It delivers the parsed order to the given observer on the
 * main thread.
 */
package app.common.lesson.data;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.plesson.data.model.qo.PublicLessonQO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * 公开课数据的来源：下单等请求
 */
public class PlessonRepository {

    /**
     * 为课程下单，得到待支付的订单
     */
    public void createOrder(BaseDataObserver observer, String lessonId) {
        PublicLessonQO qo = new PublicLessonQO();
        qo.setLessonId(lessonId);
        // Throwing inside map ends the stream with onError. The observer then gets a DataException
        // with the server code and message instead of an order.
        PostEngine.getNetPOSTResultObservable("/public_lesson/order/create", qo)
                .map(new Function<JSONResultO, SingleBusinessOrderDTO>() {
                    @Override
                    public SingleBusinessOrderDTO apply(JSONResultO resultO) throws Exception {
                        if (!resultO.isSuccess()) {
                            throw new DataException(resultO.getCode(), resultO.getMessage());
                        }
                        return resultO.getObject(SingleBusinessOrderDTO.class);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
