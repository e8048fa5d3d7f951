/*
 * urls may be null; PhotoListFragment checks it before copying into photos.
 */
package com.calvera.conference.model.entity;

import java.util.List;

/**
 * 会议的直播照片
 */
public class ConferencePicture {
    public String conferenceId;
    public List<String> urls;
}
