/*
 * Holds the LiveData state for conference screens and loads it through ConferenceApi. Each load
 * method fills a query object with the pagination result type, page size 10 and the given filters,
 * then passes the API's Observable and a caller-owned LiveData to the inherited subscribe.
 * getProve instead requests once and lazily wires a MediatorLiveData that turns the Resource in
 * proveResult into a plain Prove. conference must hold a value before getProve runs, and resetData
 * clears the fields between uses.
 */
package conference.data;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDTO;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDetailsDTO;
import com.calvera.conference.model.entity.ConferenceSignInRecord;
import com.calvera.conference.model.qo.ConferemceReplaceUserQO;
import com.calvera.conference.model.qo.ConferenceAdminAuditingQO;
import com.calvera.conference.model.qo.ConferenceProveQO;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.model.qo.ConferenceReplaceMedicalWorkerQO;
import com.calvera.conference.model.qo.ConferenceSignInRecordQO;
import com.calvera.conference.ui.bean.Prove;
import com.calvera.conference.ui.bean.ProveNew;

import app.data.AppContext;

import app.modules.base.data.model.Resource;

import app.modules.mvvm.base.data.BaseViewModel;

import java.util.List;

public class ConferenceViewModel extends BaseViewModel {

    /**
     * Receives the Resource for the confirmInformation request started by getProve; proveLiveData
     * observes it.
     */
    public MutableLiveData<Resource<Prove>> proveResult = new MutableLiveData<>();

    public MutableLiveData<Resource<ProveNew>> proveNewResult = new MutableLiveData<>();

    /**
     * Stays null until the first getProve call creates it, which is why resetData checks it before
     * clearing.
     */
    public MediatorLiveData<Prove> proveLiveData;

    public MediatorLiveData<ProveNew> proveNewLiveData;

    public MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * 会议
     */
    public MutableLiveData<Conference> conference = new MutableLiveData<>();

    public MutableLiveData<List<ConferenceReplaceAuditingDetailsDTO>> medicalWorkers = new MutableLiveData<>();

    public MutableLiveData<List<ConferenceReplaceAuditingDetailsDTO>> replaceDetails = new MutableLiveData<>();

    public ConferenceViewModel(AppContext appContext) {
        super(appContext);
    }

    /**
     * Uses setValue, so it must run on the main thread as LiveData requires; observers receive
     * null and must handle it.
     */
    public void resetData() {
        proveResult.setValue(null);
        proveNewResult.setValue(null);
        if (proveLiveData != null) {
            proveLiveData.setValue(null);
        }

        message.setValue(null);
        conference.setValue(null);
        medicalWorkers.setValue(null);
    }

    @Override
    public void release() {
    }

    /**
     * Sends the request only on the first call and returns the same mediator afterwards; resetData
     * clears its value but keeps the instance, so a later call brings no new request.
     */
    @Deprecated
    public MutableLiveData<Prove> getProve() {

        if (proveLiveData == null) {
            ConferenceProveQO qo = new ConferenceProveQO();
            // Throws if conference has no value yet; its id is sent as the project id, with the
            // type fixed to "conference".
            qo.setProjectId(conference.getValue().getId());
            qo.setType("conference");
            // A response that reaches proveResult before addSource runs is not lost, because a
            // MediatorLiveData reads its source's latest value once it gains an active observer.
            subscribe(proveResult,
                    appContext.getApiClient()
                            .create(ConferenceApi.class)
                            .confirmInformation(qo)
            );

            proveLiveData = new MediatorLiveData<>();
            proveLiveData.addSource(proveResult, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    Resource<Prove> result = (Resource<Prove>) o;
                    // Loading, failed and data-less results are skipped, so after an error the
                    // mediator keeps its previous value.
                    if (result != null && !result.isLoading() && result.isSucceed() && result.getData() != null) {
                        Prove prove = result.getData();
                        // A success whose Prove has a null name posts null, the same as a reset;
                        // postValue delivers it later on the main thread.
                        if (prove != null && prove.name != null) {
                            proveLiveData.postValue(prove);
                        } else {
                            proveLiveData.postValue(null);
                        }
                    }

                }
            });
        }
        return proveLiveData;
    }


    /**
     * 获取替代人员审核
     *
     * @param pageNo          页码
     * @param conferenceId    会议id
     * @param auditingStatus  状态
     * @param auditingResults 结果
     */

    public void loadAdminAuditing(int pageNo, String conferenceId, String auditingStatus, MutableLiveData<Resource<Pagination<ConferenceReplaceAuditingDTO>>> auditingResults) {
        // The caller tracks pageNo and supplies the LiveData that receives each page of 10.
        ConferenceAdminAuditingQO qo = new ConferenceAdminAuditingQO();
        qo.setConferenceId(conferenceId);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setAuditingStatus(auditingStatus);
        qo.setPageSize(10);
        qo.setPageNo(pageNo);
        subscribe(auditingResults,
                appContext.getApiClient().create(ConferenceApi.class)
                        .queryAdminAuditing(qo)
        );
    }

    /**
     * 签到记录
     *
     * @param pageNo
     * @param userId
     * @param conferenceId
     * @param signInRecords
     */
    public void loadSignInRecords(int pageNo, String userId, String conferenceId, MutableLiveData<Resource<Pagination<ConferenceSignInRecord>>> signInRecords) {
        // The conference filter travels as a nested ConferenceQO carrying only the id, while the
        // user id is a direct field of the record query.
        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setId(conferenceId);

        ConferenceSignInRecordQO qo = new ConferenceSignInRecordQO();
        qo.setUserId(userId);
        qo.setFetchConference(false);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageSize(10);
        qo.setPageNo(pageNo);
        qo.setConferenceQO(conferenceQO);

        subscribe(signInRecords,
                appContext.getApiClient().create(ConferenceApi.class)
                        .querySignInRecords(qo)
        );
    }

    public void loadMedicalWorkers(int pageNo, String conferenceId, MutableLiveData<Resource<Pagination<ConferenceReplaceAuditingDetailsDTO>>> workers) {
        // The conference id goes into the generic query parameter rather than a
        // conference-specific field.
        ConferenceReplaceMedicalWorkerQO qo = new ConferenceReplaceMedicalWorkerQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setQueryParam(conferenceId);
        qo.setPageNo(pageNo);
        qo.setPageSize(10);
        subscribe(workers,
                appContext.getApiClient().create(ConferenceApi.class)
                        .querySimplyMedicalWork(qo)
        );

    }

    /**
     * The raw MutableLiveData lets the compiler skip checking it against the Resource of
     * Pagination type the other loaders use; unlike them, no page number or size is set.
     */
    public void loadReplaceUsers(String conferenceId, MutableLiveData data) {
        ConferemceReplaceUserQO qo = new ConferemceReplaceUserQO();
        qo.setConferenceId(conferenceId);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        subscribe(data,
                appContext.getApiClient().create(ConferenceApi.class)
                        .queryReplaceUser(qo)
        );
    }
}
