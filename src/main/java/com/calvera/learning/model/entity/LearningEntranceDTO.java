/*
 * Entrance page data: one banner image URL and a list of buttons, each with a type and a label.
 */
package com.calvera.learning.model.entity;

import java.util.List;

/**
 * 继续医学教育首页：横幅图片与入口按钮
 */
public class LearningEntranceDTO {
    public String bannerImgUrl;
    public List<ItemDTO> buttons;

    /**
     * 入口按钮：type 决定点击后打开的页面
     */
    public static class ItemDTO {
        public String type;
        public String name;
    }
}
