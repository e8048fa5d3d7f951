/*
 * Holds a trip person and its name as LiveData for a name-only display, with a listener interface
 * for reporting a chosen entry.
 */
package app.trip.persons.name;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;

public class TripPersonNameViewModel {

    public MutableLiveData<String> name;

    public TripPersonDTO person;


    public TripPersonNameViewModel(TripPersonDTO person) {
        this.name = new MutableLiveData<>();
        this.person = person;
        // A null person keeps the field null; the local becomes an empty DTO only so that a name
        // can be read.
        if (person == null) {
            person = new TripPersonDTO();
        }
        name.setValue(person.getName());
    }


    public interface OnPersonSelectedListener {

        void onPersonSelected(TripPersonNameViewModel item);
    }

}
