/*
 * The getters return the stored fields as they are. getCardInfos hands out the list itself, so
 * changes made through it alter this object, and it is null if never set.
 */
package com.calvera.valrerix.data.model.entity;

import java.util.ArrayList;

/**
 * 学习卡页面：卡列表、项目名称，不能购买时的错误码与提示
 */
public class ValrerixCardPageInfoDTO {
    public ArrayList<ValrerixCardInfoDTO> cardInfos;
    public String projectName;
    public String errorCode;
    public String msg;

    public ArrayList<ValrerixCardInfoDTO> getCardInfos() {
        return cardInfos;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}
