/*
 * Four public strings and no methods; each is null until assigned.
 */
package com.calvera.conference.model.entity;

/**
 * 我报名的一个会议：会议、参会方式与报名状态
 */
public class ConferenceMine {
    public String conferenceId;
    public String title;
    public String joinType;
    public String status;
}
