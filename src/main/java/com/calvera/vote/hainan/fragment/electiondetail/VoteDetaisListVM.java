/*
 * Holds the screen state for voting on one position of an electoral meeting and issues the two
 * requests shown here: loading the vote task and submitting a batch vote. Both need a non-empty
 * meeting id from the repository, and loading also needs a non-empty position id. Each builds a
 * query object and hands the service call to repository.request, with operationResult or
 * batchVoteResult as the LiveData that receives the outcome. When a required id is empty, no
 * request is made. The remaining-time helpers turn the repository's start and end times into
 * countdown values against server time.
 */
package com.calvera.vote.hainan.fragment.electiondetail;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.vote.hainan.model.entity.VoteOperationInfo;
import com.calvera.vote.hainan.model.entity.VoteOperationUnitInfo;
import com.calvera.vote.hainan.model.qo.BatchVoteQO;
import com.calvera.vote.hainan.model.qo.VoteTaskQO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.common.util.ServerTime;
import app.core.vote.data.remote.api.VoteRepository;
import app.core.vote.data.remote.api.VoteService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Typed on VoteRepository, so repository exposes the electoralMeetingId and positionId LiveData
 * and the apiProvider that the request methods below use.
 */
public class VoteDetaisListVM extends BaseVM<VoteRepository> {

    /**
     * 时间格式 暂时未用
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * 投票详情请求结果
     */
    public MutableLiveData<Resource<VoteOperationInfo>> operationResult = new MutableLiveData<>();

    /**
     * 批量投票请求结果
     */
    public MutableLiveData<Resource<Object>> batchVoteResult = new MutableLiveData<>();

    /**
     * 查询是否被投票请求结果
     */
    public MutableLiveData<Resource<Object>> voteStateResult = new MutableLiveData<>();

    /**
     * 取消投票请求结果
     */
    public MutableLiveData<Resource<Object>> cancelResult = new MutableLiveData<>();

    /**
     * 每页数量
     */
    public int pageSize;

    /**
     * 页码
     */
    public int pageNo;

    /**
     * 请求数据中
     */
    public boolean requesting = false;

    /**
     * 下拉中
     */
    public boolean refreshing = false;

    /**
     * 加载数据中
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * 加载结束数据
     */
    public boolean finished = false;

    /**
     * 是否还有更多
     */
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();

    /**
     * 会议id
     */
    public MutableLiveData<String> meetingId = new MutableLiveData<>();

    /**
     * 会议名称
     */
    public MutableLiveData<String> meetingName = new MutableLiveData<>();

    /**
     * 提交
     */
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();

    /**
     * 选举单位名称
     */
    public MutableLiveData<String> positionName = new MutableLiveData<>();

    /**
     * 能否投票标志
     */
    public MutableLiveData<Boolean> canVoteFlag = new MutableLiveData<>();

    /**
     * 投票按钮可点击
     */
    public MutableLiveData<Boolean> voteButtonEnabled = new MutableLiveData<>();

    /**
     * 提示信息
     */
    public MutableLiveData<String> tipText = new MutableLiveData<>();

    /**
     * 标题
     */
    public MutableLiveData<String> title = new MutableLiveData<>();

    /**
     * 提示信息
     */
    public MutableLiveData<String> hintText = new MutableLiveData<>();

    /**
     * 状态信息
     */
    public MutableLiveData<String> statusText = new MutableLiveData<>();

    /**
     * 下一页
     */
    public MutableLiveData<Integer> pageIndexLive = new MutableLiveData<>();

    /**
     * 显示什么也没有
     */
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>();

    /**
     * 总数量
     */
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>();

    public boolean selectable = false;

    /**
     * 投票状态
     */
    public MutableLiveData<VoteDetailItemVM.VoteDetailStatus> allStatus = new MutableLiveData<>();


    /**
     * 显示确认框标记
     */
    public MutableLiveData<Boolean> confirmShown = new MutableLiveData<>();
    /**
     * 计票单位数据
     */
    public final ArrayList<VoteOperationUnitInfo> unitInfos = new ArrayList<>();

    /**
     * 已选计票单位id
     */
    public String selectedUnitId = null;

    /**
     * 提示框
     */
    public MutableLiveData<String> messageText = new MutableLiveData<>();

    /**
     * Cleared by the constructor and again at the start of every loadData call.
     */
    public boolean busy = false;

