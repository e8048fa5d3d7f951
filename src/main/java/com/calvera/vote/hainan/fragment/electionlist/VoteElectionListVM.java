/*
 * Holds the election list screen's search state and results. keyword and meetingType feed refresh,
 * which always asks the repository for page 1 and writes the answer to electionListResult.
 * electionItemsResult maps each page of that answer into row view models. getMeetingTypeName finds
 * the display name of the selected type in meetingTypes.
 */
package com.calvera.vote.hainan.fragment.electionlist;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.vote.hainan.model.entity.ElectionCampaignBaseInfo;
import com.calvera.vote.hainan.model.entity.VoteConferenceType;
import com.calvera.vote.hainan.model.qo.VoteTaskQO;

import java.util.List;

import app.core.vote.data.remote.api.VoteRepository;
import app.data.AppContext;
import app.data.Converter;
import app.modules.base.data.model.Resource;

/**
 * 委员选举列表：按关键字与会议类型分页查询选举会议
 */
public class VoteElectionListVM extends BaseVM<VoteRepository> {
    /**
     * Raw page results written by the repository; electionItemsResult is recomputed from it on
     * every change.
     */
    public final MutableLiveData<Resource<Pagination<ElectionCampaignBaseInfo>>> electionListResult = new MutableLiveData<>();
    /**
     * 每一页的会议转为列表项
     */
    public final LiveData<Resource<Pagination<VoteElectionItemVM>>> electionItemsResult = Transformations.map(electionListResult,
            new Function<Resource<Pagination<ElectionCampaignBaseInfo>>, Resource<Pagination<VoteElectionItemVM>>>() {
                @Override
                public Resource<Pagination<VoteElectionItemVM>> apply(Resource<Pagination<ElectionCampaignBaseInfo>> input) {
                    return Resource.convertPage(input, new Converter<VoteElectionItemVM, ElectionCampaignBaseInfo>() {
                        @Override
                        public VoteElectionItemVM convert(ElectionCampaignBaseInfo info) {
                            // A new row vm is built for each campaign every time a result arrives.
                            return new VoteElectionItemVM(info);
                        }
                    });
                }
            });
    public final MutableLiveData<Resource<List<VoteConferenceType>>> meetingTypesResult = new MutableLiveData<>();
    /**
     * Read by getMeetingTypeName; loadMeetingTypes fills meetingTypesResult, not this list.
     */
    public final MutableLiveData<List<VoteConferenceType>> meetingTypes = new MutableLiveData<>();
    /**
     * 所选会议类型的取值，null 为全部类型
     */
    public final MutableLiveData<String> meetingType = new MutableLiveData<>();
    public final MutableLiveData<String> keyword = new MutableLiveData<>();

    public VoteElectionListVM(AppContext appContext, VoteRepository repository) {
        super(appContext, repository);
    }

    /**
     * 所选类型的名称，未选时为全部类型
     */
    public String getMeetingTypeName() {
        // Scans the list for the type whose value equals meetingType. With types valued "1" and
        // "2" and meetingType "2", it returns the second name. A null selection, no loaded list or
        // no match returns the all-types label.
        if (meetingTypes.getValue() != null) {
            for (VoteConferenceType type : meetingTypes.getValue()) {
                if (type.getValue() != null && type.getValue().equals(meetingType.getValue())) return type.getName();
            }
        }
        return "全部类型";
    }

    public void refresh() {
        // Always page 1, so a new keyword or type starts paging again from the first page.
        repository.loadElectionList(keyword.getValue(), meetingType.getValue(), 1, electionListResult);
    }

    public void loadMeetingTypes() {
        repository.request(meetingTypesResult, repository.service().queryMeetingTypes(new VoteTaskQO()));
    }

    /**
     * Callbacks for the list screen's four buttons. Each gets the vm the binding held at click
     * time, which may be null.
     */
    public interface VoteElectionListListener {
        void onFilterReset(VoteElectionListVM vm);

        void onExit(VoteElectionListVM vm);

        void onTypeFilterClicked(VoteElectionListVM vm);

        void onRetry(VoteElectionListVM vm);
    }
}
