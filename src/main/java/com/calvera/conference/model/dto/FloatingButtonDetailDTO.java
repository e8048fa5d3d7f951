/*
 * Two public strings with no accessors; both stay null until assigned.
 */
package com.calvera.conference.model.dto;

/**
 * 会议详情的浮动按钮：文字与点开的页面
 */
public class FloatingButtonDetailDTO {
    public String title;
    public String url;
}
