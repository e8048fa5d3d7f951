/*
 * Query object adding a remark and a button key to BaseQO. Both are plain Strings, and any left
 * unset stays null.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseQO;

public class CommonOperationsQO extends BaseQO<String> {
    private String remark;
    private String buttonKey;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getButtonKey() {
        return buttonKey;
    }

    public void setButtonKey(String buttonKey) {
        this.buttonKey = buttonKey;
    }
}
