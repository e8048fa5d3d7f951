/*
 * Turns each TripPersonDTO into a TripPersonViewModel. As side effects, it records the person in
 * the list view model's personMap by id and marks the item selected when its id is in selectedIds.
 */
package app.trip.persons.item;

import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;
import com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListVM;

import app.data.Converter;

public class TripPersonItemConverter implements Converter {

    public final TripPersonListVM listCallback;

    public TripPersonItemConverter(TripPersonListVM callback) {
        this.listCallback = callback;
    }

    @Override
    public Object convert(Object data) {
        TripPersonDTO person = (TripPersonDTO) data;
        TripPersonViewModel item = new TripPersonViewModel(person);
        // A person seen again replaces the earlier map entry with the same id. A null input fails
        // here at getId.
        listCallback.personMap.put(person.getId(), person);
        item.selected.setValue(listCallback.selectedIds.contains(person.getId()));
        return item;
    }
}
