/*
 * Serializable description of one type: its code, name and image, plus a url and urlName for a
 * template file. Being Serializable lets it go into Bundle extras, as long as its Image is
 * serializable too.
 */
package com.calvera.medicine.nanjing.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import java.io.Serializable;

/**
 * 鉴定类型：类型、名称、图片与申请书模板地址
 */
public class MedicineTypeDTO implements Serializable {
    private String type;
    private String name;
    private Image image;
    private String url;
    private String urlName;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Image getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlName() {
        return urlName;
    }
}
