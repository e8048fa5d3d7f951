/*
 * Budget record built on StringIdBaseEntity. It has header data (organization type, name,
 * department, a Date creation time, title, funding source) and three line-item lists, each with
 * its own total String, plus an overall total. It also holds a list of BudgetFieldDTO name/key
 * pairs. The totals are stored next to their lists rather than computed from them, so nothing here
 * keeps inTotalFee in step with inDTOList or totalFee in step with the three section totals.
 */
package com.calvera.oa.hainan.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class OABudgetInfoDTO extends StringIdBaseEntity {
    /**
     * Each entry pairs a budgetFieldName with a budgetFieldKey; the getter returns the stored
     * list, so callers share it.
     */
    private List<BudgetFieldDTO> budgetFieldDTOS;
    private String organizationType;
    private String name;
    private String departmentName;
    /**
     * The only Date field here; every fee and total is a String.
     */
    private Date createDate;
    private String title;
    private String fundingSource;
    private String inTotalFee;
    /**
     * Line items next to inTotalFee; the list and the total are set independently.
     */
    private List<OABudgetInAndOutDTO> inDTOList;
    private String deveTotalFee;
    /**
     * Line items next to deveTotalFee, again set independently of that total.
     */
    private List<OABudgetInAndOutDTO> deveMpneyDTOList;
    private String outTotalFee;
    /**
     * Line items next to outTotalFee, set independently of that total.
     */
    private List<OABudgetInAndOutDTO> outDTOList;
    /**
     * Holds whatever String the sender set. With section totals "100", "20" and "30", this class
     * still derives nothing, and totalFee stays null until setTotalFee is called.
     */
    private String totalFee;

    public List<BudgetFieldDTO> getBudgetFieldDTOS() {
        return budgetFieldDTOS;
    }

    public void setBudgetFieldDTOS(List<BudgetFieldDTO> budgetFieldDTOS) {
        this.budgetFieldDTOS = budgetFieldDTOS;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFundingSource() {
        return fundingSource;
    }

    public void setFundingSource(String fundingSource) {
        this.fundingSource = fundingSource;
    }

    public String getInTotalFee() {
        return inTotalFee;
    }

    public void setInTotalFee(String inTotalFee) {
        this.inTotalFee = inTotalFee;
    }

    public List<OABudgetInAndOutDTO> getInDTOList() {
        return inDTOList;
    }

    public void setInDTOList(List<OABudgetInAndOutDTO> inDTOList) {
        this.inDTOList = inDTOList;
    }

    public String getDeveTotalFee() {
        return deveTotalFee;
    }

    public void setDeveTotalFee(String deveTotalFee) {
        this.deveTotalFee = deveTotalFee;
    }

    public List<OABudgetInAndOutDTO> getDeveMpneyDTOList() {
        return deveMpneyDTOList;
    }

    public void setDeveMpneyDTOList(List<OABudgetInAndOutDTO> deveMpneyDTOList) {
        this.deveMpneyDTOList = deveMpneyDTOList;
    }

    public String getOutTotalFee() {
        return outTotalFee;
    }

    public void setOutTotalFee(String outTotalFee) {
        this.outTotalFee = outTotalFee;
    }

    public List<OABudgetInAndOutDTO> getOutDTOList() {
        return outDTOList;
    }

    public void setOutDTOList(List<OABudgetInAndOutDTO> outDTOList) {
        this.outDTOList = outDTOList;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Static nested class, so an instance exists without any enclosing OABudgetInfoDTO; its two
     * public String fields have no accessors.
     */
    public static class BudgetFieldDTO implements Serializable {
        public String budgetFieldName;
        public String budgetFieldKey;
    }
}
