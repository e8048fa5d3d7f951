/*
 * Plain data holder pairing an organization unit's display name with its image URL for the Hainan
 * home page's structure view.
 */
package com.calvera.home.model.vo;

/**
 * 海南首页的组织架构：名称与图片
 */
public class HainanStructureVO {
    private String name;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
