/*
 * Loads the medicine type list once, when the view model is built, and exposes it as item view
 * models. presenter.load fills medicineTypesSource, and medicineTypes maps each emitted resource
 * through Resource.convertList with a MedicineTypeConverter. Transformations.map is lazy, so the
 * conversion only runs while medicineTypes has an active observer.
 */
package com.calvera.medicine.nanjing.ui.apply.types;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.nanjing.data.model.entity.MedicineTypeDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import com.calvera.medicine.nanjing.api.MedicinePresenter;
import app.medicine.types.MedicineTypeConverter;
import app.medicine.types.MedicineTypeItemVM;

import java.util.List;

/**
 * 申请鉴定entry - vm - 选择鉴定类型
 */
public class MedicineTypesVM extends BaseVM<MedicinePresenter> {

    public final MutableLiveData<Resource<List<MedicineTypeDTO>>> medicineTypesSource = new MutableLiveData<>();
    public LiveData<Resource<List<MedicineTypeItemVM>>> medicineTypes;

    public MedicineTypesVM(AppContext ac, MedicinePresenter pst) {

        super(ac, pst);

        medicineTypes = Transformations.map(medicineTypesSource, input -> {
            Resource<List<MedicineTypeItemVM>> converted = Resource.convertList(input, new MedicineTypeConverter(null));
            return converted;
        });

        // Runs once per view model instance, not each time the fragment's view is recreated.
        presenter.load(medicineTypesSource, presenter.api.queryMedicineTypes(new BaseCommand()));
    }

    /**
     * 列表项转换器的宿主
     */
    public interface Listener {
    }
}
