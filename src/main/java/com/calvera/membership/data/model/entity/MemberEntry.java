/*
 * Holds one entry's name, type and a string-to-string map of images. getEntryImageMap returns that
 * map itself, so changes made through it affect this entry.
 */
package com.calvera.membership.data.model.entity;

import java.util.Map;

/**
 * 学会首页的入口：名称、图片（按规格）与类型
 */
public class MemberEntry {
    public String name;
    public Map<String, String> entryImageMap;
    public String type;

    public String getName() {
        return name;
    }

    public Map<String, String> getEntryImageMap() {
        return entryImageMap;
    }

    public String getType() {
        return type;
    }
}
