/*
 * Plain holder for one news item's title, date and url, plus a callback interface for when the
 * item is tapped.
 */
package app.base.edu.medical.model;

/**
 * 医学教育首页的一条新闻：标题、日期与网页地址
 */
public class EduMainNewsModel {
    public String title;
    public String date;
    public String url;

    public interface NewsListener {
        void onNewsClick(EduMainNewsModel model);
    }
}
