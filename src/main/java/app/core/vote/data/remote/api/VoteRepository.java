/*
 * Shared state for the election vote pages. It holds the chosen meeting and position, with their
 * election and meeting times, as LiveData, and sends requests through VoteService. It is a
 * BaseViewModel built from AppContext, so ViewModelFactories can create and cache one per module
 * key; pages given the same instance see the same selection.
 */
package app.core.vote.data.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.vote.hainan.model.entity.ElectionCampaignBaseInfo;
import com.calvera.vote.hainan.model.qo.VoteTaskQO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.modules.mvvm.base.data.BaseViewModel;

/**
 * 选举投票模块共用的数据：所选的会议与职位及其时间，各页面经它发请求
 */
public class VoteRepository extends BaseViewModel {
    public static final int PAGE_SIZE = 10;
    public final MutableLiveData<String> electoralMeetingId = new MutableLiveData<>();
    public final MutableLiveData<String> positionId = new MutableLiveData<>();
    public final MutableLiveData<Long> electStartTime = new MutableLiveData<>();
    public final MutableLiveData<Long> electEndTime = new MutableLiveData<>();
    public final MutableLiveData<Long> meetingStartTime = new MutableLiveData<>();
    public final MutableLiveData<Long> meetingEndTime = new MutableLiveData<>();
    public final MutableLiveData<String> loadDialogMsg = new MutableLiveData<>();

    public VoteRepository(AppContext appContext) {
        super(appContext);
    }

    /**
     * Creates a new service proxy from the API client on every call instead of keeping one.
     */
    public VoteService service() {
        return apiProvider.getClient().create(VoteService.class);
    }

    /**
     * 投票开始时间，未知时为 -1
     */
    public long getVoteStartTime() {
        // Unset reads as -1, so a caller can tell "no start time" apart from a real timestamp.
        return electStartTime.getValue() == null ? -1 : electStartTime.getValue();
    }

    /**
     * Same rule for the end time: -1 when unset.
     */
    public long getVoteEndTime() {
        return electEndTime.getValue() == null ? -1 : electEndTime.getValue();
    }

    /**
     * 第 page 页的选举会议，按关键字与会议类型（为空时不限）
     */
    public void loadElectionList(String keyword, String meetingType, int page,
                                 MutableLiveData<Resource<Pagination<ElectionCampaignBaseInfo>>> result) {
        VoteTaskQO qo = new VoteTaskQO();
        // Asks for a paginated result. pageNo is passed as given, together with the fixed
        // PAGE_SIZE of 10.
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setKeyword(keyword);
        qo.setMeetingType(meetingType);
        qo.setPageNo(page);
        qo.setPageSize(PAGE_SIZE);
        // The built call and the caller's LiveData are handed to the base class's request, which
        // receives the outcome.
        request(result, service().queryElectionList(qo));
    }
}
