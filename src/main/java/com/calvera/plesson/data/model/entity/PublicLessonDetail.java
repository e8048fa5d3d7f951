/*
 * Holds one public lesson as received: text, cover, status, price and credit, the two apply flags,
 * and its list of video parts, each with a media id, URL and unlock state.
 */
package com.calvera.plesson.data.model.entity;

import java.util.List;

/**
 * 公开课详情：介绍、价格、是否需先申请，及各节视频的解锁状态（0 未解锁，1 可看，2 已看完）
 */
public class PublicLessonDetail {
    public String id;
    public String title;
    public String cover;
    public String detail;
    public String status;
    public boolean needApply;
    public boolean applyInList;
    public double price;
    public double credit;
    public List<Resource> resources;

    /**
     * 一节视频
     */
    public static class Resource {
        public String id;
        public String mediaId;
        public String title;
        public String url;
        public int unlockState;
    }
}
