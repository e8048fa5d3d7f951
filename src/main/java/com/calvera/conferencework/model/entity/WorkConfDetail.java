package com.calvera.conferencework.model.entity;

/**
 * 工作会议详情
 */
public class WorkConfDetail {
    public String id;
    public String name;
    public String address;
}
