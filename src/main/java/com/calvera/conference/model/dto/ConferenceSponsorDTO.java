/*
 * Field-only record with no methods; amount is a double, createDate a Date.
 */
package com.calvera.conference.model.dto;

import java.util.Date;

/**
 * 一笔会议赞助：会议、金额与时间
 */
public class ConferenceSponsorDTO {
    public String id;
    public String conferenceTitle;
    public double amount;
    public Date createDate;
}