    /**
     * 投票状态：-1 未开始，0 进行中，1 已结束，2 会议已结束
     */
    public MutableLiveData<Integer> voteStatus = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> submitResult = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> scrutinizeResult = new MutableLiveData<>();
    /**
     * 倒计时：时、分、秒，标题与颜色
     */
    public MutableLiveData<String> hours = new MutableLiveData<>();
    public MutableLiveData<String> minutes = new MutableLiveData<>();
    public MutableLiveData<String> seconds = new MutableLiveData<>();
    public MutableLiveData<String> countDownTitle = new MutableLiveData<>();
    public MutableLiveData<Integer> countDownColor = new MutableLiveData<>();
    /**
     * 底部操作按钮
     */
    public MutableLiveData<String> operateText = new MutableLiveData<>();
    public MutableLiveData<Boolean> operateEnabled = new MutableLiveData<>();
    public MutableLiveData<String> voteNotifyMsg = new MutableLiveData<>();
    public MutableLiveData<Boolean> canOversee = new MutableLiveData<>();
    public MutableLiveData<Boolean> supervisor = new MutableLiveData<>();
    public MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();
    public MutableLiveData<Boolean> voteNumberVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> canSelectAllApprove = new MutableLiveData<>();
    public boolean needReload = false;
    public boolean canVote = false;
    public boolean showNumberOfVotes = false;
    public boolean hasOversee = false;
    public boolean showLoadDialog = false;
    /**
     * 可赞成的总人数与至少须投票的人数
     */
    public int electedCount;
    public int miniElectedCount;
    public String voteRules;

    /**
     * 构造
     *
     * @param context
     * @param repository
     */
    public VoteDetaisListVM(AppContext context, VoteRepository repository) {
        // Starts with loading set to true before any request is made; loadData itself does not
        // change it.
        super(context, repository);
        loading.setValue(true);
        busy = false;
    }

    /**
     * 提交投票动作监听
     */
    public interface VoteDetailsListListener {
        /**
         * 下拉操作
         *
         * @param vm
         */
        void onRefreshClick(VoteDetaisListVM vm);

        /**
         * 上拉
         *
         * @param vm
         */
        void onFinish2(VoteDetaisListVM vm);

        /**
         * 选举单位
         *
         * @param vm
         */
        void onSelectUnit(VoteDetaisListVM vm);

        /**
         * 提交
         *
         * @param vm
         */
        void onSubmitClick(VoteDetaisListVM vm);
    }


    /**
     * 提交
     */
    public void submitBatchVote() {
        // The button is disabled before the meeting-id check, so when that id is empty nothing is
        // sent and the button stays disabled until something else re-enables it.
        voteButtonEnabled.setValue(false);
        // allStatus must already hold a value. The enum's toString() is its constant name, e.g.
        // "status_approve", and that name is sent as voteSelect.
        String voteSelect = allStatus.getValue().toString();
        // Only the meeting id must be non-empty here, and TextUtils.isEmpty treats null and ""
        // alike; the position id is copied from the repository as it is.
        if (!TextUtils.isEmpty(repository.electoralMeetingId.getValue())) {
            BatchVoteQO qo = new BatchVoteQO();
            qo.setElectoralMeetingId(repository.electoralMeetingId.getValue());
            qo.setPositionId(repository.positionId.getValue());
            qo.setVoteSelect(voteSelect);
            // The service is created from the API client on each call, and repository.request runs
            // it with batchVoteResult as the LiveData for the outcome.
            repository.request(batchVoteResult,
                    repository.apiProvider.getClient().create(VoteService.class).batchVote(qo));
        }
    }

    /**
     * 距投票开始的剩余时间，未设置时为-1
     *
     * @return
     */
    public long getStartRemainTime() {
        // Subtracts server time from the repository's start time, e.g. start 10000 and now 4000
        // give 6000 in the same unit. Once the start has passed, the value is negative, and an
        // unset start (-1) returns -1 unchanged.
        return repository.getVoteStartTime() != -1 ? repository.getVoteStartTime() - ServerTime.now() : -1;
    }

    /**
     * 距投票结束的剩余时间，未设置时为-1
     *
     * @return
     */
    public long getEndRemainTime() {
        // Same rule for the end time: end 9000 and now 9500 give -500, meaning the end time has
        // passed, while an unset end (-1) gives -1.
        return repository.getVoteEndTime() != -1 ? repository.getVoteEndTime() - ServerTime.now() : -1;
    }

    /**
     * 查询
     */
    public void loadData() {
        // Cleared before the id check, so the flag is reset even when the ids are missing and
        // nothing is sent.
        busy = false;
        // Both the meeting id and the position id must be non-empty; otherwise the method returns
        // without touching operationResult.
        if (!TextUtils.isEmpty(repository.electoralMeetingId.getValue())
                && !TextUtils.isEmpty(repository.positionId.getValue())) {
            VoteTaskQO qo = new VoteTaskQO();
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            qo.setElectoralMeetingId(repository.electoralMeetingId.getValue());
            qo.setPositionId(repository.positionId.getValue());
            // The response is delivered through operationResult by repository.request.
            repository.request(operationResult,
                    repository.apiProvider.getClient().create(VoteService.class).queryVoteTask(qo));
        }
    }
}
