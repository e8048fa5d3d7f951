/*
 * Holds the state of the sign-time list screen: tip and title texts set by SignListFragment, an
 * emptiness flag, and the conference load. loadSignList queries one conference through
 * ConferenceApi, and the repository posts the result into conferenceResult. signItemsResult is
 * derived from that result, which SignItemConverter turns into a list of SignItemVM.
 */
package com.calvera.conference.mvvm.ui.admin.sign;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.qo.ConferenceQO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import conference.admin.sign.vm.SignItemConverter;
import conference.data.ConferenceApi;
import conference.data.ConferenceViewModel;

import java.util.List;

/**
 * 签到签退列表虚拟机
 */
public class SignListVM extends BaseVM<ConferenceViewModel> {

    /**
     * 会议ID
     */
    public String conferenceId;
    /**
     * 签到或者签退，区分具体是哪个的列表
     */
    public String state;

    public final MutableLiveData<String> statusTip = new MutableLiveData<>();
    public final MutableLiveData<String> timeListTitle = new MutableLiveData<>();
    public final MutableLiveData<String> emptyTimeTip = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isListEmpty = new MutableLiveData<>();

    public final MutableLiveData<Resource<Conference>> conferenceResult = new MutableLiveData<>();
    /**
     * Transformations.map recomputes only while signItemsResult has an active observer, so the
     * conversion runs for the fragment's observer; the converter receives this view model as its
     * argument.
     */
    public LiveData<Resource<List<SignItemVM>>> signItemsResult = Transformations.map(conferenceResult, inputResource -> Resource.convertSingle(inputResource, new SignItemConverter(this)));

    public SignListVM(AppContext context, ConferenceViewModel viewModel) {
        super(context, viewModel);
    }


    /**
     * 加载会议详情（带签到签退列表）
     */
    public void loadSignList() {
        // Without a conference id the call is a no-op and nothing is posted to conferenceResult.
        if (conferenceId != null) {
            ConferenceQO qo = new ConferenceQO();
            qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            qo.setFetchImages(Boolean.TRUE);
            qo.setId(conferenceId);
            qo.setFetchManagers(Boolean.TRUE);
            // Only a logged-in user adds their user id and asks for join status; loads without a
            // login leave both unset.
            if (repository.appContext.isLogin()) {
                qo.setLoginUserId(repository.appContext.getUserId());
                qo.setFetchJoinStatus(Boolean.TRUE);
            }
            repository.load(conferenceResult, repository.apiManager.getClient().create(ConferenceApi.class).queryConference(qo));
        }
    }
}
