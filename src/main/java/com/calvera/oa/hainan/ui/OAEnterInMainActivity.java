package com.calvera.oa.hainan.ui;

import com.calvera.oa.hainan.ui.main.OAOfficialBussinessMainActivity;

/**
 * The OA home behind calvera://biz/oa_hainan/main/in, of a unit's own (in) documents.
 */
public class OAEnterInMainActivity extends OAOfficialBussinessMainActivity {
}
