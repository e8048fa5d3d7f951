/*
 * Maps each list entry to an AppointmentItemVM built from that entry, which must be an
 * ExpertCertificateDTO or the cast throws ClassCastException.
 */
package app.medicine.appointment;

import com.calvera.medicine.data.entity.ExpertCertificateDTO;
import com.calvera.medicine.ui.appointment.AppointmentItemVM;
import com.calvera.medicine.ui.appointment.AppointmentListVM;

import app.data.Converter;

/**
 * 预约转换器。
 */
public class AppointmentItemConverter implements Converter {


    public AppointmentItemConverter(AppointmentListVM.Listener listener) {
    }

    /**
     * Builds a fresh view model on every call, so converting the same entry twice yields two
     * separate objects.
     */
    @Override
    public Object convert(Object item) {
        // Get the object.
        ExpertCertificateDTO expertCertificate = (ExpertCertificateDTO) item;
        // Create view modal.
        AppointmentItemVM itemVm = new AppointmentItemVM(expertCertificate);

        // Return.
        return itemVm;
    }
}
