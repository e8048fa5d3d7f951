/*
 * Maps each entry of the training list to a TrainItemVM; an entry that is not a TrainItemDTO makes
 * the cast throw.
 */
package app.medicine.train.list;

import com.calvera.medicine.nanjing.data.model.entity.TrainItemDTO;
import com.calvera.medicine.nanjing.ui.train.list.MedicineTrainListVM;

import app.data.Converter;

/**
 * 类型转换器。
 */
public class TrainItemConverter implements Converter {


    public TrainItemConverter(MedicineTrainListVM.Listener listener) {
    }

    /**
     * Builds a fresh view model per call, so no view model is shared between list entries.
     */
    @Override
    public Object convert(Object item) {
        // Get the object.
        TrainItemDTO train = (TrainItemDTO) item;
        // Create view modal.
        TrainItemVM itemVm = new TrainItemVM(train);
        // Return.
        return itemVm;
    }
}
