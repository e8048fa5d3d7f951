/*
 * Holds the entry list and the title images. Both lists are returned as stored, so either may be
 * null when unset.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;

import java.util.List;

/**
 * 学会首页配置：入口按钮与标题图片
 */
public class MemberConfig {
    public List<MemberEntry> buttonList;
    public List<Image> titleImageList;

    public List<MemberEntry> getButtonList() {
        return buttonList;
    }

    public List<Image> getTitleImageList() {
        return titleImageList;
    }
}
