/*
 * Expert query; LearningExpertListVM fills expertType and asks for a list result.
 */
package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 专家查询：按专家类型
 */
public class LearningExpertQO extends BaseQO<String> {
    public String expertType;
}
