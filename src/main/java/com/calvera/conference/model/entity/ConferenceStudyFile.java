/*
 * Three public strings per file, with no accessors and no check on url.
 */
package com.calvera.conference.model.entity;

/**
 * 会议的学习资料：名称与地址
 */
public class ConferenceStudyFile {
    public String id;
    public String name;
    public String url;
}
