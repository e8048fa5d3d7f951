/*
 * Serializable line of a budget table: sort, project name, count, standard, money and remark, all
 * Strings.
 */
package com.calvera.oa.hainan.data.model.entity;

import java.io.Serializable;

public class OABudgetInAndOutDTO implements Serializable {
    /**
     * A String, so ordering by it is lexicographic unless parsed: "10" sorts before "9".
     */
    private String sort;
    private String projectName;
    /**
     * count and money are text, not numbers, so summing lines requires parsing, and any malformed
     * value fails at that point rather than here.
     */
    private String count;
    private String standard;
    private String money;
    private String remark;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
