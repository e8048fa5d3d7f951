/*
 * Holds the detail page state for ChequerDetailFragment. loadChequer asks the repository for one
 * chequer by id and hands it chequerResult. entriesResult maps each Resource<Chequer> through an
 * EntryConverter that receives this view model, producing the list the fragment's adapter shows.
 * coverUrl and titleText are observed by the fragment, but this class never writes them.
 */
package com.calvera.chequer.ui.detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.chequer.data.model.entity.Chequer;

import lib.base.chequer.data.ChequerRepository;
import lib.base.chequer.ui.detail.EntryConverter;
import app.data.AppContext;
import app.modules.base.data.model.Resource;

import java.util.List;

public class ChequerDetailVM extends BaseVM<ChequerRepository> {

    public String chequerId;
    public MutableLiveData<String> coverUrl = new MutableLiveData<>();
    public MutableLiveData<String> titleText = new MutableLiveData<>();

    public MutableLiveData<Resource<Chequer>> chequerResult = new MutableLiveData<>();

    /**
     * The mapping keeps the Resource's state and converts its data. A null input maps to null,
     * which the fragment's observer skips.
     */
    public LiveData<Resource<List<Object>>> entriesResult = Transformations.map(chequerResult, new Function<Resource<Chequer>, Resource<List<Object>>>() {
        @Override
        public Resource<List<Object>> apply(Resource<Chequer> input) {
            return input == null ? null : Resource.convertSingle(input, new EntryConverter(ChequerDetailVM.this));
        }
    });

    public ChequerDetailVM(AppContext appContext, ChequerRepository repository) {
        super(appContext, repository);
    }

    public void loadChequer() {
        // Skips a new request while the current result is still loading, so repeated refreshes
        // don't start overlapping loads.
        if (chequerResult.getValue() != null && chequerResult.getValue().isLoading()) {
            return;
        }
        BaseQO<String> qo = new BaseQO<>();
        // Requests a single record by id; chequerId must already be set by the fragment.
        qo.setId(chequerId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        repository.request(chequerResult, repository.api.getChequer(qo));
    }
}
