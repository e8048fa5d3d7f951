/*
 * View model of the meeting record page; it adds only the business type to the shared record
 * state.
 */
package com.calvera.oa.hainan.ui.agenda;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.ui.common.OABusinessDetailVM;

import app.data.AppContext;
import oa.postdoc.PostDocRepository;

/**
 * 会议记录页的 ViewModel
 */
public class OAAgendaDetailVM extends OABusinessDetailVM {
    /**
     * Null until set; the page then submits the loaded record's own type.
     */
    public final MutableLiveData<String> businessType = new MutableLiveData<>();

    public OAAgendaDetailVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }
}
