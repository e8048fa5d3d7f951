/*
 * BaseQO<String> with one date filter held as a string; the setter does not check its format.
 */
package com.calvera.oa.hainan.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ScheduleQO extends BaseQO<String> {
    // 日期 yyyy-MM-dd
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
