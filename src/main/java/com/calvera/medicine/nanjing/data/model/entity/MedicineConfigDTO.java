/*
 * Read-only page configuration made of one header image and three separate lists of
 * ConfigButtonDTO entries for services, files and experts.
 */
package com.calvera.medicine.nanjing.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import java.util.List;

/**
 * 医疗鉴定首页配置：头图与三组按钮
 */
public class MedicineConfigDTO {
    private Image image;
    /**
     * None of the three lists has an initializer, so each one stays null unless it is filled in.
     */
    private List<ConfigButtonDTO> servicesButtons;
    private List<ConfigButtonDTO> fileButtons;
    private List<ConfigButtonDTO> expertButtons;

    public Image getImage() {
        return image;
    }

    public List<ConfigButtonDTO> getServicesButtons() {
        return servicesButtons;
    }

    public List<ConfigButtonDTO> getFileButtons() {
        return fileButtons;
    }

    public List<ConfigButtonDTO> getExpertButtons() {
        return expertButtons;
    }
}
