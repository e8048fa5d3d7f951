/*
 * ConfRoomListFragment lists each room by its name field.
 */
package com.calvera.conference.model.entity;

/**
 * 会议展厅
 */
public class ConferenceRoom {
    public String id;
    public String name;
}
