package com.calvera.oa.hainan.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.OAEntrance;
import com.calvera.oa.hainan.data.model.OaTodoCount;
import com.calvera.oa.hainan.simple.data.model.qo.DocumentQO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.data.remote.simple.SimpleAuditApi;
import oa.postdoc.PostDocRepository;

import java.util.List;

public class OAOfficelBussinessMainVM extends BaseVM<PostDocRepository> {

    public MutableLiveData<Resource<OAEntrance>> entrance = new MutableLiveData<>();
    public MutableLiveData<Resource<List<OaTodoCount>>> todoCounts = new MutableLiveData<>();
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();
    public final MutableLiveData<String> todoBadgeText = new MutableLiveData<>();
    /**
     * Feeds only the zhuanke item's badge; the activity reads it solely in the succeeded state.
     */
    public final MutableLiveData<Resource<Integer>> pendingCount = new MutableLiveData<>();
    public OAOfficelBussinessMainVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }

    public interface OnEntranceClickListener {

        void onStartMyClick(OAOfficelBussinessMainVM v);

        void onAlreadyDoneClick(OAOfficelBussinessMainVM v);

        void onNeedToDoneClick(OAOfficelBussinessMainVM v);
    }

    /**
     * Asks for incoming documents still needing action, using business type "in", query type
     * "need_to_done" and a count-only result type, so the reply lands in pendingCount as a single
     * Integer.
     */
    public void loadPendingCount(){
        DocumentQO qo = new DocumentQO();
        qo.setBusinessType("in");
        qo.setQueryType("need_to_done");
        qo.setResultType(BaseQO.RESULT_TYPE_COUNT);
        repository.request(pendingCount,
                repository.appContext.getApiFactory().create(SimpleAuditApi.class).queryAuditCount(qo));
    }
}
