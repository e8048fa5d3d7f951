/*
 * Query object for listing documents: it adds to BaseQO a can-execute flag, a type, a query type
 * and a title fragment.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseQO;
import java.io.Serializable;

public class AuditQO extends BaseQO<String> {
    /**
     * Primitive boolean, so it reads as false when not set.
     */
    private boolean canExecute;
    private String type;

    public boolean isCanExecute() {
        return canExecute;
    }

    public void setCanExecute(boolean canExecute) {
        this.canExecute = canExecute;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A numeric result type, sent as its text
     */
    public void setResultType(int resultType) {
        // Converts the number with String.valueOf and hands it to the String overload of
        // setResultType, which this class inherits from BaseQO. For example, 2 is stored as "2".
        setResultType(String.valueOf(resultType));
    }

    private String queryType;

    /**
     * need_to_done, already_done or start_my
     */
    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    private String title;

    /**
     * A part of the title searched for
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
