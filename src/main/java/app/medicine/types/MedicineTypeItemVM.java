/*
 * Wraps one MedicineTypeDTO for display and exposes only its default image URL as LiveData; the
 * nested listener interface declares a callback that receives a bound item.
 */
package app.medicine.types;

import androidx.lifecycle.MutableLiveData;

import com.calvera.medicine.nanjing.data.model.entity.MedicineTypeDTO;

/**
 * 类型VM
 */
public class MedicineTypeItemVM {

    public interface MedicineTypeItemListener {

        void onTypeBound(MedicineTypeItemVM medicineTypeItemVM);

    }

    // Observabled fields.

    public MedicineTypeDTO medicineType;

    public MutableLiveData<String> imageUrl;


    /**
     * The type must be non-null, and setValue means construction must happen on the main thread.
     */
    public MedicineTypeItemVM(MedicineTypeDTO medicineType) {
        imageUrl = new MutableLiveData<>();

        this.medicineType = medicineType;
        // A type with no image gets a null URL, so the image getter is never called on null.
        if (medicineType.getImage() != null) {
            this.imageUrl.setValue(medicineType.getImage().getDefaultImage());
        } else {
            imageUrl.setValue(null);
        }
    }


}
