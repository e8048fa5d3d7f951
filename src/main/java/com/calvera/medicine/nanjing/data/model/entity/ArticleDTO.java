/*
 * Read-only holder for one article's title, content and attached media list, with its id inherited
 * from StringIdBaseEntity; its fields offer getters only.
 */
package com.calvera.medicine.nanjing.data.model.entity;

import com.calvera.baselibrary.model.base.entity.AttachFile;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import java.util.List;

/**
 * 法规文章：标题、HTML 内容与附件
 */
public class ArticleDTO extends StringIdBaseEntity {
    private String title;
    private String content;
    private List<AttachFile> medias;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<AttachFile> getMedias() {
        return medias;
    }
}
