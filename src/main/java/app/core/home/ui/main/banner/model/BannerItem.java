/*
 * Plain data holder for one home banner. BannerAdapter uses routerUri first and falls back to
 * outUrl only when routerUri is empty.
 */
package app.core.home.ui.main.banner.model;

/**
 * 首页轮播图的一项
 */
public class BannerItem {
    private String id;
    private String imgUrl;
    private String title;
    private String classify;
    private String subject;
    /**
     * Used only when routerUri is empty, and opened with title as the page title.
     */
    private String outUrl;
    /**
     * Takes precedence over outUrl when not empty; an invalid value shows a toast instead.
     */
    private String routerUri;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public String getRouterUri() {
        return routerUri;
    }

    public void setRouterUri(String routerUri) {
        this.routerUri = routerUri;
    }
}
