/*
 * Pairs an itemKey with an optionKey, the same key names that MelleLiaItem and MelleLiaOption
 * carry. OACommonLeaveCreateQO sends a list of these as userChoose.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class MelleLiaChooseOption implements Serializable {
    private String itemKey;
    private String optionKey;

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getOptionKey() {
        return optionKey;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }
}
