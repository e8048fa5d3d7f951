/*
 * Read-only list entry that carries only a title plus the inherited string id.
 */
package com.calvera.medicine.nanjing.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 法规文章列表项
 */
public class ArticleItemDTO extends StringIdBaseEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
