/*
 * Budget form model with public fields. It holds header data (title, department, funding source,
 * activity time, creation date, total) and three line-item lists, income, expense and development,
 * each with its own total string. It also lists the enabled budget fields as name and key pairs.
 * Amounts are stored as strings and no total is computed here.
 */
package com.calvera.oa.hainan.simple.data.model.dto;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class OASimpleBudgetInfoDTO extends StringIdBaseEntity {

    public String title;
    /**
     * 经办部门
     */
    public String draftInstitution;
    /**
     * 经费来源
     */
    public String fundingSource;
    /**
     * A String, while createDate is a java.util.Date.
     */
    public String activityTime;
    /**
     * 收入部分集合
     */
    public ArrayList<OABudgetInAndOutDTO> inDTOList;
    /**
     * 支出部分集合
     */
    public ArrayList<OABudgetInAndOutDTO> outDTOList;
    /**
     * 启用字段名称范围
     */
    public ArrayList<BudgetFieldDTO> budgetFieldDTOS;
    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 金额
     */
    public String totalFee;
    /**
     * 分院长名称
     */
    public String branchChairmanName;
    /**
     * 收入总计
     */
    public String inTotalFee;
    /**
     * 支出总计
     */
    public String outTotalFee;

    /**
     * 发展集合
     */
    public ArrayList<OABudgetInAndOutDTO> deveMpneyDTOList;
    /**
     * 发展总计
     */
    public String deveTotalFee;


    /**
     * One budget line. It is Serializable, and every value, including count and money, is kept as
     * a String.
     */
    public static class OABudgetInAndOutDTO implements Serializable {
        /**
         * 对接经费预算下面的名称
         */
        public String projectName;
        public String sort;
        /**
         * 规格
         */
        public String standard;
        /**
         * 人次/套/个
         */
        public String count;
        /**
         * 金额
         */
        public String money;
        /**
         * 备注
         */
        public String remark;
    }

    /**
     * A name and key pair; the budgetFieldDTOS list holds these pairs.
     */
    public static class BudgetFieldDTO implements Serializable {
        /**
         * 字段名字
         */
        public String budgetFieldName;
        /**
         * 字段键
         */
        public String budgetFieldKey;
    }


}
