/*
 * Fetches the asset items for an audit and exposes them to the list screen. Raw DTO results land
 * in requestLiveData, and items maps each new Resource into one holding item view models through
 * the converter. fixOldAssets is the only trigger for a request.
 */
package com.calvera.oa.hainan.ui.asserts.detail.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.command.OldAssetsFixCommand;
import com.calvera.oa.hainan.data.model.entity.AssetsDetailsItemDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;
import app.oa.api.OaService;
import assets.detail.item.AssetsDetailItemConverter;
import assets.detail.item.AssetsDetailItemVM;

import java.util.List;

public class OAAssetsDetailsListVM extends BaseVM<PostDocRepository> {
    public OAAssetsDetailsListVM(AppContext app, PostDocRepository repository) {
        super(app, repository);
    }


    public MutableLiveData<Resource<List<AssetsDetailsItemDTO>>> requestLiveData = new MutableLiveData<>();
    /**
     * Transformations.map runs lazily on the main thread, and only while items has an active
     * observer. Each value posted to requestLiveData yields a converted Resource.
     */
    public LiveData<Resource<List<AssetsDetailItemVM>>> items = Transformations.map(requestLiveData, new Function<Resource<List<AssetsDetailsItemDTO>>, Resource<List<AssetsDetailItemVM>>>() {
        @Override
        public Resource<List<AssetsDetailItemVM>> apply(Resource<List<AssetsDetailsItemDTO>> resource) {
            return Resource.convertList(resource, new AssetsDetailItemConverter(this));
        }
    });

    /**
     * Package-private so that only the fragment in this package starts the request. A null audit
     * id is sent as is.
     */
    void fixOldAssets(String auditId) {
        OldAssetsFixCommand command = new OldAssetsFixCommand();
        command.setAuditId(auditId);
        // The service proxy is built from the client on every call. The fragment's observer
        // expects this LiveData to carry loading, failed and success states.
        this.repository.request(this.requestLiveData, this.repository.apiManager.getClient().create(OaService.class).fixOldAssets(command));
    }
}
