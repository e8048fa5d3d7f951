/*
 * Shows a car-use record's period and cars, and builds the car-use submit. initData copies the
 * record's cars into carList. bindViewModel turns each car into a row whose views are tagged with
 * that car, so the check, driver and timeline listeners know which car they serve. The driver
 * picker answers through onActivityResult, which writes the driver into selectedCar and its label.
 * submitForm copies the record and flow fields into the view model and calls its submit, whose
 * answer the result observer shows.
 */
package com.calvera.oa.hainan.ui.officialcarsdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.OfficialCar;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;
import com.calvera.oa.hainan.databinding.OaHainanFragmentOfficalCarsDetailBinding;
import com.calvera.oa.hainan.ui.common.OABusinessDetailFragment;

import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.modules.base.widget.picker.time.DatePicker;

import oa.hainan.ui.officialcars.listener.OfficialCarCheckListener;
import oa.hainan.ui.officialcars.listener.OfficialCarDriverListener;
import oa.hainan.ui.officialcars.listener.OfficialCarTimelineListener;

/**
 * 使用车辆记录页（OACommonInfoContainerFragment 内）：the record's cars, each checked with its
 * driver (request 22) and its use timeline; saved through the view model's own submit, whose
 * own result is answered like the other forms'
 */
public class OAOfficialCarsDetailFragment extends OABusinessDetailFragment<OaHainanFragmentOfficalCarsDetailBinding, OAOfficialCarsDetailVM> {

    /**
     * The driver label and the car that the driver picker answers for
     */
    public TextView driverTextView;
    /**
     * onActivityResult ignores a driver answer while this is null.
     */
    public OfficialCar selectedCar;

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_offical_cars_detail;
    }

    @Override
    public Class<OAOfficialCarsDetailVM> viewModelClass() {
        return OAOfficialCarsDetailVM.class;
    }

    @Override
    public String businessType() {
        return ((OAOfficialCarsDetailVM) viewModel).businessType.getValue();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // the view model's submit answers in its own result
        observeResult(viewModel.result);
        OACommonPageDetail detail = viewModel.detail.getValue();
        // With no record, or no cars in it, carList gets an empty list, so the row loop has a list
        // to walk.
        viewModel.carList.setValue(detail == null || detail.getCars() == null ? new ArrayList<OfficialCar>() : detail.getCars());
    }

    @Override
    public void bindViewModel(OaHainanFragmentOfficalCarsDetailBinding binding, OAOfficialCarsDetailVM viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setVm(viewModel);
        showPeriod(binding.getRoot().findViewById(R.id.car_begin), "开始日期", viewModel.beginTime);
        showPeriod(binding.getRoot().findViewById(R.id.car_end), "结束日期", viewModel.endTime);
        LinearLayout cars = binding.getRoot().findViewById(R.id.cars);
        // Rows are built once here from carList; later changes to the list add no rows.
        for (OfficialCar car : viewModel.carList.getValue()) {
            View row = getLayoutInflater().inflate(R.layout.oa_hainan_item_official_car, cars, false);
            TextView check = row.findViewById(R.id.car_check);
            check.setText(car.getCarNumber());
            // The icon shows isChecked as it stood when the row was built.
            check.setCompoundDrawablesWithIntrinsicBounds(car.isChecked() ? R.drawable.oa_hainan_ic_multiple_checked : R.drawable.oa_hainan_ic_multiple_unchecked, 0, 0, 0);
            // The car is tagged onto each clickable view, so the shared listener classes find the
            // car from the view they receive.
            check.setTag(car);
            row.findViewById(R.id.car_driver).setTag(car);
            row.findViewById(R.id.car_timeline).setTag(car);
            // Check and driver need an editable record; the timeline also opens on read-only
            // pages.
            if (checkEdit()) {
                check.setOnClickListener(new OfficialCarCheckListener(this));
                row.findViewById(R.id.car_driver).setOnClickListener(new OfficialCarDriverListener(this));
            }
            row.findViewById(R.id.car_timeline).setOnClickListener(new OfficialCarTimelineListener(this));
            cars.addView(row);
        }
    }

    /**
     * The period of the use, picked in the date dialog while the record can be edited
     */
    public void showPeriod(final TextView row, final String name, final MutableLiveData<Date> time) {
        // The label starts at 请选择 whatever the given LiveData already holds; only a pick fills it.
        row.setText(name + "：请选择");
        if (checkEdit()) {
            // The picked date is kept in the given LiveData and shown as yyyy-MM-dd after the
            // name, for example 结束日期： followed by that day.
            row.setOnClickListener(v -> new DatePicker.DatePickerBuilder(getContext(), date -> {
                time.setValue(date);
                row.setText(name + "：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
            }).build().show());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the driver picker's request 22 returning RESULT_OK with data counts; a cancel
        // leaves the car's driver as it was.
        if (requestCode == 22 && resultCode == Activity.RESULT_OK && data != null && selectedCar != null) {
            // The driver id is stored as the car's choose option, and the name only on screen.
            selectedCar.setChooseOption(data.getStringExtra("driver_id"));
            driverTextView.setText(data.getStringExtra("driver_name"));
        }
    }

    /**
     * Sends the checked cars with their drivers: the record's node starts the flow, the chosen
     * node and persons take it next
     */
    @Override
    public void submitForm(String id) {
        OAOfficialCarsDetailVM vm = (OAOfficialCarsDetailVM) viewModel;
        // An absent record gives an empty one, so location and remark go out as its values.
        OACommonPageDetail detail = vm.detail.getValue() == null ? new OACommonPageDetail() : vm.detail.getValue();
        // null creates the record and a record id saves an edit; the boolean passed to submit says
        // which.
        vm.recordId.setValue(id);
        vm.type.setValue(vm.type(businessType()));
        // Field access follows the static type, so the cast reads currentFlowNodeId as declared on
        // OABusinessDetailVM, which the base initData filled from the loaded record.
        vm.beginFlowNodeId.setValue(((com.calvera.oa.hainan.ui.common.OABusinessDetailVM) vm).currentFlowNodeId.getValue());
        // The next node chosen in the container becomes the view model's current node, and the
        // chosen persons become its current persons.
        vm.currentFlowNodeId.setValue(vm.nextFlowNodeId.getValue());
        vm.currentPersonIds.setValue(vm.nextPersonIds.getValue());
        vm.targetLocation.setValue(detail.getTargetLocation());
        vm.businessRemark.setValue(detail.getBusinessRemark());
        // true for an edit of an existing record, false for a new one.
        vm.submit(id != null);
    }
}
