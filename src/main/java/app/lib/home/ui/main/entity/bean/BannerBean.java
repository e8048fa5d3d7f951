/*
 * Plain holder for one banner slide, an image URL and a title, with getters and setters and no
 * checks.
 */
package app.lib.home.ui.main.entity.bean;

/**
 * 轮播图的一项：图片与标题
 */
public class BannerBean {
    private String imgUrl;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
