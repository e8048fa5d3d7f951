/*
 * Holds the editable state of an official-car use request's detail page and turns it into a create
 * or modify command. The page fills the LiveData fields: flow nodes, times, location, remark and
 * the car list. submit reads those fields, joins the checked cars into one string and trims the
 * text. It then sends the command through the repository, which posts progress and outcome to
 * result.
 */
package com.calvera.oa.hainan.ui.officialcarsdetail;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.ui.common.OABusinessDetailVM;
import com.calvera.oa.hainan.data.model.OAUseCarCreateCommand;
import com.calvera.oa.hainan.data.model.OfficialCar;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;
import app.oa.api.OaService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Oa OfficialCars Detail ViewModel
 * 因公用车/审批详情
 */
public class OAOfficialCarsDetailVM extends OABusinessDetailVM {

    public ObservableBoolean loading = new ObservableBoolean();

    /**
     * Copied unchanged into the command's type on every submit.
     */
    public MutableLiveData<String> type = new MutableLiveData<>();
    /**
     * The business type the page hands over; the same as type
     */
    public MutableLiveData<String> businessType = type;
    //业务id
    public MutableLiveData<String> recordId = new MutableLiveData<>();

    /**
     * These three flow fields are copied into the command exactly as they stand, with no checks
     * here.
     */
    public MutableLiveData<String> beginFlowNodeId = new MutableLiveData<>();
    public MutableLiveData<String> currentFlowNodeId = new MutableLiveData<>();
    public MutableLiveData<String> currentPersonIds = new MutableLiveData<>();

    /**
     * Only cars whose isChecked is true end up in the command, and the list order sets the order
     * in the joined string.
     */
    public MutableLiveData<List<OfficialCar>> carList = new MutableLiveData<>();

    public MutableLiveData<String> applicantNo = new MutableLiveData<>();
    public MutableLiveData<String> applicantName = new MutableLiveData<>();

    public MutableLiveData<Date> beginTime = new MutableLiveData<>();
    public MutableLiveData<Date> endTime = new MutableLiveData<>();
    public MutableLiveData<String> targetLocation = new MutableLiveData<>();
    public MutableLiveData<String> contactName = new MutableLiveData<>();
    public MutableLiveData<String> contactPhone = new MutableLiveData<>();
    public MutableLiveData<String> businessRemark = new MutableLiveData<>();

    public ObservableBoolean editable = new ObservableBoolean();

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public MutableLiveData<Boolean> canApprove = new MutableLiveData<>();
    public MutableLiveData<Boolean> canSubmit = new MutableLiveData<>();

    /**
     * repository.request writes the create or modify outcome here, so observers see the request's
     * progress and result.
     */
    public MutableLiveData<Resource<Object>> result = new MutableLiveData<>();

    /**
     * editable starts false, so the page stays read-only until someone sets it.
     */
    public OAOfficialCarsDetailVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
        editable.set(false);
    }

    public interface Listener {
        void onSubmitted(OAOfficialCarsDetailVM vm);

        void onSaved(OAOfficialCarsDetailVM vm);
    }

    /**
     * With true, recordId is sent and an existing record is modified; with false, the id is null
     * and a new application is always created, even if recordId is set.
     */
    public final void submit(boolean submit) {

        String carsAndDriversChoose = null;
        StringBuilder stringBuilder = new StringBuilder();
        // A null list counts as empty, which leaves carsAndDriversChoose null.
        List<OfficialCar> carList = this.carList.getValue() == null ? new ArrayList<>() : this.carList.getValue();
        for (OfficialCar car : carList) {
            if (car.isChecked()) {
                stringBuilder.append(car.getCarNumber());
                stringBuilder.append(":");
                stringBuilder.append(car.getChooseOption());
                stringBuilder.append(",");
            }
        }
        // Drops the trailing comma. For example, checked cars "A1" with option "x" and "B2" with
        // option "y" build "A1:x,B2:y," and then become "A1:x,B2:y". With nothing checked the
        // value stays null.
        if (stringBuilder.length() > 0) {
            carsAndDriversChoose = stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        String id = submit ? recordId.getValue() : null;
        // trim input data
        String businessRemark = this.businessRemark.getValue() != null ? this.businessRemark.getValue().trim() : this.businessRemark.getValue();
        String targetLocation = this.targetLocation.getValue() != null ? this.targetLocation.getValue().trim() : this.targetLocation.getValue();

        OAUseCarCreateCommand command = new OAUseCarCreateCommand();
        command.setId(id);
        command.setType(type.getValue());
        command.setBeginFlowNodeId(beginFlowNodeId.getValue());
        command.setCurrentFlowNodeId(currentFlowNodeId.getValue());
        command.setCurrentExecuteBasicPersonIds(currentPersonIds.getValue());
        command.setBusinessBeginDate(beginTime.getValue());
        command.setBusinessEndDate(endTime.getValue());
        command.setTargetLocation(targetLocation);
        command.setBusinessRemark(businessRemark);
        command.setCarsAndDriversChoose(carsAndDriversChoose);
        // organizationType is only set on the create path.
        if (id == null) {
            // 没有id时新建申请
            command.setOrganizationType(repository.organizationType);
            repository.request(result, repository.dataSource.getApiClient().create(OaService.class).createUseCar(command));
        } else {
            // The modify path keeps the id taken from recordId.
            repository.request(result, repository.dataSource.getApiClient().create(OaService.class).modifyUseCar(command));
        }
    }
}
