/*
 * Holds the state of the person search screen: the raw query result, its mapping into row view
 * models, the typed keyword, and the ids and DTOs of picked people. TripPersonListFragment reads
 * and writes all of these directly.
 */
package com.calvera.oa.hainan.ui.trip.persons.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;
import app.trip.persons.item.TripPersonItemConverter;
import app.trip.persons.item.TripPersonViewModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class TripPersonListVM extends BaseVM<PostDocRepository> {

    public final MutableLiveData<Resource<List<TripPersonDTO>>> personsLiveData = new MutableLiveData<>();
    /**
     * The mapping runs on each new value of personsLiveData while mappedResult is observed. A null
     * Resource stays null, and the converter receives this VM.
     */
    public final LiveData<Resource<List<TripPersonViewModel>>> mappedResult = Transformations.map(personsLiveData, new Function<Resource<List<TripPersonDTO>>, Resource<List<TripPersonViewModel>>>() {
        @Override
        public Resource<List<TripPersonViewModel>> apply(Resource<List<TripPersonDTO>> input) {
            return input == null? null : Resource.convertList(input, new TripPersonItemConverter(TripPersonListVM.this));
        }
    });

    public final MutableLiveData<String> keyword = new MutableLiveData<>();
    /**
     * A set, so tapping the same person twice cannot store the id twice. Its size is what the
     * selection limit counts.
     */
    public final HashSet<String> selectedIds = new HashSet<>();
    public final HashMap<String, TripPersonDTO> selectedPersons = new HashMap<>();
    /**
     * The loaded persons by id; the same map as selectedPersons, so a picked id finds its person
     */
    public final HashMap<String, TripPersonDTO> personMap = selectedPersons;
    public String personType;

    public TripPersonListVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }

    public void loadPersons(String keyword) {
        // The repository gets personsLiveData as the target for its result, so callers watch
        // mappedResult rather than a return value.
        repository.queryTripPersons(personType, keyword, personsLiveData);
    }

    public interface PersonSearchListener {
        void onSearch();
        void onClear();
    }
}
