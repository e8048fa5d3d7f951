/*
 * Plain holder for one entry's name and url, with a callback interface for taps on it.
 */
package app.base.edu.medical.model;

/**
 * 医学教育首页的一个入口：名称与网页地址
 */
public class EduMainEntryModel {
    public String name;
    public String url;

    public interface ItemListener {
        void onItemClick(EduMainEntryModel model);
    }
}
