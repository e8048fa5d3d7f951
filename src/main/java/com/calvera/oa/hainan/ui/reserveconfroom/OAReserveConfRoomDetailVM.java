/*
 * Conference-room detail view model: the shared business detail state plus the business type that
 * the fragment returns from businessType().
 */
package com.calvera.oa.hainan.ui.reserveconfroom;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.ui.common.OABusinessDetailVM;

import app.data.AppContext;
import oa.postdoc.PostDocRepository;

/**
 * 会议室记录页的 ViewModel
 */
public class OAReserveConfRoomDetailVM extends OABusinessDetailVM {
    /**
     * Empty when built.
     */
    public final MutableLiveData<String> businessType = new MutableLiveData<>();

    public OAReserveConfRoomDetailVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }
}
