/*
 * Query object adding to BaseQO two ids, oneId and twoId, and a document id.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseQO;

public class NodeProcessQO extends BaseQO<String> {
    /**
     * oneId and twoId are separate Strings, and nothing here relates them to each other.
     */
    private String oneId;
    private String twoId;

    public String getOneId() {
        return oneId;
    }

    public void setOneId(String oneId) {
        this.oneId = oneId;
    }

    public String getTwoId() {
        return twoId;
    }

    public void setTwoId(String twoId) {
        this.twoId = twoId;
    }

    /**
     * Declared after the other accessors but is an ordinary field like them.
     */
    private String auditId;

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }
}
