/*
 * Profession model with an id and a name.
 */
package com.calvera.baselibrary.model.base.entity;

/**
 * 医务人员职业
 */
public class MedicalWorkerProfession {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
