/*
 * Read-only holder for one volunteer activity: title, holding time, sponsor, address, creation
 * date, praise state and count, text and images. There are no setters; values come from the server
 * response.
 */
package com.calvera.activity.model.entity;

import com.calvera.baselibrary.model.base.entity.Address;
import com.calvera.baselibrary.model.base.entity.Image;

import java.util.Date;
import java.util.List;

/**
 * 志愿活动
 */
public class VolunteerActivity {
    private String id;
    private String title;
    /**
     * May be null, in which case the list row shows no time.
     */
    private Date holdingTime;
    private String sponsor;
    private Address address;
    private Date createDate;
    private boolean praiseStatus;
    private int praiseNum;
    private String content;
    /**
     * The detail page reads these by index through getImageUrl.
     */
    private List<Image> images;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Date getHoldingTime() {
        return holdingTime;
    }

    public String getSponsor() {
        return sponsor;
    }

    public Address getAddress() {
        return address;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public boolean getPraiseStatus() {
        return praiseStatus;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public String getContent() {
        return content;
    }

    public List<Image> getImages() {
        return images;
    }
}
