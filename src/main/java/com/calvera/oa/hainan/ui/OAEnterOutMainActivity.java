package com.calvera.oa.hainan.ui;

import com.calvera.oa.hainan.ui.main.simple.OASimpleMainActivity;

/**
 * The OA home behind calvera://biz/oa_hainan/main/out, of an outside organization, with its specialty-branch (专科分会) entrance.
 */
public class OAEnterOutMainActivity extends OASimpleMainActivity {
}
