/*
 * BaseQO<String> plus a free-form type string, stored as given.
 */
package com.calvera.oa.hainan.simple.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class RemarkTemplateQO extends BaseQO<String> {
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
