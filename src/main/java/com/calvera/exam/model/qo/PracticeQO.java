/*
 * Practice query extending the String-keyed base query with two optional filters, tag names and
 * skill position, behind getters and setters.
 */
package com.calvera.exam.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.List;

/**
 * 练习查询：按标签名与技能岗位筛选
 */
public class PracticeQO extends BaseQO<String> {
    private List<String> practiceTagNames;
    private String skillPositionId;

    public List<String> getPracticeTagNames() {
        return practiceTagNames;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setPracticeTagNames(List<String> practiceTagNames) {
        this.practiceTagNames = practiceTagNames;
    }

    public String getSkillPositionId() {
        return skillPositionId;
    }

    public void setSkillPositionId(String skillPositionId) {
        this.skillPositionId = skillPositionId;
    }
}
