/*
 * Drives the voting screen for one position: it loads the ballot through the view model, turns
 * each candidate into an item view model shown in a pull-to-refresh list, runs a countdown toward
 * the start or the end of voting, and sends votes. Data enters through the operationResult
 * observer, which copies the response into the view model, rebuilds the adapter, calls
 * startCountDown and sets the operate button's text and enabled state from voteStatus. The
 * per-candidate and whole-list buttons change each item's status LiveData and keep
 * mViewModel.allStatus in step. The operate button either submits votes, as a batch when allStatus
 * holds one shared choice or item by item otherwise, or opens the signature page. Every submit or
 * scrutinize result reloads the data, and the timer started in onStart is cancelled in onStop.
 */
package com.calvera.vote.hainan.fragment.electiondetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.databinding.FragmentElectionDetailsItemBinding;
import com.calvera.vote.hainan.databinding.FragmentElectionDetailsListBinding;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM.VoteDetailStatus;
import com.calvera.vote.hainan.fragment.signature.VoteSignatureFragment;
import com.calvera.vote.hainan.fragment.voterules.VoteRulesFragment;
import com.calvera.vote.hainan.fragment.waitingresult.VoteWaitingFragment;
import com.calvera.vote.hainan.model.entity.VoteOperationCandidateInfo;
import com.calvera.vote.hainan.model.entity.VoteOperationInfo;
import com.calvera.vote.hainan.model.entity.VoteOperationUnitInfo;
import com.calvera.vote.hainan.model.qo.VoteOperationInnerQO;
import com.calvera.vote.hainan.model.qo.VoteOperationQO;
import com.calvera.vote.hainan.mvvm.base.BaseVoteFragment;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import lib.core.ui.widget.toolbar.action.ConfirmAction;
import app.core.vote.data.remote.api.VoteService;
import app.core.vote.data.remote.api.VoteRepository;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import router.RouteRequest;
import router.Router2;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票执行页
 */
