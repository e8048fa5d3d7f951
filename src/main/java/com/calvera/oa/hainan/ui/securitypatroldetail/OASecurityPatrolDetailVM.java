/*
 * Security-patrol detail view model: the shared business detail state, the business type, the row
 * whose option is being picked, and the last patrol date posted. The fragment observes that date
 * to update the record.
 */
package com.calvera.oa.hainan.ui.securitypatroldetail;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.ui.common.OABusinessDetailVM;

import app.data.AppContext;
import oa.postdoc.PostDocRepository;

/**
 * 安全与保卫记录页的 ViewModel
 */
public class OASecurityPatrolDetailVM extends OABusinessDetailVM {
    public final MutableLiveData<String> businessType = new MutableLiveData<>();
    /**
     * The row of the patrol item whose option is being chosen
     */
    public TextView optionTextView;
    /**
     * Empty until a date is posted.
     */
    public final MutableLiveData<java.util.Date> patrolDate = new MutableLiveData<>();

    public OASecurityPatrolDetailVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }
}
