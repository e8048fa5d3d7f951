/*
 * Read-only training or assessment entry with a title, an image, an organizer and begin and end
 * dates, plus the inherited string id.
 */
package com.calvera.medicine.nanjing.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import java.util.Date;

/**
 * 培训与考核列表项
 */
public class TrainItemDTO extends StringIdBaseEntity {
    private String title;
    private Image image;
    private String organizer;
    private Date beginDate;
    private Date endDate;

    public String getTitle() {
        return title;
    }

    public Image getImage() {
        return image;
    }

    public String getOrganizer() {
        return organizer;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
