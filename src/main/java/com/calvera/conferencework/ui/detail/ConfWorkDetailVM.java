/*
 * Holds the state for a work-conference detail page as LiveData and observable fields for text,
 * status, sign-in, voting, media and loading. Only fetchDetail does work: it asks the repository
 * to load the detail for detailId and post the result, wrapped in a Resource, into
 * workDetailLiveData. detailId must be set before that call. ActionListener declares six page
 * actions, and each is handed this view model.
 */
package com.calvera.conferencework.ui.detail;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.conferencework.model.entity.Multimedia;
import com.calvera.conferencework.model.entity.WorkConfDetail;
import com.calvera.conferencework.model.entity.WorkConfDetailSignInTimeDTO;
import com.calvera.conferencework.model.entity.WorkConfSignInRecord;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import base.core.workconf.data.api.ConfWorkApi;

import java.util.ArrayList;

public class ConfWorkDetailVM extends BaseVM<ConfWorkApi> {

    /**
     * fetchDetail hands this to the repository as the target for its result, so observers receive
     * the Resource wrapper rather than the bare detail.
     */
    public MutableLiveData<Resource<WorkConfDetail>> workDetailLiveData = new MutableLiveData<>();

    //签到记录
    public MutableLiveData<Resource<WorkConfSignInRecord>> signInRecordLiveData = new MutableLiveData<>();

    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    public MutableLiveData<String> addressLiveData = new MutableLiveData<>();

    public MutableLiveData<String> timeLiveData = new MutableLiveData<>();

    public MutableLiveData<String> descriptionLiveData = new MutableLiveData<>();

    public MutableLiveData<String> organizerLiveData = new MutableLiveData<>();

    public MutableLiveData<String> contactLiveData = new MutableLiveData<>();

    public MutableLiveData<String> remarkLiveData = new MutableLiveData<>();

    public ObservableBoolean isCollected = new ObservableBoolean(false);

    public MutableLiveData<String> statusLiveData = new MutableLiveData<>();

    public ObservableInt mediaCount = new ObservableInt(0);

    /**
     * This is a plain list, so changes to it do not notify bindings, unlike signInTimes below, an
     * ObservableArrayList whose changes do notify.
     */
    public ArrayList<Multimedia> multimediaList = new ArrayList<>();

    public ObservableBoolean isSignedIn = new ObservableBoolean(false);

    public ObservableInt signInCount = new ObservableInt(0);

    public ObservableList<WorkConfDetailSignInTimeDTO> signInTimes = new ObservableArrayList<>();

    public ObservableBoolean isVoting = new ObservableBoolean(false);

    public ObservableBoolean isLoading = new ObservableBoolean(false);

    public MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /**
     * Starts null; fetchDetail passes it unchanged to the repository.
     */
    public String detailId = null;

    public WorkConfDetail workDetail;

    public ConfWorkDetailVM(AppContext appContext, ConfWorkApi repository) {
        super(appContext, repository);
        new MutableLiveData<>();
    }

    public void fetchDetail() {
        repository.loadWorkConfDetail(detailId,workDetailLiveData);
    }

    /**
     * Each callback receives this view model, so a handler can read detailId, workDetail and the
     * observable fields without holding its own reference.
     */
    public interface ActionListener {

        void onHeaderAction(ConfWorkDetailVM vm);

        void onSignInAction(ConfWorkDetailVM vm);

        void onVoteAction(ConfWorkDetailVM vm);

        void onShareAction(ConfWorkDetailVM vm);

        void onCollectAction(ConfWorkDetailVM vm);

        void onMediaAction(ConfWorkDetailVM vm);
    }

}
