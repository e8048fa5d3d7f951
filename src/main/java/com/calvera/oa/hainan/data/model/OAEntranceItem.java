/*
 * Serializable bean for one element of OAEntrance's enters list. It holds a type, an icon URL and
 * a display name, each a String with a getter and setter.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class OAEntranceItem implements Serializable {
    private String type;
    private String iconUrl;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
