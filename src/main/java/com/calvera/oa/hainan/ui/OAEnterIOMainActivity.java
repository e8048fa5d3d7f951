package com.calvera.oa.hainan.ui;

import com.calvera.oa.hainan.ui.main.OAOfficialBussinessMainActivity;

/**
 * The OA home behind calvera://biz/oa_hainan/main/io, with both received (in) and drafted (out) documents.
 */
public class OAEnterIOMainActivity extends OAOfficialBussinessMainActivity {
}
