/*
 * Key and selection flag for one option inside MelleLiaItem.options.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

/**
 * 巡查项的一个选项；scale 为真时是已选的那个
 */
public class MelleLiaOption implements Serializable {
    private String optionKey;
    /**
     * Defaults to false, so an option built without setScale counts as not chosen.
     */
    private boolean scale;

    public String getOptionKey() {
        return optionKey;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    public boolean isScale() {
        return scale;
    }

    public void setScale(boolean scale) {
        this.scale = scale;
    }
}