public class VoteDetailListFragment extends BaseVoteFragment<FragmentElectionDetailsListBinding, VoteDetaisListVM> implements VoteDetaisListVM.VoteDetailsListListener, VoteDetailItemVM.VoteDetailItemListener,
        OnRefreshListener {
    public static final int INITIAL_INDEX = 0;
    /**
     * Holds one VoteDetailItemVM per candidate; its items list is what submitVotes, setAllStatus,
     * refreshAllStatus and the approve-limit checks iterate over, so it always reflects the last
     * loaded response plus the user's local changes.
     */
    public BaseBindAdapter<VoteDetailItemVM> adapter;
    /**
     * Only one timer exists at a time; it is null whenever no countdown is active, because onStop
     * cancels it and clears the field.
     */
    public CountDownTimer countDownTimer;
    /**
     * Guard flag that stops startCountDown from creating a second timer while one is running; it
     * is reset in onStop and in the onFinish callbacks once the target time has passed.
     */
    public boolean timerRunning = false;

    /**
     * Starts or resumes the countdown each time the page becomes visible, because onStop cancels
     * the timer.
     */
    @Override
    public void onStart() {
        super.onStart();
        startCountDown();
    }

    @Override
    public void onStop() {
        super.onStop();
        timerRunning = false;
        // Marks the view model so that the next startCountDown call reloads the data when voting
        // has already ended, since the server state may have changed while the page was hidden.
        mViewModel.needReload = true;
        if(countDownTimer!= null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Chooses among three cases in order: a start countdown while start time remains, an end
     * countdown while end time remains, otherwise an optional reload. Both timers tick once per
     * second and write the remaining time as two-digit hour, minute and second strings into the
     * view model for the layout to show.
     */
    public void startCountDown() {
        // Returns early so that repeated calls from onStart and from each successful load do not
        // restart a countdown that is already running.
        if (timerRunning) {
            return;
        }
        if ( mViewModel.getStartRemainTime() > 0) {
            //准备开始倒计时
            timerRunning = true;
            // The timer length is the remaining time read once here; later changes to the start
            // time only take effect after the timer finishes or is cancelled and recreated.
            countDownTimer = new CountDownTimer( mViewModel.getStartRemainTime(), 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                    // Splits the remaining milliseconds into whole units. Example: 3,725,000 ms
                    // gives 3,725,000 / 3,600,000 = 1 hour, 125,000 / 60,000 = 2 minutes, and
                    // 3,725,000 % 60,000 / 1,000 = 5 seconds.
                    long hours = millisUntilFinished / (60 * 60 * 1000);
                    long minutes = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000);
                    long second = millisUntilFinished % (60 * 1000) / 1000;

                    // Pads values below 10 with a leading zero, so the example above shows as
                    // 01:02:05; hours of 100 or more are shown with all their digits.
                    mViewModel.hours.setValue((hours < 10 ? "0" + hours : "" + hours));
                    mViewModel.minutes.setValue((minutes < 10 ? "0" + minutes : "" + minutes));
                    mViewModel.seconds.setValue((second < 10 ? "0" + second : "" + second));
                    //刷新界面
                    mViewModel.countDownTitle.setValue(getResources().getString(R.string.election_detail_start_count_down));
                    mViewModel.countDownColor.setValue(getResources().getColor(R.color.vote_election_deremony_blue));
                    mViewModel.operateText.setValue(getResources().getString(R.string.election_elected_list_operate_wait ));
                    // Before voting starts the operate button shows the waiting text and is always
                    // disabled, whatever canVote says.
                    mViewModel.operateEnabled.setValue(false);
                }

                @Override
                public void onFinish() {
                    // Reloads only when the start time has really passed; the reload delivers a
                    // new response whose observer calls startCountDown again, which can then pick
                    // the end countdown.
                    if (mViewModel.getStartRemainTime() <= 0) {
                        //开始时间到了，刷新界面
                        mViewModel.loadData();
                        timerRunning = false;
                    }
                }
            };
            countDownTimer.start();
        //结束倒计时
        } else if (mViewModel.getEndRemainTime() > 0) {
            //准备开始倒计时
            timerRunning = true;
            // Second countdown, toward the end of voting; it runs only when no start time remains.
            countDownTimer = new CountDownTimer(mViewModel.getEndRemainTime(), 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                    long hours = millisUntilFinished / (60 * 60 * 1000);
                    long minutes = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000);
                    long second = millisUntilFinished % (60 * 1000) / 1000;

                    mViewModel.hours.setValue((hours < 10 ? "0" + hours : "" + hours));
                    mViewModel.minutes.setValue((minutes < 10 ? "0" + minutes : "" + minutes));
                    mViewModel.seconds.setValue((second < 10 ? "0" + second : "" + second));
                    //刷新界面
                    mViewModel.countDownTitle.setValue(getResources().getString(R.string.election_detail_end_count_down));
                    mViewModel.countDownColor.setValue(getResources().getColor(R.color.vote_details_item_oppose_back));
                    mViewModel.operateText.setValue(getResources().getString(R.string.election_elected_list_operate_start ));

                    // During voting the operate button follows canVote from the last response, so
                    // a user who may not vote sees the start text but cannot press it.
                    if(mViewModel.canVote){
                        mViewModel.operateEnabled.setValue(true);
                    }else{
                        mViewModel.operateEnabled.setValue(false);
                    }
                }

                @Override
                public void onFinish() {
                    // When the end time passes, a user who may vote has the current choices
                    // submitted automatically; a user who cannot vote gets nothing sent.
                    if (mViewModel.getEndRemainTime() <= 0) {
                        //结束时间到了，自动提交
                        if(mViewModel.canVote){
                            // A non-null allStatus means every candidate shares one choice, so a
                            // single batch request is sent; otherwise each candidate's own status
                            // is sent by submitVotes.
                            if(mViewModel.allStatus.getValue() != null){
                                //执行自动提交
                                mViewModel.submitBatchVote();
                            }else{
                                submitVotes();
                            }
                        }
                        timerRunning = false;
                    }
                }
            };
            countDownTimer.start();
        } else if(mViewModel.getEndRemainTime() <= 0 ) {
            // Voting has ended; data is reloaded only when onStop has flagged it, which avoids a
            // reload on every successful load, since each load calls this method too.
            if(mViewModel.needReload){
                mViewModel.loadData();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_election_details_list;
    }

    /**
     * Connects the layout to the view model and this fragment as listener, then triggers the first
     * load.
     */
    public void setupBinding(VoteDetaisListVM viewModel) {
        mBinding.setModel(viewModel);
        mBinding.setLifecycleOwner(this);
        mBinding.setListener(this);
        // Uses the adapter field as it stands at this moment; initViews is where that field is
        // assigned.
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshListener(this);
        // autoRefresh makes the refresh layout call the refresh listener, so setOnRefreshListener
        // must come first for onRefresh, and thus loadData, to run.
        mBinding.refreshLayout.autoRefresh();
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public VoteDetaisListVM createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(VoteDetaisListVM.class);
    }

    @Override
    public void bindViewModel(ViewDataBinding viewDataBinding, ViewModel viewModel) {
        // The base class passes a general ViewDataBinding and ViewModel; both are cast to this
        // page's concrete types before binding.
        mBinding = (FragmentElectionDetailsListBinding) viewDataBinding;
        setupBinding((VoteDetaisListVM) viewModel);
    }

    @Override
    public void initViews(Bundle bundle) {

        // The title bar's right text is the rules entry; its action comes from
        // createRulesListener.
        getTitleBarVM().title.set(getResources().getString(R.string.election_operator_total_title));
        getTitleBarVM().rightText.set(getString(R.string.election_operator_rule));

        //适配器Adapter
        adapter = new BaseBindAdapter<VoteDetailItemVM>() {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.fragment_election_details_item;
            }

            @Override
            public void bindItem(BaseBindViewHolder holder, VoteDetailItemVM viewModel) {
                // Only bindings of the item layout are filled in; each row gets its item view
                // model and this fragment as listener, so the row buttons call onApprove,
                // onDisapprove and onAbstain below.
                if (holder.binding instanceof FragmentElectionDetailsItemBinding) {
                    FragmentElectionDetailsItemBinding binding = (FragmentElectionDetailsItemBinding) holder.binding;
                    binding.setModel(viewModel);
                    binding.setListener(VoteDetailListFragment.this);
                    binding.setLifecycleOwner(VoteDetailListFragment.this);
                }
            }
        };

        //方案查询
        mViewModel.operationResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                // Each observer receives a Resource in one of three states: loading shows a
                // progress dialog, failed shows the server message, and anything else is treated
                // as success.
                Resource resource = (Resource)object;
                if (resource != null) {
                    if (resource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else if (resource.isFailed()) {
                        dismissProgressDialog();
                        mBinding.refreshLayout.finishRefresh(true);
                        ToastUtils.showToast(mContext,resource.getMessage(),Toast.LENGTH_LONG);
                        // A failed load closes the page, because there is no ballot to show.
                        closePage();
                    } else {
                        dismissProgressDialog();
                        if(resource.getData() != null){
                            //先设置数据，取值异常时使用默认值
                            VoteOperationInfo voteOperationInfo = (VoteOperationInfo) resource.getData();
                            // Each optional field is read inside its own try block so that one
                            // failing getter leaves just that value at its default (false, null or
                            // -1) and the rest of the response is still applied.
                            mViewModel.canVote = voteOperationInfo.isCanVote();
                            boolean showNumberOfVotes = false;
                            try {
                                showNumberOfVotes = voteOperationInfo.isShowNumberOfVotes();
                            } catch (Exception e) {
                            }
                            mViewModel.showNumberOfVotes = showNumberOfVotes;
                            boolean hasOversee = false;
                            try {
                                hasOversee = voteOperationInfo.isHasOversee();
                            } catch (Exception e) {
                            }
                            mViewModel.hasOversee = hasOversee;
                            boolean canOversee = false;
                            try {
                                canOversee = voteOperationInfo.isCanOversee();
                            } catch (Exception e) {
                            }
                            mViewModel.canOversee.setValue(canOversee);
                            mViewModel.electedCount = voteOperationInfo.getElectedCount();
                            mViewModel.miniElectedCount = voteOperationInfo.getMiniElectedCount();
                            mViewModel.voteNotifyMsg.setValue(voteOperationInfo.getVoteNotifyMsg());
                            String positionName = null;
                            try {
                                positionName = voteOperationInfo.getPositionName();
                            } catch (Exception e) {
                            }
                            mViewModel.positionName.setValue(positionName);
                            // Times are kept as epoch milliseconds; -1 marks a time that is
                            // missing or could not be read.
                            long electStartTime = -1L;
                            try {
                                electStartTime = voteOperationInfo.getElectStartTime().getTime();
                            } catch (Exception e) {
                            }
                            // The times are stored in the shared repository's LiveData rather than
                            // in fields of this fragment.
                            mViewModel.repository.electStartTime.setValue(electStartTime);
                            long electEndTime = -1L;
                            try {
                                electEndTime = voteOperationInfo.getElectEndTime().getTime();
                            } catch (Exception e) {
                            }
                            mViewModel.repository.electEndTime.setValue(electEndTime);
                            long meetingStartTime = -1L;
                            try {
                                meetingStartTime = voteOperationInfo.getMeetingStartTime().getTime();
                            } catch (Exception e) {
                            }
                            mViewModel.repository.meetingStartTime.setValue(meetingStartTime);
                            long meetingEndTime = -1L;
                            try {
                                meetingEndTime = voteOperationInfo.getMeetingEndTime().getTime();
                            } catch (Exception e) {
                            }
                            mViewModel.repository.meetingEndTime.setValue(meetingEndTime);
                            boolean supervisor = false;
                            try {
                                supervisor = voteOperationInfo.isSupervisor();
                            } catch (Exception e) {
                            }
                            mViewModel.supervisor.setValue(supervisor);
                            // voteStatus defaults to -1, which the branch below treats the same as
                            // not started.
                            int voteStatus = -1;
                            try {
                                voteStatus = voteOperationInfo.getVoteStatus();
                            } catch (Exception e) {
                            }
                            mViewModel.voteStatus.setValue(voteStatus);
                            // Each successful load re-enables submitting, whatever state an
                            // earlier submit left it in.
                            mViewModel.submitEnabled.setValue(true);
                            mViewModel.dataLoaded.setValue(true);
                            // The vote numbers are hidden only while voting is still open and the
                            // response says not to show them; in every other case they are
                            // visible.
                            if (!mViewModel.showNumberOfVotes && mViewModel.getEndRemainTime() > 0
                                    && mViewModel.dataLoaded.getValue() != null && mViewModel.dataLoaded.getValue()) {
                                mViewModel.voteNumberVisible.setValue(false);
                            } else {
                                mViewModel.voteNumberVisible.setValue(true);
                            }
                            boolean showLoadDialog = false;
                            try {
                                showLoadDialog = voteOperationInfo.isShowLoadDialog();
                            } catch (Exception e) {
                            }
                            mViewModel.showLoadDialog = showLoadDialog;
                            String loadDialogMsg = null;
                            try {
                                loadDialogMsg = voteOperationInfo.getLoadDialogMsg();
                            } catch (Exception e) {
                            }
                            mViewModel.repository.loadDialogMsg.setValue(loadDialogMsg);
                            boolean canSelectAllApprove = false;
                            try {
                                canSelectAllApprove = voteOperationInfo.isCanSelectAllApprove();
                            } catch (Exception e) {
                            }
                            mViewModel.canSelectAllApprove.setValue(canSelectAllApprove);
                            //统计已有的投票结果，用于设置全选状态
                            int personCount = 0;
                            // Counts the choices already saved on the server so the whole-list
                            // buttons start in the matching state. Example: 4 candidates with 4
                            // approvals set allStatus to approve, while 3 approvals and 1
                            // abstention clear it.
                            int approveCount = 0;
                            int disapproveCount = 0;
                            int abstainCount = 0;
                            // A candidate with none of the three flags adds to personCount only,
                            // so a list with any undecided candidate leaves allStatus null.
                            try {
                                personCount = voteOperationInfo.getElectedPersonDTOS().size();
                                for (VoteOperationCandidateInfo info : voteOperationInfo.getElectedPersonDTOS()) {
                                    if (info.isApproved()) {
                                        approveCount++;
                                    } else if (info.isDisapproved()) {
                                        disapproveCount++;
                                    } else if (info.isAbstain()) {
                                        abstainCount++;
                                    }
                                }
                            } catch (Exception e) {
                            }
                            // If the candidate list is null or empty, personCount and approveCount
                            // are both 0, so the result is "all approve". If no branch matches,
                            // allStatus is cleared.
                            if (approveCount == personCount) {
                                mViewModel.allStatus.setValue(VoteDetailStatus.status_approve);
                            } else if (disapproveCount == personCount) {
                                mViewModel.allStatus.setValue(VoteDetailStatus.status_disapprove);
                            } else if (abstainCount == personCount) {
                                mViewModel.allStatus.setValue(VoteDetailStatus.status_abstaine);
                            } else {
                                mViewModel.allStatus.setValue(null);
                            }
                            // Unit limits are replaced on every load; they feed the per-unit
                            // approval check in onAbstain.
                            mViewModel.unitInfos.clear();
                            if (voteOperationInfo.getElectedUnitDTOS() != null) {
                                mViewModel.unitInfos.addAll(voteOperationInfo.getElectedUnitDTOS());
                            }
                            String voteRules = null;
                            try {
                                voteRules = voteOperationInfo.getVoteRuleStr();
                            } catch (Exception e) {
                            }
                            mViewModel.voteRules = voteRules;
                            String title = null;
                            try {
                                title = voteOperationInfo.getTitle();
                            } catch (Exception e) {
                            }
                            mViewModel.title.setValue(title);
                            // Called after all fields above are stored; if a timer is already
                            // running it returns at once, so a reload does not restart an active
                            // countdown.
                            startCountDown();
                            // The rows are rebuilt from scratch on each load, so any local choices
                            // not yet submitted are replaced by the server's saved ones.
                            List<VoteDetailItemVM> detailViewModels = new ArrayList<>();
                            List<VoteOperationCandidateInfo> voteDetails = voteOperationInfo.getElectedPersonDTOS();
                            if (voteDetails != null) {
                                for (VoteOperationCandidateInfo info: voteDetails) {
                                    // These three values are read directly from the response here
                                    // rather than taken from the defaults stored above.
                                    VoteDetailItemVM itemVM = new VoteDetailItemVM(info,voteOperationInfo.isCanVote(),voteOperationInfo.isShowNumberOfVotes(),voteOperationInfo.getPositionName());
                                    detailViewModels.add(itemVM);
                                }
                            }
                            // finishRefresh ends the pull-to-refresh animation that autoRefresh or
                            // a user pull started.
                            adapter.setData(detailViewModels);
                            mBinding.refreshLayout.finishRefresh(true);
                            // Picks the operate button's text and enabled state from voteStatus:
                            // -1 waiting, 0 voting open, 1 voting closed, 2 meeting over. Any
                            // other value leaves the button as the countdown set it.
                            if(mViewModel.voteStatus.getValue() != null){
                                // The Integer from LiveData is unboxed for the comparison; the
                                // null check above guards against an unset value.
                                if(mViewModel.voteStatus.getValue() == -1){
                                    //表示未开始
                                    mViewModel.operateText.setValue(getResources().getString(R.string.election_elected_list_operate_wait ));
                                }else if(mViewModel.voteStatus.getValue() == 0){
                                    //表示进行中
                                    mViewModel.operateText.setValue(getResources().getString(R.string.election_elected_list_operate_start ));
                                    if(mViewModel.canVote){
                                        mViewModel.operateEnabled.setValue(true);
                                    }else{
                                        mViewModel.operateEnabled.setValue(false);
                                    }
                                }else if(mViewModel.voteStatus.getValue() == 1){
                                    //表示已结束
                                    if(mViewModel.showLoadDialog || mViewModel.canVote){
                                        //跳转到等待结果页面
                                        Router2.build(VoteWaitingFragment.class.getCanonicalName()).navigate(mContext);
                                        // The waiting page replaces this one, so this page is
                                        // closed after navigating.
                                        closePage();
                                    }else{
                                        // With voting closed, a user who may scrutinize and has
                                        // not yet done so gets an enabled scrutinize button.
                                        if(mViewModel.canOversee.getValue() != null && mViewModel.canOversee.getValue()){
                                            if(!mViewModel.hasOversee){
                                                mViewModel.operateText.setValue(getResources().getString(R.string.election_elected_list_operate_scrutinize_balloting ));
                                                mViewModel.operateEnabled.setValue(true);
                                                // Leaves onChanged so that the finished text below
                                                // does not overwrite the scrutinize text.
                                                return;
                                            }
                                        }
                                        mViewModel.operateText.setValue(getResources().getString(R.string.election_elected_list_operate_finish ));
                                        mViewModel.operateEnabled.setValue(false);
                                    }
                                }else if(mViewModel.voteStatus.getValue() == 2){
                                    //表示会议已结束
                                    mViewModel.operateText.setValue(getResources().getString(R.string.election_elected_list_meeting_finish ));
                                    // After the meeting ends the button shows the meeting-finished
                                    // text and stays disabled.
                                    mViewModel.operateEnabled.setValue(false);
                                }
                            }
                        }
                    }
                }
            }
        });

        //方案提交
        mViewModel.submitResult.observe(this, new Observer() {
            // Result of a per-item submit from submitVotes; both outcomes re-enable submitting and
            // reload so the list shows what the server stored.
            @Override
            public void onChanged(@Nullable Object object) {
                Resource resource = (Resource)object;
                if (resource != null) {
                    if (resource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else if (resource.isFailed()) {
                        ToastUtils.showToast(mContext,resource.getMessage(),Toast.LENGTH_LONG);
                        dismissProgressDialog();
                        // Re-enabling on failure lets the user try again after reading the
                        // message.
                        mViewModel.submitEnabled.setValue(true);
                        mViewModel.loadData();
                    } else {
                        ToastUtils.showToast(mContext, getResources().getString(R.string.election_operator_success),Toast.LENGTH_LONG);
                        dismissProgressDialog();
                        mViewModel.submitEnabled.setValue(true);
                        mViewModel.loadData();
                    }
                }
            }
        });

        // Result of the batch vote that submitBatchVote sends; it is handled the same way as a
        // per-item submit.
        mViewModel.batchVoteResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                Resource resource = (Resource)object;
                if (resource != null) {
                    if (resource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else if (resource.isFailed()) {
                        dismissProgressDialog();
                        ToastUtils.showToast(mContext,resource.getMessage(),Toast.LENGTH_LONG);
                        mViewModel.submitEnabled.setValue(true);
                        mViewModel.loadData();
                    } else {
                        ToastUtils.showToast(mContext, getResources().getString(R.string.election_operator_success),Toast.LENGTH_LONG);
                        dismissProgressDialog();
                        mViewModel.submitEnabled.setValue(true);
                        mViewModel.loadData();
                    }
                }
            }
        });

        //完成唱票
        mViewModel.scrutinizeResult.observe(this, new Observer() {
            // Result of the scrutinize action; either outcome reloads so that hasOversee and the
            // operate button are refreshed.
            @Override
            public void onChanged(@Nullable Object object) {
                Resource resource = (Resource)object;
                if (resource != null) {
                    if (resource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else if (resource.isFailed()) {
                        ToastUtils.showToast(mContext,resource.getMessage(),Toast.LENGTH_LONG);
                        dismissProgressDialog();
                        mViewModel.loadData();
                    } else {
                        ToastUtils.showToast(mContext, getResources().getString(R.string.election_scrutinize_balloting_success),Toast.LENGTH_LONG);
                        dismissProgressDialog();
                        mViewModel.loadData();
                    }
                }
            }
        });
    }

    @Override
    public ConfirmAction createRulesListener() {
        // Opens the rules page with the rule text from the last response under the key vote_rules;
        // the value is null before a load or when its getter failed.
        return new ConfirmAction() {
            @Override
            public void onConfirm() {
                RouteRequest request = Router2.build(VoteRulesFragment.class.getCanonicalName());
                request.extras.putString("vote_rules", mViewModel.voteRules);
                request.navigate(mContext);
            }
        };
    }

    /**
     * 全部弃权，再次点击取消
     */
    @Override
    public void onRefreshClick(VoteDetaisListVM viewModel) {
        // Whole-list abstain toggle: pressing it while every candidate abstains resets them all to
        // status_abstaine_auto, otherwise it sets everyone to abstain. Only candidates that
        // already have a status are changed by setAllStatus.
        if(mViewModel.allStatus != null){
            // Enum constants are singletons, so comparing them with == is the same as equals.
            if(mViewModel.allStatus.getValue() == VoteDetailStatus.status_abstaine){
                mViewModel.allStatus.setValue(null);
                setAllStatus(VoteDetailStatus.status_abstaine_auto);
            }else{
                mViewModel.allStatus.setValue(VoteDetailStatus.status_abstaine);
                setAllStatus(VoteDetailStatus.status_abstaine);
            }
        }
    }

    /**
     * 全部同意，再次点击取消
     */
    @Override
    public void onSubmitClick(VoteDetaisListVM viewModel) {
        // Whole-list approve toggle, built like the abstain toggle. It sets approve on every
        // candidate with a status without running the unit or elected-count limits that onAbstain
        // checks for a single approval.
        if(mViewModel.allStatus != null){
            if(mViewModel.allStatus.getValue() == VoteDetailStatus.status_approve){
                mViewModel.allStatus.setValue(null);
                setAllStatus(VoteDetailStatus.status_abstaine_auto);
            }else{
                mViewModel.allStatus.setValue(VoteDetailStatus.status_approve);
                setAllStatus(VoteDetailStatus.status_approve);
            }
        }
    }

    @Override
    public void onSelectUnit(VoteDetaisListVM viewModel) {
        // Handler of the operate button: with voting closed it opens the signature page, with
        // voting open it submits; other statuses do nothing.
        if(mViewModel.voteStatus.getValue() != null){
            if(mViewModel.voteStatus.getValue() == 1){
                //跳转到签名页面
                RouteRequest request = Router2.build(VoteSignatureFragment.class.getCanonicalName());
                // Request code 4103 is matched in onActivityResult to reload after the signature
                // page returns.
                request.setRequestCode(4103);
                request.navigateForResult(this);
            }else if(mViewModel.voteStatus.getValue() == 0){
                // Same choice between batch and per-item submit as in the end-of-voting timer.
                if(mViewModel.allStatus.getValue() != null){
                    //执行自动提交
                    mViewModel.submitBatchVote();
                }else{
                    submitVotes();
                }
            }
        }
    }

    /**
     * 提交
     */
    public final void submitVotes(){
        // Disabled before building the request. The submitResult observer sets it back to true,
        // or it is set back at the end of this method when nothing is sent.
        mViewModel.submitEnabled.setValue(false);
        //提交
        ArrayList<VoteOperationInnerQO> qos = new ArrayList<>();
        // Builds one entry per row, holding the candidate's user id and the status's enum name as
        // a string.
        for (VoteDetailItemVM vm:
                adapter.items) {
            VoteOperationInnerQO qo = new VoteOperationInnerQO();
            // A row with no choice is sent as status_abstaine_auto, so every candidate is present
            // in the request.
            String status = vm.status.getValue() != null ? vm.status.getValue().toString() : VoteDetailStatus.status_abstaine_auto.toString();
            qo.setStatus(status);
            qo.setUserId(vm.userId.getValue());
            qos.add(qo);
        }
        // The request is sent only when there is at least one row and both the meeting id and the
        // position id are non-empty; otherwise nothing is sent.
        if (qos.size() > 0) {
            VoteRepository repository = mViewModel.repository;
            if (!TextUtils.isEmpty(repository.electoralMeetingId.getValue()) && !TextUtils.isEmpty(repository.positionId.getValue())) {
                VoteOperationQO operationQO = new VoteOperationQO();
                operationQO.setElectoralMeetingId(repository.electoralMeetingId.getValue());
                operationQO.setPositionId(repository.positionId.getValue());
                operationQO.setVoteDetails(qos);
                // Sends the submitVote call through the repository, which publishes its progress
                // and outcome to submitResult; the observer there re-enables submitting.
                repository.execute(mViewModel.submitResult, repository.apiProvider.getRetrofit().create(VoteService.class).submitVote(operationQO));
                return;
            }
        }
        // Reached only when no request was sent, so submitting must be re-enabled here.
        mViewModel.submitEnabled.setValue(true);

    }
    /**
     * 点击弃权按钮
     *
     * @param viewModel
     */
    @Override
    public void onApprove(VoteDetailItemVM viewModel) {
        //如果是已经弃权了，就将弃权收回
        if(viewModel.status.getValue() != null && viewModel.status.getValue() == VoteDetailStatus.status_abstaine){
            // Despite its name, this handler toggles abstain: pressing it on an abstaining
            // candidate resets that candidate to status_abstaine_auto and clears allStatus, since
            // the list can no longer be uniform.
            viewModel.status.setValue(VoteDetailStatus.status_abstaine_auto);
            mViewModel.allStatus.setValue(null);
        }else{
            viewModel.status.setValue(VoteDetailStatus.status_abstaine);
            refreshAllStatus();
        }

    }

    /**
     * Toggles disapprove for one candidate; any other current status, including approve or
     * abstain, is replaced by disapprove.
     */
    @Override
    public void onDisapprove(VoteDetailItemVM viewModel) {
        //如果是已经反对了，就将反对收回
        if(viewModel.status.getValue() != null && viewModel.status.getValue() == VoteDetailStatus.status_disapprove){
            // Undoing a choice always clears allStatus instead of recounting, as at least one
            // candidate now differs.
            viewModel.status.setValue(VoteDetailStatus.status_abstaine_auto);
            mViewModel.allStatus.setValue(null);
        }else{
            viewModel.status.setValue(VoteDetailStatus.status_disapprove);
            refreshAllStatus();
        }
    }

    /**
     * 全部反对，再次点击取消
     */
    @Override
    public void onFinish2(VoteDetaisListVM viewModel) {
        //如果已经全部反对了，就取消全部反对
        if(mViewModel.allStatus != null){
            // Whole-list disapprove toggle, working like the abstain and approve toggles above.
            if(mViewModel.allStatus.getValue() == VoteDetailStatus.status_disapprove){
                mViewModel.allStatus.setValue(null);
                setAllStatus(VoteDetailStatus.status_abstaine_auto);
            }else{
                mViewModel.allStatus.setValue(VoteDetailStatus.status_disapprove);
                setAllStatus(VoteDetailStatus.status_disapprove);
            }
        }
    }

    /**
     * 将已有状态的候选人统一设置为指定状态
     * @param status
     */
    public final void setAllStatus(VoteDetailStatus status){
        // Rows whose status is null are skipped, so candidates with no choice keep no choice.
        for (VoteDetailItemVM vm: adapter.items) {
            if(vm.status.getValue() != null){
                vm.status.setValue(status);
            }
        }
    }

    /**
     * 刷新全选状态
     */
    public final void refreshAllStatus(){
        // Recounts all rows and sets allStatus to the choice every candidate shares, or null when
        // they differ. Example: 3 rows with 2 approvals and 1 abstention set it to null. An empty
        // list has count 0 equal to appCount, so allStatus becomes approve.
        if(mViewModel.allStatus != null){
            int count = 0;
            int appCount = 0;
            int disCount = 0;
            int abCount = 0;
            for (VoteDetailItemVM vm: adapter.items) {
                count++;
                if(VoteDetailStatus.status_approve.equals(vm.status.getValue())){
                    appCount++;
                }else if(VoteDetailStatus.status_disapprove.equals(vm.status.getValue())){
                    disCount++;
                }else if(VoteDetailStatus.status_abstaine.equals(vm.status.getValue())){
                    abCount++;
                }
            }
            if(count==appCount){
                mViewModel.allStatus.setValue(VoteDetailStatus.status_approve);
            }else if(count == disCount){
                mViewModel.allStatus.setValue(VoteDetailStatus.status_disapprove);
            }else if(count == abCount){
                mViewModel.allStatus.setValue(VoteDetailStatus.status_abstaine);
            }else{
                mViewModel.allStatus.setValue(null);
            }

        }
    }

    /**
     * 点击同意按钮
     */
    @Override
    public void onAbstain(VoteDetailItemVM viewModel) {
        //如果是已经同意了，就将同意权收回
        if(viewModel.status.getValue() != null && viewModel.status.getValue() == VoteDetailStatus.status_approve ){
            // Despite its name, this handler toggles approve: pressing it on an approved candidate
            // resets that candidate to status_abstaine_auto and clears allStatus. Otherwise
            // approval is granted only after the checks below pass.
            viewModel.status.setValue(VoteDetailStatus.status_abstaine_auto);
            mViewModel.allStatus.setValue(null);
        }else{
            //通过当前选项所在的unitId，获取服务器限制的数量，然后判断是否已经达到限制
            //同意的（自选+整体）未达到limit,就可以同意，否则不能够同意
            String currentUnitId = viewModel.unitId;
            // Starts as allowed; each failed check sets it to false and shows its own message, so
            // at most one message appears.
            boolean isCanApprove = true;
            if(TextUtils.isEmpty(currentUnitId)){
                isCanApprove = false;
                ToastUtils.showToast(mContext,"未获取到单位id信息", Toast.LENGTH_LONG);
            }else{
                //本单位已经同意的人数
                int approveCount = 0;
                //全部已经同意的人数
                int tempApproveCount = 0;
                //获取限制人数
                int maxLimit = -1;
                // maxLimit takes the count of the last unit whose id matches; -1 means no unit
                // matched, and only a positive limit leads to counting approvals inside that unit.
                if(mViewModel.unitInfos.size()>0){
                    for (VoteOperationUnitInfo info: mViewModel.unitInfos) {
                        if(currentUnitId.equals(info.getUnitId())){
                            maxLimit = info.getCount();
                        }
                    }

                    if(maxLimit>0){
                        for (VoteDetailItemVM vm: adapter.items) {
                            if(vm.status.getValue() == VoteDetailStatus.status_approve){
                                if(currentUnitId.equals(vm.unitId)){
                                    approveCount++;
                                }
                            }
                        }
                    }
                }

                // Counts approvals across all units, for the overall electedCount limit.
                for (VoteDetailItemVM vm:adapter.items) {
                    if(vm.status.getValue() == VoteDetailStatus.status_approve){
                        tempApproveCount++;
                    }
                }

                // Counts candidates with any non-null status, not only abstentions; the clicked
                // row's own status is counted as it was before this click.
                int abstainCount = 0;
                for (VoteDetailItemVM vm:adapter.items) {
                    if(vm.status.getValue() != null){
                        abstainCount++;
                    }
                }
                //判断限制
                if(abstainCount < mViewModel.miniElectedCount){
                    // Approval is refused while fewer candidates than miniElectedCount have a
                    // status. Example: 5 rows, miniElectedCount 2 and only 1 row decided gives 1 <
                    // 2, so the at-least-2 message is shown.
                    isCanApprove = false;
                    // When the minimum equals the number of rows, the message asks for a vote on
                    // every candidate instead of naming a number.
                    if(mViewModel.miniElectedCount == adapter.getItemCount()){
                        ToastUtils.showToast(mContext,"请给每个候选人都投票后再提交", Toast.LENGTH_LONG);
                    }else{
                        showToastResource("请至少给"+mViewModel.miniElectedCount+"位候选人投票后再提交");
                    }
                }else{
                    //maxLimit==-1表示没有此单位限制
                    if(maxLimit>0){
                        // Unit limit first. Example: limit 2 with 2 approvals already in this unit
                        // refuses, and the message names the candidate and the limit.
                        if(approveCount>=maxLimit){
                            isCanApprove = false;
                            String msg = String.format(getResources().getString(R.string.election_operator_unit_toast),viewModel.userName.getValue(),maxLimit);
                            showToastResource(msg);
                        }else{
                            // Overall limit, checked when the unit still has room. Example:
                            // electedCount 3 with 3 approvals already gives 3 <= 3, so the
                            // approval is refused.
                            if(mViewModel.electedCount<=tempApproveCount){
                                isCanApprove = false;
                                String msg = String.format(getResources().getString(R.string.election_operator_toast),mViewModel.electedCount);
                                showToastResource(msg);
                            }
                        }
                    }else{
                        // Without a positive unit limit only the overall electedCount limit
                        // applies.
                        if(mViewModel.electedCount<=tempApproveCount){
                            isCanApprove = false;
                            String msg = String.format(getResources().getString(R.string.election_operator_toast),mViewModel.electedCount);
                            showToastResource(msg);
                        }
                    }
                }
            }
            // refreshAllStatus runs after the change, so allStatus becomes approve once every
            // candidate is approved.
            if(isCanApprove){
                viewModel.status.setValue(VoteDetailStatus.status_approve);
                refreshAllStatus();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only when the signature page started with request code 4103 returns result code
        // 4104; other results leave the page as it is.
        if(requestCode == 4103 && resultCode == 4104){
            mViewModel.loadData();
        }
    }

    /**
     * Pulling the list down reloads the ballot; the load observer ends the refresh animation on
     * success and on failure.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //刷新接口
        mViewModel.loadData();
    }
}
