/*
 * Wraps one trip person for a list, exposing the name and a selected flag as LiveData. The
 * selected flag has no value until the caller sets it, as TripPersonItemConverter does.
 */
package app.trip.persons.item;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;

public class TripPersonViewModel {

    public MutableLiveData<String> name;
    public MutableLiveData<Boolean> selected;

    public TripPersonDTO person;


    public TripPersonViewModel(TripPersonDTO person) {
        this.name = new MutableLiveData<>();
        this.selected = new MutableLiveData<>();
        this.person = person;
        // Only the local is swapped for an empty DTO, so a null person shows that DTO's name while
        // the field stays null.
        if (person == null) {
            person = new TripPersonDTO();
        }
        name.setValue(person.getName());
    }


    public interface OnPersonClickListener {

        void onPersonClick(TripPersonViewModel item);
    }

}
