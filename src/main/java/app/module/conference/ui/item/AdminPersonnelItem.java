/*
 * Immutable entry in the conference admin tool list: a title, the page class to open, and an
 * untyped extra value whose meaning depends on the entry.
 */
package app.module.conference.ui.item;

/**
 * 会议管理工具列表的一项：标题、目标页面与附带值（签到类型、状态或路由）
 */
public class AdminPersonnelItem {
    public final String title;
    public final Class targetClass;
    public final Object extra;

    public AdminPersonnelItem(String title, Class targetClass, Object extra) {
        this.title = title;
        this.targetClass = targetClass;
        this.extra = extra;
    }
}
