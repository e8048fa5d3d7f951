/*
 * Snapshot of one News item for display; its fields are copied once in the constructor, so later
 * changes to the News are not seen.
 */
package com.calvera.home.ui.main;

import com.calvera.home.mvvm.data.model.entity.News;

/**
 * 首页新闻列表的一行
 */
public class NewsVM {
    public final String id;
    public final String title;
    public final String summary;
    public final String date;

    public NewsVM(News news) {
        id = news.getId();
        title = news.getTitle();
        summary = news.getSummary();
        date = news.getPublishDate();
    }

    /**
     * 点一条新闻
     */
    public interface ItemActions {
        /**
         * Receives only the news id, not the whole row.
         */
        void openNewsDetail(String newsId);
    }
}
