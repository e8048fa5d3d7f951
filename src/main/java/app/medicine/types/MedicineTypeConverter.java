/*
 * Maps each entry of the medicine type list to a MedicineTypeItemVM; an entry that is not a
 * MedicineTypeDTO makes the cast throw.
 */
package app.medicine.types;

import com.calvera.medicine.nanjing.data.model.entity.MedicineTypeDTO;
import com.calvera.medicine.nanjing.ui.apply.types.MedicineTypesVM;

import app.data.Converter;

/**
 * 类型转换器。
 */
public class MedicineTypeConverter implements Converter {


    public MedicineTypeConverter(MedicineTypesVM.Listener listener) {
    }

    /**
     * Returns a new view model per call, so items never share state.
     */
    @Override
    public Object convert(Object item) {
        // Get the object.
        MedicineTypeDTO type = (MedicineTypeDTO) item;
        // Create view modal.
        MedicineTypeItemVM itemVm = new MedicineTypeItemVM(type);
        // Return.
        return itemVm;
    }
}
