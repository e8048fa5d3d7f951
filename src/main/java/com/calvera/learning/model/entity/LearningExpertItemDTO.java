/*
 * One expert as queried by LearningExpertListVM.load, before ExpertItemConverter turns it into a
 * list item.
 */
package com.calvera.learning.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;

/**
 * 专家：姓名、职称、单位与头像
 */
public class LearningExpertItemDTO {
    public String id;
    public String name;
    public String title;
    public String workUnit;
    public Image headImage;
    public boolean authorized;
}
