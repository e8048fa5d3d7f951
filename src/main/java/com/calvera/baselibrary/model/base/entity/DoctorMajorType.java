package com.calvera.baselibrary.model.base.entity;

import java.io.Serializable;

/**
 * 医生专业类别
 */
public class DoctorMajorType implements Serializable {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
