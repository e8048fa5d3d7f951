/*
 * BaseQO<String> with three public string filters, set directly without accessors or checks.
 */
package com.calvera.oa.hainan.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class PunchCardRecordQO extends BaseQO<String> {
    public String organizationType;
    public String yearAndMonth;
    public String punchCardPersonId;
}
