package com.calvera.baselibrary.model.base.entity;

/**
 * 医生专业
 */
public class DoctorMajorType {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
