/*
 * Loads the department-to-driver tree for the driver picker once, in the constructor, into
 * simpleBeans, then converts it on demand into LeaveTypeDTO lists for the selection dialogs.
 * Top-level SimpleBeans are departments and their children are drivers. Both lists are cached,
 * with drivers keyed by department id. The fragment writes selectedDepartment and selectedDriver,
 * and departmentName and driverName hold the text shown for them.
 */
package com.calvera.oa.hainan.ui.driverselector;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.LeaveTypeDTO;
import com.calvera.oa.hainan.data.model.SimpleBean;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;
import app.oa.api.OaService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverSelectorVM extends BaseVM<PostDocRepository> {

    public LeaveTypeDTO selectedDepartment;
    public LeaveTypeDTO selectedDriver;
    public MutableLiveData<Resource<List<SimpleBean>>> simpleBeans = new MutableLiveData<>();
    public MutableLiveData<String> departmentName = new MutableLiveData<>();
    public MutableLiveData<String> driverName = new MutableLiveData<>();
    public final List<LeaveTypeDTO> departments = new ArrayList<>();
    public Map<String, List<LeaveTypeDTO>> driversByDepartment = new HashMap<>();

    public DriverSelectorVM(AppContext c, PostDocRepository repository) {
        super(c, repository);
        this.repository.request(simpleBeans,
                this.repository.appContext.getApiClient().create(OaService.class)
                        .queryUseCarDrivers(new BaseCommand()));
    }

    /**
     * Returns the loaded list, or a fresh empty list while no response or no data is present, so
     * callers never receive null.
     */
    public final List<SimpleBean> getBeans() {
        if (simpleBeans.getValue() != null && simpleBeans.getValue().getData() != null) {
            return simpleBeans.getValue().getData();
        }
        return new ArrayList<>();
    }

    public List<LeaveTypeDTO> getDepartments() {
        // The cache is trusted only when it is non-empty, so a call made before the data arrives
        // returns an empty list and a later call builds the list from the response.
        if (!departments.isEmpty()) {
            return departments;
        }
        List<SimpleBean> beans = getBeans();
        for (SimpleBean simpleBean : beans) {
            LeaveTypeDTO DepartmentDTO = new LeaveTypeDTO();
            DepartmentDTO.setId(simpleBean.getId());
            DepartmentDTO.setContent(simpleBean.getTitle());
            DepartmentDTO.setScale(false);
            departments.add(DepartmentDTO);
        }
        return departments;
    }

    public List<LeaveTypeDTO> getDrivers() {
        if (selectedDepartment == null) {
            return new ArrayList<>();
        }
        // drivers are cached per department id
        List<LeaveTypeDTO> drivers = driversByDepartment.get(selectedDepartment.getId());
        // Example: with departments A (children d1, d2) and B, selecting A builds [d1, d2], stores
        // it under A's id and returns it; the next call for A returns the stored list. An empty
        // result does not count as cached and is rebuilt on each call.
        if (drivers != null && !drivers.isEmpty()) {
            return drivers;
        }
        List<SimpleBean> driverBeans = new ArrayList<>();
        List<SimpleBean> departmentBeans = getBeans();
        for (SimpleBean simpleBean : departmentBeans) {
            // If no department id matches, driverBeans stays empty and an empty list is returned.
            if (TextUtils.equals(selectedDepartment.getId(), simpleBean.getId())) {
                driverBeans = simpleBean.getChild();
                break;
            }
        }
        drivers = new ArrayList<>();
        for (SimpleBean driverBean : driverBeans) {
            LeaveTypeDTO driverDTO = new LeaveTypeDTO();
            driverDTO.setId(driverBean.getId());
            driverDTO.setContent(driverBean.getTitle());
            driverDTO.setScale(false);
            drivers.add(driverDTO);
        }
        driversByDepartment.put(selectedDepartment.getId(), drivers);
        return drivers;
    }

    public interface DriverSelectorActions {

        void onCancel(DriverSelectorVM vm);

        void onConfirm(DriverSelectorVM vm);

        void showDepartmentDialog(DriverSelectorVM vm);

        void showDriverDialog(DriverSelectorVM vm);
    }
}
