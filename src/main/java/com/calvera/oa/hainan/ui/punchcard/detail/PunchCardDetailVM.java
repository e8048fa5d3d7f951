/*
 * Holds the attendance screen's state as LiveData and issues its two network calls. The
 * constructor starts loadPunchCard at once. The repository feeds each request's Resource states
 * into punchCardResult or punchActionResult, and the fragment observes these and unpacks them into
 * the display fields. Both commands carry the repository's organizationType.
 */
package com.calvera.oa.hainan.ui.punchcard.detail;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.command.GetPunchCardCommand;
import com.calvera.oa.hainan.data.model.command.PunchInOrOutCommand;
import com.calvera.oa.hainan.data.model.entity.PunchCardDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;
import app.oa.api.OaService;

public class PunchCardDetailVM extends BaseVM<PostDocRepository> {

    /**
     * 考勤信息和业务项状态
     */
    public final MutableLiveData<Resource<PunchCardDTO>> punchCardResult = new MutableLiveData<>();
    /**
     * Receives the states of a punch request; on success its data is the message that is shown as
     * a toast.
     */
    public final MutableLiveData<Resource<String>> punchActionResult = new MutableLiveData<>();

    public final MutableLiveData<String> businessStatusText = new MutableLiveData<>();

    public final MutableLiveData<String> headImage = new MutableLiveData<>();
    public final MutableLiveData<String> userName = new MutableLiveData<>();
    public final MutableLiveData<String> unitName = new MutableLiveData<>();

    public final MutableLiveData<String> workPunchTime = new MutableLiveData<>();
    public final MutableLiveData<String> workPunchStatus = new MutableLiveData<>();
    /**
     * workPunched and offPunched are filled in by the fragment from the status texts.
     */
    public final MutableLiveData<Boolean> workPunched = new MutableLiveData<>();
    public final MutableLiveData<String> offPunchTime = new MutableLiveData<>();
    public final MutableLiveData<String> offPunchStatus = new MutableLiveData<>();

    public final MutableLiveData<Boolean> offPunched = new MutableLiveData<>();
    /**
     * punchActionText and currentTime are posted every second from the fragment's clock thread.
     */
    public final MutableLiveData<String> punchActionText = new MutableLiveData<>();
    public final MutableLiveData<String> currentTime = new MutableLiveData<>();

    public final MutableLiveData<String> businessName = new MutableLiveData<>();
    public final MutableLiveData<String> businessIcon = new MutableLiveData<>();

    public final MutableLiveData<String> leaveName = new MutableLiveData<>();
    public final MutableLiveData<String> leaveIcon = new MutableLiveData<>();

    /**
     * Implemented by the fragment and set on the binding, so that the layout's click handlers call
     * these methods.
     */
    public interface Navigator {
        void onPunchClick();

        void openBusinessTripForm();

        void openLeaveForm();

        void openRecordList();
    }

    //考勤信息
    public PunchCardDTO punchCard;
    //考勤提醒
    public String message = null;

    /**
     * Loading starts before the fragment observes anything; LiveData keeps the latest value, so an
     * observer that subscribes later still receives it.
     */
    public PunchCardDetailVM(AppContext app, PostDocRepository repository) {
        super(app, repository);
        loadPunchCard();
    }

    public void punch() {
        PunchInOrOutCommand command = new PunchInOrOutCommand();
        // The command carries only organizationType, so the clock-in or clock-out label shown on
        // screen is not sent.
        command.organizationType = repository.organizationType;
        repository.request(punchActionResult, repository.dataManager.getServiceFactory().create(OaService.class).punchCheckIn(command));
    }

    public void loadPunchCard() {
        GetPunchCardCommand command = new GetPunchCardCommand();
        command.organizationType = repository.organizationType;
        repository.request(punchCardResult, repository.dataManager.getServiceFactory().create(OaService.class).getPunchCardIndex(command));
    }

}
