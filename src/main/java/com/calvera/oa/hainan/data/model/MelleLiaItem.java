/*
 * Keeps an item's key and name together with its list of MelleLiaOption and the chosen option,
 * which is held as one String.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * 安全巡查的一项：名称、可选项与已选项
 */
public class MelleLiaItem implements Serializable {
    private String itemKey;
    private String itemName;
    /**
     * options stays null until set, and getOptions returns the list itself rather than a copy.
     */
    private List<MelleLiaOption> options;
    /**
     * The choice is held here as a String while each MelleLiaOption has its own scale flag;
     * nothing in these classes keeps the two consistent.
     */
    private String chooseOption;

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public List<MelleLiaOption> getOptions() {
        return options;
    }

    public void setOptions(List<MelleLiaOption> options) {
        this.options = options;
    }

    public String getChooseOption() {
        return chooseOption;
    }

    public void setChooseOption(String chooseOption) {
        this.chooseOption = chooseOption;
    }
}
