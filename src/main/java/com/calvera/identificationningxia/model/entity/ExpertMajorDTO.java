/*
 * A major nests child majors of the same type in children, so the list forms a tree.
 */
package com.calvera.identificationningxia.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 专业及其亚专业方向
 */
public class ExpertMajorDTO extends StringIdBaseEntity {
    public String name;
    public List<ExpertMajorDTO> children;
}
