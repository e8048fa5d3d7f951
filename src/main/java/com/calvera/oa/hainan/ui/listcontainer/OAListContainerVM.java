/*
 * View model for the list container that holds the PostDocRepository through its base class, plus
 * the to-do count LiveData that the repository fills and the activity observes.
 */
package com.calvera.oa.hainan.ui.listcontainer;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.OaTodoCount;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;

import java.util.List;

public class OAListContainerVM extends BaseVM<PostDocRepository> {

    public OAListContainerVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }

    public MutableLiveData<Resource<List<OaTodoCount>>> todoCount = new MutableLiveData<>();

    /**
     * Implemented by the activity and set on the binding as its listener.
     */
    public interface ActionListener {
        void onBack();

        void onSearch();
    }
}
