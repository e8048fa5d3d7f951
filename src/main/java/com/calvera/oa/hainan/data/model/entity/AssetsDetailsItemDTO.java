/*
 * Serializable item holding a unique code, a name, a type and a status, all Strings with getters
 * and setters.
 */
package com.calvera.oa.hainan.data.model.entity;

import java.io.Serializable;

public class AssetsDetailsItemDTO implements Serializable {
    private String uniqueCode;
    private String name;
    private String type;
    /**
     * Free text; no list of allowed status values is enforced here.
     */
    private String status;

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
