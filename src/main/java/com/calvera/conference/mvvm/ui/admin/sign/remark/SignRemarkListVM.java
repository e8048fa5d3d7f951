/*
 * Supplies the remark list for SignRemarkListFragment. The constructor requests the remarks from
 * ConferenceApi straight away, writing them into remarkSource. remarks maps each value through
 * SignRemarkConverter into item view models built with this VM.
 */
package com.calvera.conference.mvvm.ui.admin.sign.remark;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.conference.model.dto.SignRemarkDTO;

import app.modules.mvvm.base.data.BaseViewModel;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import conference.data.ConferenceApi;
import conference.data.ConferenceViewModel;
import conference.admin.sign.remark.vm.SignRemarkConverter;
import conference.admin.sign.remark.vm.SignRemarkVM;

import java.util.List;

public class SignRemarkListVM extends BaseVM<ConferenceViewModel> {

    public final MutableLiveData<Resource<List<SignRemarkDTO>>> remarkSource = new MutableLiveData<>();
    /**
     * Transformations.map runs only while remarks has an active observer, and it runs again for
     * every new remarkSource value, so each run produces fresh item objects.
     */
    public final LiveData<Resource<List<SignRemarkVM>>> remarks = Transformations.map(remarkSource, new Function<Resource<List<SignRemarkDTO>>, Resource<List<SignRemarkVM>>>() {
        @Override
        public Resource<List<SignRemarkVM>> apply(Resource<List<SignRemarkDTO>> input) {
            return Resource.convertList(input, new SignRemarkConverter(SignRemarkListVM.this));
        }
    });

    public SignRemarkListVM(AppContext context, ConferenceViewModel viewModel) {
        super(context, viewModel);
        BaseViewModel model = this.repository;
        // The request is made once per VM instance; ViewModelProviders keeps the VM across
        // configuration changes, so the list is not fetched again when the screen rotates.
        model.request(remarkSource, model.apiProvider.getClient().create(ConferenceApi.class).getRemark(new BaseCommand()));
    }
}
