/*
 * Holds the number of chosen people for the selected-persons screen and declares the button
 * callbacks that screen implements. countLiveData starts empty here and is set by the fragment
 * whenever its list changes.
 */
package com.calvera.oa.hainan.ui.trip.persons.selected;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;

import app.data.AppContext;
import oa.postdoc.PostDocRepository;

public class TripPersonSelectedVM extends BaseVM<PostDocRepository> {

    public MutableLiveData<Integer> countLiveData;

    public TripPersonSelectedVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
        this.countLiveData = new MutableLiveData<>();
    }

    public interface PersonPickerListener{
        void openPersonPicker();
        void confirm();
        void onCancel();
    }
}
