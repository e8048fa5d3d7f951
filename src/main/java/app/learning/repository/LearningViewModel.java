/*
 * Builds query objects for one learning's resources and for the current user's schedule in it.
 * Each query is sent through the Retrofit LearningApi created from the app's API client. The
 * resulting Observable is handed to the base class subscribe together with the caller's LiveData,
 * which then receives the Resource result. Callers own and observe that LiveData, nothing is
 * cached here, and the init and release hooks do nothing.
 */
package app.learning.repository;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.model.entity.UserLearningSchedule;
import com.calvera.learning.model.qo.LearningQO;
import com.calvera.learning.model.qo.LearningResourceQO;
import com.calvera.learning.model.qo.UserLearningScheduleQO;

import app.data.AppContext;

import app.modules.base.data.model.Resource;

import app.mvvm.viewmodel.BaseViewModel;

public class LearningViewModel extends BaseViewModel {
    public LearningViewModel(AppContext appContext) {
        super(appContext);
    }

    @Override
    public void onInit() {

    }

    @Override
    public void onRelease() {

    }

    public void loadResources(MutableLiveData<Resource<Pagination<LearningResource>>> resourceData, String learningId, String loginUserId, int pageNo) {

        LearningResourceQO qo = new LearningResourceQO();
        LearningQO learningQO = new LearningQO();
        learningQO.setId(learningId);

        qo.setLearningQO(learningQO);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        // The page size is fixed at ten, so callers page through the resources only by changing
        // pageNo.
        qo.setPageSize(10);
        // These three flags ask for each resource's media, its finish status and its questions to
        // be included in the reply.
        qo.setFetchMedia(true);
        qo.setFetchFinishStatu(true);
        qo.setFetchQuestion(true);
        qo.setLoginUserId(loginUserId);

        subscribe(resourceData, appContext.getApiClient()
                .create(LearningApi.class)
                .queryResources(qo)
        );

    }

    public void loadSchedule(MutableLiveData<Resource<UserLearningSchedule>> scheduleData, String learningId) {
        UserLearningScheduleQO qo = new UserLearningScheduleQO();
        // The unique result type matches the single UserLearningSchedule that querySchedule is
        // declared to return.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setFetchLearning(true);
        qo.setFetchUser(true);
        qo.setLearningId(learningId);
        // The user id comes from the app context here, whereas loadResources takes the login user
        // id from its caller.
        qo.setUserId(appContext.getUserId());

        subscribe(scheduleData, appContext.getApiClient()
                .create(LearningApi.class)
                .querySchedule(qo)
        );
    }
}
