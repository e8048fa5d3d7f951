/*
 * Requests a credit certificate for a project and type through LearningApi and delivers the
 * resulting URL to the observer. The call runs on the IO scheduler and the result arrives on the
 * main thread. An unsuccessful response is thrown as a DataException, so the observer receives it
 * as an error.
 */
package app.module.web;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.learning.model.command.CreateCreditCertificateCommand;

import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import app.learning.repository.LearningApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 证明的网址：生成该项目的学分证明，得到其网址
 */
public class WebUrlHelper {

    public static void fetchUrl(BaseDataObserver observer, String projectId, String type) {
        CreateCreditCertificateCommand command = new CreateCreditCertificateCommand();
        command.setProjectId(projectId);
        command.setType(type);
        AppContext.getInstance().getApiClient().create(LearningApi.class).createCreditCertificate(command)
                .map(new Function<ApiResponse<String>, Object>() {
                    @Override
                    public Object apply(ApiResponse<String> response) throws Exception {
                        if (!response.isSuccessful()) {
                            throw new DataException(response.getCode(), response.getMessage());
                        }
                        // A missing URL becomes an empty string, because RxJava 2 does not allow
                        // map to emit null.
                        return response.getData() == null ? "" : response.getData();
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
