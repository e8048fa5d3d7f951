/*
 * Plain data for one guide: id, title, cover address, history flag and its entries. Each Entry has
 * a title, type, page and domain ids and a url, with getters for every field except title.
 */
package com.calvera.chequer.data.model.entity;

import java.util.List;

/**
 * 会议指南：标题、封面与入口（位置、影像、网页、发票、会议、会场、专家、往届、照片、个人）
 */
public class Chequer {
    public String id;
    public String title;
    public String coverUrl;
    /**
     * ChequerListFragment uses this flag to split guides between the current list and the
     * past-years list.
     */
    public boolean history;
    public List<Entry> entries;

    public static class Entry {
        public String title;
        public String type;
        public String chequerPageId;
        public String domainId;
        public String url;

        public String getType() {
            return type;
        }

        public String getChequerPageId() {
            return chequerPageId;
        }

        public String getDomainId() {
            return domainId;
        }

        public String getUrl() {
            return url;
        }
    }
}
