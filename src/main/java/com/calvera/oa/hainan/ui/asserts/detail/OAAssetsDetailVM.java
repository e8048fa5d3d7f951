/*
 * View model of the fixed-asset record page.
 */
package com.calvera.oa.hainan.ui.asserts.detail;


import com.calvera.oa.hainan.ui.common.OABusinessDetailVM;

import app.data.AppContext;
import oa.postdoc.PostDocRepository;

/**
 * 固定资产记录页的 ViewModel
 */
public class OAAssetsDetailVM extends OABusinessDetailVM {
    /**
     * Plain field; when null, type() uses the loaded record's type.
     */
    public String businessType;

    public OAAssetsDetailVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }
}
