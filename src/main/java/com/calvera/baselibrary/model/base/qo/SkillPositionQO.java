/*
 * Query for skill positions, adding a name and a flag choosing fuzzy matching of that name.
 */
package com.calvera.baselibrary.model.base.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 技能岗位查询：name 与 nameLike（模糊匹配）
 */
public class SkillPositionQO extends BaseQO<String> {
    private String name;
    /**
     * A boxed Boolean, so it can stay null when the caller sets no preference, which is distinct
     * from false.
     */
    private Boolean nameLike;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getNameLike() {
        return nameLike;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }
}
