/*
 * Holds the exam status API, created in the constructor from the base class's Retrofit client.
 */
package app.core.exam.data.repository;

import app.data.AppContext;
import app.modules.mvvm.base.data.BaseViewModel;

/**
 * 考试状态的数据来源：api 的结果经 subscribe/request 写入 LiveData
 */
public class StatusRepository extends BaseViewModel {
    public final StatusApi api;

    public StatusRepository(AppContext appContext) {
        super(appContext);
        api = apiProvider.getClient().create(StatusApi.class);
    }
}
