/*
 * Serializable bean of an id, a title and a start and end Date, each stored and returned as is.
 */
package com.calvera.oa.hainan.data.model.entity;

import java.io.Serializable;
import java.util.Date;

public class ScheduleDTO implements Serializable {
    private String id;
    private String title;
    /**
     * Date is mutable and stored by reference, so a caller changing the passed Date changes this
     * bean. Nothing checks that the start precedes the end.
     */
    private Date startDate;
    private Date endDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
