/*
 * Loads the elections of one electoral meeting for the ceremony list screen.
 */
package com.calvera.vote.hainan.fragment.electionceremony;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.vote.hainan.model.entity.ElectionPositionInfo;
import com.calvera.vote.hainan.model.qo.VoteTaskQO;

import java.util.List;

import app.core.vote.data.remote.api.VoteRepository;
import app.data.AppContext;
import app.modules.base.data.model.Resource;

/**
 * 所选选举会议中的各场选举
 */
public class VoteElectionCeremonyListVM extends BaseVM<VoteRepository> {
    public final MutableLiveData<Resource<List<ElectionPositionInfo>>> positionsResult = new MutableLiveData<>();

    public VoteElectionCeremonyListVM(AppContext appContext, VoteRepository repository) {
        super(appContext, repository);
    }

    /**
     * Puts the meeting id stored in the repository, possibly null, into the query.
     * repository.request then delivers the result into positionsResult, which the fragment
     * observes.
     */
    public void load() {
        VoteTaskQO qo = new VoteTaskQO();
        qo.setElectoralMeetingId(repository.electoralMeetingId.getValue());
        repository.request(positionsResult, repository.service().queryPositions(qo));
    }
}
