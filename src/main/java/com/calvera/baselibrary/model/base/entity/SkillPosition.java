/*
 * Skill position model with an id, a name and a map of title images.
 */
package com.calvera.baselibrary.model.base.entity;

import java.util.Map;

/**
 * 技能岗位
 */
public class SkillPosition {
    private String id;
    private String name;
    /**
     * Values are typed Object, so readers cast each entry to whatever the caller expects. Null
     * until set.
     */
    private Map<String, Object> titleSpecImageMap;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, Object> getTitleSpecImageMap() {
        return titleSpecImageMap;
    }

    public void setTitleSpecImageMap(Map<String, Object> titleSpecImageMap) {
        this.titleSpecImageMap = titleSpecImageMap;
    }
}
