/*
 * One election inside a meeting, identified by id and shown by its position name; getters only.
 */
package com.calvera.vote.hainan.model.entity;

/**
 * 选举会议中的一场选举（职位）
 */
public class ElectionPositionInfo {
    private String id;
    private String positionName;

    public String getId() {
        return id;
    }

    public String getPositionName() {
        return positionName;
    }
}
